package com.ixrolio.minecraft.enchantment.conflict.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group name to the enchantment ids that may be combined with each other.
 */
public class ModConfig extends HashMap<String, List<String>> {
    /**
     * Gson reads this subclass as a map, taking the List<String> value type from its HashMap
     * superclass.
     */
    public static final Type TYPE = ModConfig.class;
    private static final String FILE = "config/enchantmentdoesnotconflict.json";
    private static ModConfig instance;

    /**
     * Reads the config file, writing the shipped default there first when it is absent.
     */
    public static ModConfig load() {
        Path path = Path.of(FILE);
        try {
            if (Files.notExists(path)) {
                Files.createDirectories(path.getParent());
                Files.copy(ModConfig.class.getResourceAsStream("/" + FILE), path);
            }
            try (Reader reader = Files.newBufferedReader(path)) {
                // An empty file gives null, so getInstance reads the file again on its next call.
                instance = new Gson().fromJson(reader, TYPE);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return instance;
    }

    /**
     * Replaces any instance given to setInstance with the file's contents.
     */
    public static void reload() {
        load();
    }

    public static ModConfig getInstance() {
        return instance == null ? load() : instance;
    }

    /**
     * Copies the groups into a new instance, so the current instance may be passed back in.
     */
    public static void setInstance(Map<String, List<String>> groups) {
        ModConfig config = new ModConfig();
        config.putAll(groups);
        instance = config;
    }

    public boolean isAllowDamageEnchantment() {
        return allowsTogether("minecraft:sharpness", "minecraft:smite", "minecraft:bane_of_arthropods");
    }

    public boolean isAllowInfinityEnchantment() {
        return allowsTogether("minecraft:infinity", "minecraft:mending");
    }

    public boolean isAllowPiercingEnchantment() {
        return allowsTogether("minecraft:piercing", "minecraft:multishot");
    }

    private boolean allowsTogether(String... ids) {
        // True only when a single group holds every id. Ids split over two groups give false:
        // {a:[sharpness, smite], b:[bane_of_arthropods]} fails the damage check.
        return values().stream().anyMatch(group -> group.containsAll(List.of(ids)));
    }
}
