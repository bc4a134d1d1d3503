// Stand-in for Minecraft's enchantment registry: ids it doesn't list get a plain enchantment.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantments {
    public static final Enchantment MULTISHOT = new Enchantment();
    private static final Map<String, Enchantment> BY_ID = new HashMap<>(Map.of(
            "minecraft:sharpness", new DamageEnchantment(),
            "minecraft:smite", new DamageEnchantment(),
            "minecraft:bane_of_arthropods", new DamageEnchantment(),
            "minecraft:infinity", new ArrowInfiniteEnchantment(),
            "minecraft:mending", new MendingEnchantment(),
            "minecraft:piercing", new ArrowPiercingEnchantment(),
            "minecraft:multishot", MULTISHOT));

    /**
     * An unlisted id gets a new plain enchantment, stored so later calls return that same
     * instance.
     */
    public static Enchantment byId(String id) {
        return BY_ID.computeIfAbsent(id, key -> new Enchantment());
    }
}
