// Stand-in for Fabric API's client networking: keeps the receivers that the client registered.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> PAYLOAD_RECEIVERS = new HashMap<>();
    public static final Map<class_2960, PlayChannelHandler> CHANNEL_RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        // Replaces any earlier handler and returns nothing; Fabric API keeps the first and returns
        // false.
        PAYLOAD_RECEIVERS.put(type, handler);
    }

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        CHANNEL_RECEIVERS.put(id, handler);
    }

    public interface PlayPayloadHandler<T> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, Object handler, class_2540 buf, Object responseSender);
    }
}
