/*
 * Client entry point; its only step is calling ConfigPayload.initializeClient during client
 * initialization.
 */
package com.ixrolio.minecraft.enchantment.conflict.client;

import com.ixrolio.minecraft.enchantment.conflict.network.ConfigPayload;

import net.fabricmc.api.ClientModInitializer;

public class ModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ConfigPayload.initializeClient();
    }
}
