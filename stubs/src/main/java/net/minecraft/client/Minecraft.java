// Stand-in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Always gives a user named Player, unlike Minecraft, which returns the logged-in session's
     * user.
     */
    public User getUser() {
        return () -> "Player";
    }
}
