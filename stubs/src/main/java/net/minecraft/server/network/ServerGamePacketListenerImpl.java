// Stand-in for Minecraft's server play connection, with NeoForge's channel check: the client has a channel once it registered a handler.
package net.minecraft.server.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    public boolean hasChannel(CustomPacketPayload.Type<?> type) {
        // True once registered, whichever client; NeoForge checks this connection.
        return PayloadRegistrar.CLIENT_PAYLOADS.containsKey(type);
    }
}
