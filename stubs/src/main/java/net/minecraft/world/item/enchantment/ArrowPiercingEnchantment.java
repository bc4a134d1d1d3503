// Stand-in for Minecraft's Piercing, which excludes Multishot.
package net.minecraft.world.item.enchantment;

public class ArrowPiercingEnchantment extends Enchantment {
    @Override
    protected boolean checkCompatibility(Enchantment other) {
        return other != Enchantments.MULTISHOT && super.checkCompatibility(other);
    }
}
