/*
 * Drives the Forge and NeoForge entry points through the host loaders and checks two things: how
 * the config travels from server to client, and how it changes the game's compatibility verdicts.
 * Each start builds the server config, and a login then installs a client-side copy. The verdict
 * helper asks the enchantments whether a pair combines. All tests share ModConfig's static
 * instance and the config file.
 */
package com.ixrolio.minecraft.enchantment.conflict;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.ixrolio.minecraft.enchantment.conflict.enchantment.Enchantment;

import host.ForgeHost;
import host.NeoForgeHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

import static host.ForgeHost.verdict;
import static org.junit.jupiter.api.Assertions.*;

class EnchantmentDoNotConflictTest {
    @Test
    void forgeStartWritesTheDefaultAndSendsItToTheClient() throws Exception {
        Path file = Path.of("config/enchantmentdoesnotconflict.json");
        // Removing the file makes ModConfig.load copy the bundled default, which the existence
        // check below confirms.
        Files.deleteIfExists(file);
        ForgeHost.start(EnchantmentDoNotConflictForge.class);
        ModConfig server = ModConfig.getInstance();
        ForgeHost.join();
        assertTrue(Files.exists(file));
        // A different object with the same groups: equality is HashMap's entry-by-entry
        // comparison, so only assertNotSame shows the login installed a copy.
        assertNotSame(server, ModConfig.getInstance());
        assertEquals(server, ModConfig.getInstance());
        assertTrue(verdict("minecraft:sharpness", "minecraft:smite"));
        assertTrue(verdict("minecraft:infinity", "minecraft:mending"));
        assertTrue(verdict("minecraft:piercing", "minecraft:multishot"));

        ModConfig client = ModConfig.getInstance();
        // The test expects a plain PlayerEvent, unlike a login, to leave the installed instance
        // untouched.
        PlayerEvent.BUS.post(new PlayerEvent(new ServerPlayer("Player")));
        assertSame(client, ModConfig.getInstance());
    }

    @Test
    void neoForgeStartSendsTheConfigToTheClient() throws Exception {
        NeoForgeHost.start(EnchantmentDoNotConflictNeoForge.class);
        ModConfig server = ModConfig.getInstance();
        NeoForgeHost.join();
        assertNotSame(server, ModConfig.getInstance());
        assertEquals(server, ModConfig.getInstance());
        assertTrue(verdict("minecraft:piercing", "minecraft:multishot"));
    }

    @Test
    void registeredGroupsJoinTheFileOnReload() {
        // Both providers give a "damage" group. The assertion below expects the later list (smite
        // alone) to replace the earlier one, while groups from the file, such as "infinity", stay.
        Enchantment.registerAllowEnchantment(() -> Map.of("damage", List.of("minecraft:sharpness")));
        Enchantment.registerAllowEnchantment(() -> Map.of("damage", List.of("minecraft:smite"), "bows", List.of("minecraft:power", "minecraft:flame")));
        Enchantment.reload();
        assertEquals(List.of("minecraft:smite"), ModConfig.getInstance().get("damage"));
        assertTrue(ModConfig.getInstance().containsKey("infinity"));
        assertTrue(Enchantment.canBeCombined("minecraft:power", "minecraft:flame"));
        assertFalse(verdict("minecraft:sharpness", "minecraft:smite"));
    }

    @Test
    void mixinsAndApiFollowTheGroups() {
        ModConfig.setInstance(Map.of("bows", List.of("minecraft:infinity", "minecraft:mending")));
        assertTrue(verdict("minecraft:infinity", "minecraft:mending"));
        assertFalse(verdict("minecraft:sharpness", "minecraft:smite"));
        assertFalse(verdict("minecraft:piercing", "minecraft:multishot"));
        assertTrue(verdict("minecraft:sharpness", "minecraft:infinity"));

        assertTrue(Enchantment.canBeCombined("minecraft:unbreaking", "minecraft:unbreaking"));
        assertTrue(Enchantment.canBeCombined("minecraft:infinity", "minecraft:mending"));
        // Null means no group decides and the game's own answer stands; true comes for a grouped
        // pair or for one id given twice.
        assertNull(Enchantment.canBeCombined("minecraft:infinity", "minecraft:sharpness"));
        assertNull(Enchantment.canBeCombined("minecraft:unbreaking", "minecraft:efficiency"));
    }
}
