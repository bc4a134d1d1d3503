// Stand-in for Minecraft's player on the server side (intermediary name).
package net.minecraft;

public class class_3222 {
    private final String name;

    public class_3222(String name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return () -> name;
    }
}
