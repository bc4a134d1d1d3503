/*
 * Puts piercing and multishot in one group, so whether the two may share an item follows the
 * config's piercing flag. ofId returns null for any other id, which lets Enchantment.ofId move on
 * to the next group.
 */
package com.ixrolio.minecraft.enchantment.conflict.enchantment;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import java.util.Arrays;
import java.util.List;

public class PiercingEnchantment extends Enchantment {
    private final String id;

    private PiercingEnchantment(String id) {
        this.id = id;
    }

    private static final List<String> enchantmentIds = Arrays.asList(
            "minecraft:piercing",
            "minecraft:multishot"
    );

    public static PiercingEnchantment ofId(String id) {
        if (enchantmentIds.contains(id)) {
            return new PiercingEnchantment(id);
        }
        return null;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Piercing with sharpness, for example, reaches super, gets null, and is left to vanilla.
     */
    public Boolean canBeCombined(Enchantment enchantment) {
        if (enchantment instanceof PiercingEnchantment) {
            return ModConfig.getInstance().isAllowPiercingEnchantment();
        }
        return super.canBeCombined(enchantment);
    }
}
