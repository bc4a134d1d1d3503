/*
 * Registers the client-side network receivers once at startup, ahead of the config the server
 * sends each joining player.
 */
package com.ixrolio.minecraft.enchantment.conflict.client;

import com.ixrolio.minecraft.enchantment.conflict.network.NetworkHandler;

import net.fabricmc.api.ClientModInitializer;

public class ModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        NetworkHandler.registerReceivers();
    }
}
