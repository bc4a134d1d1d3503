package com.ixrolio.minecraft.enchantment.conflict;

import net.fabricmc.api.ModInitializer;

public class Mod implements ModInitializer {
    /**
     * Identifier string for this mod; not final, so it can be reassigned.
     */
    public static String MOD_ID = "enchantmentdoesnotconflict";

    public Mod() {

    }

    @Override
    public void onInitialize() {

    }
}
