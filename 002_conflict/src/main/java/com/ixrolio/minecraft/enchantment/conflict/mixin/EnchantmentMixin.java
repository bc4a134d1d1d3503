/*
 * Hooks the start of class_1887's static canBeCombined so the mod's groups can override its
 * result. Each holder's id from method_55840 goes through Enchantment.ofId. When the first side
 * gives a non-null answer, setReturnValue cancels the original method and returns that answer
 * instead.
 */
package com.ixrolio.minecraft.enchantment.conflict.mixin;

import com.ixrolio.minecraft.enchantment.conflict.enchantment.Enchantment;
import com.mojang.logging.LogUtils;

import net.minecraft.class_1887;
import net.minecraft.class_6880;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public abstract class EnchantmentMixin {
	@Unique
	private static final Logger LOGGER = LogUtils.getLogger();

	@Inject(method = "canBeCombined", at = @At("HEAD"), cancellable = true)
	private static void canBeCombined(class_6880<class_1887> first, class_6880<class_1887> second, CallbackInfoReturnable<Boolean> cir) {
        Enchantment firstEnchantment = Enchantment.ofId(first.method_55840());
        Enchantment secondEnchantment = Enchantment.ofId(second.method_55840());
        // Both ids must belong to a known group, or vanilla runs unchanged. A null from
        // canBeCombined is no opinion, so vanilla runs unchanged then too.
        if (firstEnchantment!=null&&secondEnchantment!=null) {
            // Asking only the first side is enough, because every group answers just for a partner
            // of its own class; sharpness with smite gets the damage flag in either order.
            Boolean result = firstEnchantment.canBeCombined(secondEnchantment);
            if (result != null) {
                cir.setReturnValue(result);
            }
        }
	}
}
