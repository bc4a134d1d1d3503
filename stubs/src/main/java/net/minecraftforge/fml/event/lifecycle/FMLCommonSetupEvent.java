// Stand-in for Forge's common setup event; queued work runs on the posting (main) thread.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class FMLCommonSetupEvent {
    public static EventBus<FMLCommonSetupEvent> getBus(BusGroup group) {
        return group.getBus(FMLCommonSetupEvent.class);
    }

    public void enqueueWork(Runnable work) {
        work.run();
    }
}
