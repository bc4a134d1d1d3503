// Stand-in for Forge's payload event: only its context, whose queued work runs at once.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
    public static class Context {
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
