/*
 * Entry point of a NeoForge mod that wires its listeners and loads its configuration. The
 * constructor puts common setup and payload registration on the mod event bus, and puts the
 * player-login handler and this instance's annotated methods on the game event bus. When a server
 * starts, it stores the server in a shared static field and loads a fresh config into the shared
 * ModConfig instance. A client-only nested class logs the local player's name during client setup.
 */
package com.ixrolio.minecraft.enchantment.conflict;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.ixrolio.minecraft.enchantment.conflict.network.ConfigPayload;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod("enchantmentdoesnotconflict")
public class EnchantmentDoNotConflictNeoForge {
    public static final String MODID = "enchantmentdoesnotconflict";

    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Stays null until a server starts, then holds the most recently started server.
     */
    public static MinecraftServer minecraftServer;

    public EnchantmentDoNotConflictNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(ConfigPayload::register);
        NeoForge.EVENT_BUS.addListener(ConfigPayload::onPlayerLogin);
        // Registers the instance's @SubscribeEvent methods, here onServerStarting, on the game bus
        // rather than the mod bus.
        NeoForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Mod {} Setup", MODID);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        minecraftServer = event.getServer();
        // Reloads the config on each server start, replacing any instance set earlier.
        ModConfig.setInstance(ModConfig.load());
        LOGGER.info("Server Mod {} Setup", MODID);
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    static class ClientModEvents {
        /**
         * Dist.CLIENT keeps this class from loading on a dedicated server, where the client-only
         * Minecraft class is absent.
         */
        @SubscribeEvent
        static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Client Mod {} Setup Player Name {}", MODID, Minecraft.getInstance().getUser().getName());
        }
    }
}
