// Stand-in for NeoForge's packet sending: the payload is encoded, decoded and handed to the client's handler in this JVM.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.CLIENT_PAYLOADS.get(payload.type());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registration.codec().encoder().accept(payload, buf);
        // enqueueWork runs at once here; NeoForge defers it.
        registration.handler().handle(registration.codec().decoder().apply(buf), Runnable::run);
    }
}
