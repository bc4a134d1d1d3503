/*
 * Groups the four protection ids so that any pair of them, say protection with fire_protection, is
 * allowed or refused by the config's protection flag alone.
 */
package com.ixrolio.minecraft.enchantment.conflict.enchantment;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import java.util.Arrays;
import java.util.List;

public class ProtectionEnchantment extends Enchantment {
    private final String id;

    private ProtectionEnchantment(String id) {
        this.id = id;
    }

    private static final List<String> enchantmentIds = Arrays.asList(
            "minecraft:protection",
            "minecraft:fire_protection",
            "minecraft:blast_protection",
            "minecraft:projectile_protection"
    );

    public static ProtectionEnchantment ofId(String id) {
        if (enchantmentIds.contains(id)) {
            return new ProtectionEnchantment(id);
        }
        return null;
    }

    /**
     * Only a pair with both sides in this group gets an answer; protection with mending gets the
     * base class's null, so vanilla decides.
     */
    @Override
    public Boolean canBeCombined(Enchantment enchantment) {
        if (enchantment instanceof ProtectionEnchantment) {
            return ModConfig.getInstance().isAllowProtectionEnchantment();
        }
        return super.canBeCombined(enchantment);
    }

    @Override
    public String getId() {
        return this.id;
    }
}
