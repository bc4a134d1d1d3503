// Stand-in for Forge EventBus 7's group of buses, one per event type.
package net.minecraftforge.eventbus.api.bus;

import java.util.HashMap;
import java.util.Map;

public class BusGroup {
    private final Map<Class<?>, EventBus<?>> buses = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> EventBus<T> getBus(Class<T> type) {
        return (EventBus<T>) buses.computeIfAbsent(type, key -> new EventBus<>());
    }
}
