// Stand-in for Forge EventBus 7's listener marker.
package net.minecraftforge.eventbus.api.listener;

public @interface SubscribeEvent {
}
