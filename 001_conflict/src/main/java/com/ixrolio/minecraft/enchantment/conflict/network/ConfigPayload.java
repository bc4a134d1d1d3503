/*
 * Carries the server's enchantment config map to clients so both sides use the same data. On
 * login, the server wraps its current ModConfig instance in this payload and sends it through
 * CODEC. The client handler decodes it and replaces its own ModConfig instance with the received
 * map. register must run during payload registration, before any login triggers sendToPlayer, so
 * that the channel check can pass.
 */
package com.ixrolio.minecraft.enchantment.conflict.network;

import com.google.gson.Gson;
import com.ixrolio.minecraft.enchantment.conflict.EnchantmentDoNotConflictNeoForge;
import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.slf4j.Logger;

public record ConfigPayload(Map<String, List<String>> data) implements CustomPacketPayload {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * One identifier built from the mod id and "config_packet"; registration, the channel check
     * and type() all use it, so both sides must agree on it.
     */
    public static final CustomPacketPayload.Type<ConfigPayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath(EnchantmentDoNotConflictNeoForge.MODID, "config_packet"));
    /**
     * Decoding passes ModConfig.TYPE so Gson rebuilds the generic Map<String, List<String>> shape
     * rather than a raw map.
     */
    private static final Gson GSON = new Gson();
    // The config map travels as a JSON string
    public static final StreamCodec<FriendlyByteBuf, ConfigPayload> CODEC =
            StreamCodec.ofMember((p, b) -> b.writeUtf(GSON.toJson(p.data())),
                           b -> new ConfigPayload(GSON.fromJson(b.readUtf(), ModConfig.TYPE)));

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Protocol version "1" is sent during negotiation; playToClient allows only server-to-client
     * sends of this payload.
     */
    public static void register(RegisterPayloadHandlersEvent event) {
        // Registration must happen before any send; otherwise the client has no channel and
        // sendToPlayer only logs an error.
        // The handler runs on the network thread, so the config swap is handed to the main
        // thread via enqueueWork before it touches ModConfig.
        event.registrar("1").playToClient(ConfigPayload.TYPE, ConfigPayload.CODEC,
                                                    (payload, context) -> context
                                                            .enqueueWork(() -> {
                                                                // The server's map replaces the client's whole
                                                                // config, so local entries not in the payload are
                                                                // not kept.
                                                                ModConfig.setInstance(payload.data());
                                                                LOGGER.info("Load Server {} config {}", EnchantmentDoNotConflictNeoForge.MODID,
                                                                            payload.data);
                                                            }));
    }

    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Entities that are not ServerPlayer are ignored, so nothing is sent for them.
        if (event.getEntity() instanceof ServerPlayer player) {
            sendToPlayer(player);
        }
    }

    public static void sendToPlayer(ServerPlayer player) {
        // A connection lacking this channel gets nothing, so such a client keeps its own config.
        if (player.connection.hasChannel(ConfigPayload.TYPE)) {
            // The map is read when the payload is built, so later server changes reach a player
            // only if this method is called again.
            PacketDistributor.sendToPlayer(player, new ConfigPayload(ModConfig.getInstance()));
            LOGGER.info("Send {} config to player({}) ok", EnchantmentDoNotConflictNeoForge.MODID, player.getName().getString());
        } else {
            LOGGER.error("Cannot send config to {}: channel not registered", player.getName().getString());
        }
    }
}
