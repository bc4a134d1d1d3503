// Stand-in for Fabric Loader: starts the entrypoints of the part's fabric.mod.json, lets one player join and prints verdicts.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1882;
import net.minecraft.class_1887;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

public class FabricHost {
    private static final Set<String> DAMAGE = Set.of("minecraft:sharpness", "minecraft:smite", "minecraft:bane_of_arthropods", "minecraft:density", "minecraft:breach");
    private static final Map<String, class_1887> ENCHANTMENTS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start();
        join();
        Host.printVerdicts(args, 0, FabricHost::verdict);
    }

    public static void start() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // A missing "main" or "client" array is null here and throws; Fabric Loader treats it as
        // no entrypoints, and it also accepts object entries, which getAsString rejects.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void join() {
        class_3244 handler = new class_3244(new class_3222("Player"));
        // Passes null as the sender, where Fabric API supplies a packet sender.
        ServerPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(handler, null, new MinecraftServer()));
    }

    public static boolean verdict(String first, String second) {
        return class_1887.canBeCombined(entry(first), entry(second));
    }

    private static class_6880<class_1887> entry(String id) {
        return new class_6880<>(id, ENCHANTMENTS.computeIfAbsent(id, key -> DAMAGE.contains(key) ? new class_1882(key) : new class_1887(key)));
    }
}
