/*
 * Carries the server's ModConfig to each client as one JSON string, so both sides apply the same
 * combine rules. initializeServer registers TYPE with CODEC for server-to-client play packets and
 * must run before sendToPlayer. sendToPlayer sends the current ModConfig instance, and the
 * receiver set up by initializeClient swaps it in on the client.
 */
package com.ixrolio.minecraft.enchantment.conflict.network;

import com.google.gson.Gson;
import com.ixrolio.minecraft.enchantment.conflict.Mod;
import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.mojang.logging.LogUtils;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.slf4j.Logger;

public record ConfigPayload(ModConfig data) implements class_8710 {
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final class_9154<ConfigPayload> TYPE = new class_9154<>(class_2960.method_60655(Mod.MOD_ID, "config_packet"));
    private static final Gson GSON = new Gson();

    public static final class_9139<class_2540, ConfigPayload> CODEC = class_9139.method_56438(
            (value, buf) -> {
                // The encoder writes exactly one string and the decoder reads one back, so both
                // directions stay symmetric.
                buf.method_10814(GSON.toJson(value.data()));
            },
            buf -> new ConfigPayload(GSON.fromJson(buf.method_19772(), ModConfig.class))
    );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public static void initializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(
                TYPE,
                (packet, ctx) -> {
                    ctx.client().execute(() -> {
                        // This replaces the client's whole config, so from then on its combine
                        // checks use the server's flags.
                        ModConfig.setInstance(packet.data());
                        LOGGER.info("Load Server {} config {}", Mod.MOD_ID, packet.data());
                    });
                }
        );
    }

    public static void initializeServer() {
        PayloadTypeRegistry.playS2C().register(TYPE, CODEC);
    }

    public static void sendToPlayer(class_3222 player) {
        // When the player's connection does not accept TYPE, only an error is logged and that
        // player keeps its own config.
        if (ServerPlayNetworking.canSend(player, TYPE)) {
            ServerPlayNetworking.send(player, new ConfigPayload(ModConfig.getInstance()));
            LOGGER.info("Send {} config to player({}) ok", Mod.MOD_ID, player.method_5477().getString());
        } else {
            LOGGER.error("Cannot send config to {}: channel not registered", player.method_5477());
        }
    }

}
