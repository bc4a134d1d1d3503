package com.ixrolio.minecraft.enchantment.conflict;

import com.ixrolio.minecraft.enchantment.conflict.network.ConfigPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class Mod implements ModInitializer {
    public static String MOD_ID = "enchantmentdoesnotconflict";

    @Override
    public void onInitialize() {
      // Registers the config payload type for server-to-client sending; this must run before any
      // payload is sent.
      ConfigPayload.initializeServer();
      // Each joining player gets the server's config, so both sides judge alike.
      ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> ConfigPayload.sendToPlayer(handler.field_14140));
    }
}
