// Stand-in for Fabric API's payload type registry: keeps each server-to-client payload's codec.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
    static final Map<class_8710.class_9154<?>, class_9139<class_2540, ?>> PLAY_S2C = new HashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return new PayloadTypeRegistry();
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<class_2540, T> codec) {
        // Overwrites a type already registered; Fabric API throws instead.
        PLAY_S2C.put(type, codec);
    }
}
