// Stand-in for Minecraft's Mending.
package net.minecraft.world.item.enchantment;

public class MendingEnchantment extends Enchantment {
}
