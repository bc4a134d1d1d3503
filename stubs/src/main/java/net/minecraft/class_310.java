// Stand-in for Minecraft's client (intermediary name); work handed to it runs at once.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
    @Override
    public void execute(Runnable task) {
        // Runs on the calling thread, while Minecraft queues calls from other threads.
        task.run();
    }
}
