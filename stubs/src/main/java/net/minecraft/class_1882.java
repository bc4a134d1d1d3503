// Stand-in for Minecraft's damage enchantment (intermediary name): Sharpness, Smite and the like exclude each other.
package net.minecraft;

public class class_1882 extends class_1887 {
    public class_1882(String id) {
        super(id);
    }

    @Override
    protected boolean canAccept(class_1887 other) {
        return !(other instanceof class_1882) && super.canAccept(other);
    }
}
