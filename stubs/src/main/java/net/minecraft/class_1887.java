// Stand-in for Minecraft's enchantment (intermediary name): two enchantments combine when each accepts the other.
package net.minecraft;

import java.util.List;

public class class_1887 {
    /**
     * Unlike the game, only these sets exist, so pairs such as Silk Touch and Fortune combine
     * here.
     */
    private static final List<List<String>> EXCLUSIVE_SETS = List.of(
            List.of("minecraft:infinity", "minecraft:mending"),
            List.of("minecraft:piercing", "minecraft:multishot"),
            List.of("minecraft:protection", "minecraft:fire_protection", "minecraft:blast_protection", "minecraft:projectile_protection"));
    private final String id;

    public class_1887(String id) {
        this.id = id;
    }

    public static boolean canBeCombined(class_6880<class_1887> first, class_6880<class_1887> second) {
        return first.value().canAccept(second.value()) && second.value().canAccept(first.value());
    }

    protected boolean canAccept(class_1887 other) {
        return this != other && EXCLUSIVE_SETS.stream().noneMatch(set -> set.contains(id) && set.contains(other.id));
    }
}
