package com.ixrolio.minecraft.enchantment.conflict;

import com.ixrolio.minecraft.enchantment.conflict.network.NetworkHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class Mod implements ModInitializer {
    /**
     * Identifier string for this mod; not final, so it can be reassigned.
     */
    public static String MOD_ID = "enchantmentdoesnotconflict";

    @Override
    public void onInitialize() {
        // Each joining player gets the server's config, so both sides judge alike.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> NetworkHandler.sendConfigToClient(handler.field_14140));
    }
}
