package com.ixrolio.minecraft.enchantment.conflict.network;

import com.google.gson.Gson;
import com.ixrolio.minecraft.enchantment.conflict.Mod;
import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.slf4j.Logger;

public record ConfigPayload(Map<String, List<String>> data) implements class_8710 {
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final class_8710.class_9154<ConfigPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(Mod.MOD_ID, "config_packet"));
    private static final Gson GSON = new Gson();
    // The config map travels as a JSON string
    public static final class_9139<class_2540, ConfigPayload> CODEC =
            class_9139.method_56438((p, b) -> b.method_10814(GSON.toJson(p.data())),
                           b -> new ConfigPayload(GSON.fromJson(b.method_19772(), ModConfig.TYPE)));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public static void initializeClient() {
        // The handler runs on the network thread, so the config swap is handed to the client
        // thread via execute before it touches ModConfig.
        ClientPlayNetworking.registerGlobalReceiver(ConfigPayload.TYPE,
                                                    (payload, context) -> context
                                                            .client()
                                                            .execute(() -> {
                                                                // Replaces the whole client config with the server's
                                                                // map, so server rules win for this session.
                                                                ModConfig.setInstance(payload.data());
                                                                LOGGER.info("Load Server {} config {}", Mod.MOD_ID,
                                                                            payload.data);
                                                            }));
    }

    public static void initializeServer() {
        // Registration must happen before any send; otherwise canSend is false and sendToPlayer
        // only logs an error.
        PayloadTypeRegistry.playS2C().register(ConfigPayload.TYPE, ConfigPayload.CODEC);
    }

    public static void sendToPlayer(class_3222 player) {
        // Clients without this mod never register the channel, so they are skipped instead of
        // being sent an unknown packet.
        if (ServerPlayNetworking.canSend(player, ConfigPayload.TYPE)) {
            // Sends the current server config; later edits reach a player only on another call.
            ServerPlayNetworking.send(player, new ConfigPayload(ModConfig.getInstance()));
            LOGGER.info("Send {} config to player({}) ok", Mod.MOD_ID, player.method_5477().getString());
        } else {
            LOGGER.error("Cannot send config to {}: channel not registered", player.method_5477());
        }
    }
}
