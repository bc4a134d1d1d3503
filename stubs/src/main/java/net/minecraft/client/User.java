// Stand-in for Minecraft's logged-in user.
package net.minecraft.client;

public interface User {
    String getName();
}
