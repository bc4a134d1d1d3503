// Stand-in for Minecraft's text (intermediary name).
package net.minecraft;

public interface class_2561 {
    String getString();
}
