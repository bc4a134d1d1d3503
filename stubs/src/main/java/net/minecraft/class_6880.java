// Stand-in for Minecraft's registry entry (intermediary name): an id and its value.
package net.minecraft;

public record class_6880<T>(String method_55840, T value) {
}
