// Stand-in for Fabric API's server networking: what is sent goes, as bytes, to the receiver the client registered in this JVM.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ServerPlayNetworking {
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) {
        // Ignores the player and checks only receivers registered in this JVM; Fabric checks the
        // channels that player's client declared.
        return ClientPlayNetworking.PAYLOAD_RECEIVERS.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void send(class_3222 player, T payload) {
        class_9139<class_2540, T> codec = (class_9139<class_2540, T>) PayloadTypeRegistry.PLAY_S2C.get(payload.method_56479());
        class_2540 buf = new class_2540(Unpooled.buffer());
        codec.encoder().accept(payload, buf);
        var receiver = (ClientPlayNetworking.PlayPayloadHandler<T>) ClientPlayNetworking.PAYLOAD_RECEIVERS.get(payload.method_56479());
        receiver.receive(codec.decoder().apply(buf), class_310::new);
    }

    public static void send(class_3222 player, class_2960 id, class_2540 buf) {
        ClientPlayNetworking.CHANNEL_RECEIVERS.get(id).receive(new class_310(), null, buf, null);
    }
}
