/*
 * Carries the server's ModConfig to a client: the server serializes the current singleton to JSON
 * with Gson and sends it to one player under CONFIG_PACKET_ID. The client receiver parses that
 * JSON back into a ModConfig and swaps it in as the client's instance. registerReceivers must run
 * on the client before such a packet arrives.
 */
package com.ixrolio.minecraft.enchantment.conflict.network;

import com.google.gson.Gson;
import com.ixrolio.minecraft.enchantment.conflict.Mod;
import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.mojang.logging.LogUtils;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.slf4j.Logger;

public class NetworkHandler {
  /**
   * Sender and receiver both key on this id, so renaming it breaks the pairing.
   */
  public static final class_2960 CONFIG_PACKET_ID = new class_2960(Mod.MOD_ID, "config_packet");

  public static final Gson GSON = new Gson();
  private static final Logger LOGGER = LogUtils.getLogger();

  public static void sendConfigToClient(class_3222 player) {
    class_2540 buf = new class_2540(Unpooled.buffer());
    // The whole config travels as one JSON string, so both ends need matching ModConfig fields.
    buf.method_10814(GSON.toJson(ModConfig.getInstance()));
    ServerPlayNetworking.send(player, CONFIG_PACKET_ID, buf);
    LOGGER.info(
        "Send Player({}) Server {} config {}",
        player.method_5477().getString(),
        Mod.MOD_ID,
        ModConfig.getInstance());
  }

  public static void registerReceivers() {
    ClientPlayNetworking.registerGlobalReceiver(
        CONFIG_PACKET_ID,
        ((client,
            handler,
            buf,
            responseSender) -> {
          String jsonString = buf.method_19772();
          // Parsing happens off the client thread, so malformed JSON fails here before any state
          // changes.
          ModConfig receivedConfig = GSON.fromJson(jsonString, ModConfig.class);
          // Apply the server config on the client thread
          client.execute(
              () -> {
                // Replaces the singleton wholesale, so later reads on the client see the server's
                // values.
                ModConfig.setInstance(receivedConfig);
                LOGGER.info("Load Server {} config {}", Mod.MOD_ID, receivedConfig);
              });
        }));
  }
}
