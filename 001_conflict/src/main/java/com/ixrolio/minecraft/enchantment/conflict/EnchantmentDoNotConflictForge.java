/*
 * Boots the mod under Forge by hooking a login listener onto the player event bus and a
 * common-setup listener onto the mod bus group. During common setup, queued work registers the
 * config network message and then loads the config. When a player logs in on the server side, the
 * current config is pushed to that player. The channel message must already be registered before
 * any send can reach a client.
 */
package com.ixrolio.minecraft.enchantment.conflict;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.ixrolio.minecraft.enchantment.conflict.network.ChannelHander;
import com.mojang.logging.LogUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(EnchantmentDoNotConflictForge.MODID)
public class EnchantmentDoNotConflictForge {
    public static final String MODID = "enchantmentdoesnotconflict";
    private static final Logger LOGGER = LogUtils.getLogger();

    public EnchantmentDoNotConflictForge(FMLJavaModLoadingContext context) {
        BusGroup modBusGroup = context.getModBusGroup();

        // The listener takes the base PlayerEvent type, so onPlayerLogin has to filter for the
        // logged-in subtype itself.
        PlayerEvent.BUS.addListener(this::onPlayerLogin);
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // Registration and loading are deferred through enqueueWork so they run on the main thread
        // rather than inside the parallel setup dispatch; the message is registered before the
        // config is loaded.
        event.enqueueWork(() -> {
            ChannelHander.register();
            ModConfig.load();
            LOGGER.info("Network channel registered successfully");
        });
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent event) {
        // Every other player event is ignored; only a login whose entity is a ServerPlayer
        // triggers a send.
        if (event instanceof PlayerEvent.PlayerLoggedInEvent) {
            // 确保玩家是服务器玩家
            if (event.getEntity() instanceof ServerPlayer serverPlayer) {
                // 发送配置包给客户端玩家
                ChannelHander.sendConfig(serverPlayer);
                LOGGER.debug(
                        "Sent config to player: {}",
                        serverPlayer.getName().getString());
            }
        }
    }
}
