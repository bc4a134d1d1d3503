/*
 * Maps an enchantment id string to the group class that owns it, and gives the base answer for a
 * cross-group pair.
 */
package com.ixrolio.minecraft.enchantment.conflict.enchantment;

public abstract class Enchantment {
    /**
     * Null means no opinion, so a pair from two different groups falls back to vanilla.
     */
    public Boolean canBeCombined(Enchantment enchantment) {
        return null;
    }
    abstract String getId();

    public static Enchantment ofId(String id) {


        DamageEnchantment damageEnchantment = DamageEnchantment.ofId(id);
        if (damageEnchantment != null) {
            return damageEnchantment;
        }

        InfinityEnchantment infinityEnchantment = InfinityEnchantment.ofId(id);
        if (infinityEnchantment != null) {
            return infinityEnchantment;
        }

        PiercingEnchantment piercingEnchantment = PiercingEnchantment.ofId(id);
        if (piercingEnchantment != null) {
            return piercingEnchantment;
        }


        // The four id lists don't overlap, so the order of checks never changes the result; an id
        // in no list ends as null here.
        return ProtectionEnchantment.ofId(id);
    }
}
