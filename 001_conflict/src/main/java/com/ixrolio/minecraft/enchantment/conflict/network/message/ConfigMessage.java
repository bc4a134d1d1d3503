/*
 * A record that carries the config map as a server-to-client packet on the channel under id
 * CONFIG_SYNC. encode writes the map as one JSON string and decode parses it back with
 * ModConfig.TYPE. send snapshots the server's current config instance for one player, and handle,
 * on the client main thread, replaces the local config instance with the received map.
 */
package com.ixrolio.minecraft.enchantment.conflict.network.message;

import com.google.gson.Gson;
import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.ixrolio.minecraft.enchantment.conflict.network.ChannelHander;
import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;

import org.slf4j.Logger;

import static com.ixrolio.minecraft.enchantment.conflict.EnchantmentDoNotConflictForge.MODID;

public record ConfigMessage(Map<String, List<String>> data) {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Gson GSON = new Gson();

    public static void register() {
        ChannelHander.CONFIG_CHANNEL_INSTANCE
                .messageBuilder(ConfigMessage.class, ChannelHander.CONFIG_SYNC, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ConfigMessage::decode)
                .encoder(ConfigMessage::encode)
                .consumerMainThread(ConfigMessage::handle)
                .add();
    }

    public static void encode(ConfigMessage configMessage, FriendlyByteBuf byteBuf) {
        // The JSON must fit within Short.MAX_VALUE characters, the limit passed to writeUtf.
        byteBuf.writeUtf(GSON.toJson(configMessage.data), Short.MAX_VALUE);
    }

    public static ConfigMessage decode(FriendlyByteBuf byteBuf) {
        // Reads the string written by encode and parses it into the map type given by
        // ModConfig.TYPE.
        return new ConfigMessage(GSON.fromJson(byteBuf.readUtf(), ModConfig.TYPE));
    }

    public static void send(ServerPlayer player) {
        var configItem = ModConfig.getInstance();
        // PLAYER.with targets only this one player's connection.
        ChannelHander.CONFIG_CHANNEL_INSTANCE.send(new ConfigMessage(configItem), PacketDistributor.PLAYER.with(player));
        LOGGER.info("Send Server Config {} to {} data={}", MODID, player.getDisplayName().getString(), configItem);
    }

    public static void handle(ConfigMessage configMessage, CustomPayloadEvent.Context ctx) {
        ctx.enqueueWork(() -> {
            // Replaces the client's whole config, so later canBeCombined calls on that client use
            // the server's groups.
            ModConfig.setInstance(configMessage.data);
            LOGGER.info("Load Server Config {} data={}", MODID, configMessage.data);
        });
        ctx.setPacketHandled(true);
    }
}
