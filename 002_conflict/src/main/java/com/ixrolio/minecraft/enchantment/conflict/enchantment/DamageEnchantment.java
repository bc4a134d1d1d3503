/*
 * Marks five damage-type enchantment ids as one group whose members may share an item whenever the
 * config's damage flag allows it. ofId builds an instance only for a listed id, and canBeCombined
 * answers only for pairs inside the group. It hands any other pair to the base class, which has no
 * opinion.
 */
package com.ixrolio.minecraft.enchantment.conflict.enchantment;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import java.util.Arrays;
import java.util.List;

public class DamageEnchantment extends Enchantment {
    private final String id;

    public DamageEnchantment(String id) {
        this.id = id;
    }
    private static final List<String> enchantmentIds = Arrays.asList(
            "minecraft:sharpness",
            "minecraft:smite",
            "minecraft:bane_of_arthropods",
            "minecraft:density",
            "minecraft:breach"
    );

    public static DamageEnchantment ofId(String id) {
        if (enchantmentIds.contains(id)) {
            return new DamageEnchantment(id);
        }
        return null;
    }

    public Boolean canBeCombined(Enchantment enchantment) {
        if (enchantment instanceof DamageEnchantment) {
            return ModConfig.getInstance().isAllowDamageEnchantment();
        }
        return super.canBeCombined(enchantment);
    }

    @Override
    public String getId() {
        return this.id;
    }
}
