// Stand-in for Minecraft's enchantment: two enchantments combine when each accepts the other.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    public final boolean isCompatibleWith(Enchantment other) {
        return checkCompatibility(other) && other.checkCompatibility(this);
    }

    protected boolean checkCompatibility(Enchantment other) {
        return this != other;
    }
}
