/*
 * Checks through FabricHost that a join with a freshly written default config lets the damage
 * enchantments combine, and that with the switch off they stay apart while other pairs still
 * combine.
 */
package com.ixrolio.minecraft.enchantment.conflict;

import com.google.gson.Gson;
import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import host.FabricHost;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import static host.FabricHost.verdict;
import static org.junit.jupiter.api.Assertions.*;

class ModTest {
    @Test
    void joinSendsTheDefaultConfigToTheClient() throws Exception {
        Path file = Path.of("config/enchantmentdoesnotconflict.json");
        Files.deleteIfExists(file);
        // Nulling the instance after deleting the file makes getInstance write and read the
        // bundled default again.
        ModConfig.setInstance(null);
        FabricHost.start();
        ModConfig server = ModConfig.getInstance();
        FabricHost.join();
        assertTrue(Files.exists(file));
        assertNotSame(server, ModConfig.getInstance());
        assertTrue(verdict("minecraft:sharpness", "minecraft:smite"));
        assertTrue(verdict("minecraft:smite", "minecraft:bane_of_arthropods"));
    }

    @Test
    void damageSwitchOffKeepsDamageEnchantmentsApart() {
        // Setting the switch explicitly false gives the same result as leaving the key out.
        ModConfig.setInstance(new Gson().fromJson("{\"allowDamageEnchantment\": false}", ModConfig.class));
        assertFalse(verdict("minecraft:sharpness", "minecraft:smite"));
        assertFalse(verdict("minecraft:smite", "minecraft:bane_of_arthropods"));
        assertTrue(verdict("minecraft:sharpness", "minecraft:unbreaking"));
    }
}
