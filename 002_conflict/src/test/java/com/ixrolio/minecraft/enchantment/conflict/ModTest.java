/*
 * Runs the Fabric entry points through FabricHost and checks three things: the default config file
 * is written, a join installs a fresh client-side instance, and each switch frees only its own
 * group.
 */
package com.ixrolio.minecraft.enchantment.conflict;

import com.google.gson.Gson;
import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.ixrolio.minecraft.enchantment.conflict.network.ConfigPayload;

import host.FabricHost;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static host.FabricHost.verdict;
import static org.junit.jupiter.api.Assertions.*;

class ModTest {
    @Test
    void joinSendsTheDefaultConfigToTheClient() throws Exception {
        Path file = Path.of("config/enchantmentdoesnotconflict.json");
        Files.deleteIfExists(file);
        // Clearing the instance as well as deleting the file makes the next getInstance rebuild
        // the default file.
        ModConfig.setInstance(null);
        FabricHost.start();
        ModConfig server = ModConfig.getInstance();
        FabricHost.join();
        assertTrue(Files.exists(file));
        assertNotSame(server, ModConfig.getInstance());
        assertTrue(verdict("minecraft:sharpness", "minecraft:smite"));
        assertTrue(verdict("minecraft:infinity", "minecraft:mending"));
        assertTrue(verdict("minecraft:piercing", "minecraft:multishot"));
        assertTrue(verdict("minecraft:protection", "minecraft:fire_protection"));
    }

    @Test
    void groupsFollowTheirSwitchAndLeaveOtherPairsToVanilla() {
        // Only the damage switch is on; Gson leaves the other three false.
        ModConfig.setInstance(new Gson().fromJson("{\"allowDamageEnchantment\": true}", ModConfig.class));
        assertFalse(verdict("minecraft:protection", "minecraft:fire_protection"));
        assertTrue(verdict("minecraft:sharpness", "minecraft:smite"));
        // Pairs that belong to no group keep the game's own verdict, which here is compatible.
        assertTrue(verdict("minecraft:sharpness", "minecraft:protection"));
        assertTrue(verdict("minecraft:sharpness", "minecraft:unbreaking"));
    }

    @Test
    void clientWithoutTheModIsNotSent() {
        // With no registered receiver, canSend reports that the client lacks the mod, so the test
        // expects sendToPlayer to leave the instance alone.
        ClientPlayNetworking.PAYLOAD_RECEIVERS.clear();
        ModConfig before = ModConfig.getInstance();
        ConfigPayload.sendToPlayer(new class_3222("Player"));
        assertSame(before, ModConfig.getInstance());
    }
}
