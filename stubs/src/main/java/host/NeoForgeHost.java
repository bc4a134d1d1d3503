// Stand-in for NeoForge's loader: constructs the mod and its client subscribers, posts the lifecycle events, lets one player log in and prints verdicts.
package host;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class NeoForgeHost {
    public static void main(String[] args) throws Exception {
        start(Class.forName(args[0]));
        join();
        Host.printVerdicts(args, 1, ForgeHost::verdict);
    }

    public static void start(Class<?> mod) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        // Requires exactly this constructor; NeoForge also accepts other parameter lists.
        mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
        // Only nested classes marked for the client are registered; NeoForge finds subscriber
        // classes anywhere in the mod.
        for (Class<?> subscriber : mod.getDeclaredClasses()) {
            EventBusSubscriber marker = subscriber.getAnnotation(EventBusSubscriber.class);
            if (marker != null && List.of(marker.value()).contains(Dist.CLIENT)) {
                (marker.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
            }
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLClientSetupEvent());
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(new MinecraftServer()));
    }

    public static void join() {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer("Player")));
    }
}
