/*
 * Puts infinity and mending in one group, so whether the two may share an item follows the
 * config's infinity flag. ofId builds an instance only for those two ids. canBeCombined decides a
 * pair only when both sides are in this group and leaves every other pair to the base class.
 */
package com.ixrolio.minecraft.enchantment.conflict.enchantment;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import java.util.Arrays;
import java.util.List;

public class InfinityEnchantment extends Enchantment {
    private final String id;

    private InfinityEnchantment(String id) {
        this.id = id;
    }

    private static final List<String> enchantmentIds = Arrays.asList(
            "minecraft:infinity",
            "minecraft:mending"
    );

    public static InfinityEnchantment ofId(String id) {
        if (enchantmentIds.contains(id)) {
            return new InfinityEnchantment(id);
        }
        return null;
    }

    public Boolean canBeCombined(Enchantment enchantment) {
        if (enchantment instanceof InfinityEnchantment) {
            return ModConfig.getInstance().isAllowInfinityEnchantment();
        }
        return super.canBeCombined(enchantment);
    }

    @Override
    public String getId() {
        return this.id;
    }
}
