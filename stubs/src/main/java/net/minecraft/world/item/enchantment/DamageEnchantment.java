// Stand-in for Minecraft's Sharpness, Smite and Bane of Arthropods, which exclude each other.
package net.minecraft.world.item.enchantment;

public class DamageEnchantment extends Enchantment {
    @Override
    protected boolean checkCompatibility(Enchantment other) {
        return !(other instanceof DamageEnchantment) && super.checkCompatibility(other);
    }
}
