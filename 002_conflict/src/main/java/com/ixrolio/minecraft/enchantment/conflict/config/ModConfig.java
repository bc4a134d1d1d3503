/*
 * Holds four on/off switches, one per group of enchantments, parsed by Gson from a JSON file under
 * config and shared through one static instance. getInstance reads the file whenever no instance
 * is held, first copying the bundled resource of the same path there when the file is missing.
 * setInstance swaps the instance, and passing null makes the next getInstance read the file again.
 */
package com.ixrolio.minecraft.enchantment.conflict.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * One switch per group of enchantments that the game keeps apart.
 */
public class ModConfig {
    private static final String FILE = "config/enchantmentdoesnotconflict.json";
    private static ModConfig instance;

    private boolean allowDamageEnchantment;
    private boolean allowInfinityEnchantment;
    private boolean allowPiercingEnchantment;
    private boolean allowProtectionEnchantment;

    /**
     * Reads the config file on first use, writing the shipped default there first when it is absent.
     */
    public static ModConfig getInstance() {
        if (instance == null) {
            Path path = Path.of(FILE);
            try {
                if (Files.notExists(path)) {
                    Files.createDirectories(path.getParent());
                    Files.copy(ModConfig.class.getResourceAsStream("/" + FILE), path);
                }
                try (Reader reader = Files.newBufferedReader(path)) {
                    // Keys missing from the JSON leave their field false, so
                    // {"allowDamageEnchantment": true} turns on only the damage switch.
                    instance = new Gson().fromJson(reader, ModConfig.class);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public static void setInstance(ModConfig config) {
        instance = config;
    }

    public boolean isAllowDamageEnchantment() {
        return allowDamageEnchantment;
    }

    public boolean isAllowInfinityEnchantment() {
        return allowInfinityEnchantment;
    }

    public boolean isAllowPiercingEnchantment() {
        return allowPiercingEnchantment;
    }

    public boolean isAllowProtectionEnchantment() {
        return allowProtectionEnchantment;
    }
}
