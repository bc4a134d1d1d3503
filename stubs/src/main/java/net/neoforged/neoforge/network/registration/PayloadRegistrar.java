// Stand-in for NeoForge's payload registrar: keeps each client-bound payload's codec and client handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    /**
     * One static map for every registrar, which the stub connection's hasChannel and the stub
     * PacketDistributor both read; NeoForge exposes no such public map.
     */
    public static final Map<CustomPacketPayload.Type<?>, Registration<?>> CLIENT_PAYLOADS = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(
            CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        CLIENT_PAYLOADS.put(type, new Registration<>(codec, handler));
        return this;
    }

    public record Registration<T>(StreamCodec<FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }
}
