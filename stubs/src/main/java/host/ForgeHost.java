// Stand-in for Forge's loader: constructs the mod, posts common setup, lets one player log in and prints verdicts.
package host;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ForgeHost {
    public static void main(String[] args) throws Exception {
        start(Class.forName(args[0]));
        join();
        Host.printVerdicts(args, 1, ForgeHost::verdict);
    }

    public static void start(Class<?> mod) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        // Only common setup is posted; Forge on a client also posts client setup, which no mod
        // here receives.
        FMLCommonSetupEvent.getBus(context.getModBusGroup()).post(new FMLCommonSetupEvent());
    }

    public static void join() {
        PlayerEvent.BUS.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer("Player")));
    }

    public static boolean verdict(String first, String second) {
        return Enchantments.byId(first).isCompatibleWith(Enchantments.byId(second));
    }
}
