// Stand-in for Minecraft's player on the server side.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

    public ServerPlayer(String name) {
        super(name);
    }

    /**
     * Gives the plain name, unlike Minecraft, which adds team decoration and hover text.
     */
    public Component getDisplayName() {
        return getName();
    }
}
