// Stand-in for Minecraft's Infinity, which excludes Mending.
package net.minecraft.world.item.enchantment;

public class ArrowInfiniteEnchantment extends Enchantment {
    @Override
    protected boolean checkCompatibility(Enchantment other) {
        return !(other instanceof MendingEnchantment) && super.checkCompatibility(other);
    }
}
