/*
 * Lets a config flag decide whether piercing can be combined with multishot, by answering the
 * piercing enchantment's compatibility check before its original body runs.
 */
package com.ixrolio.minecraft.enchantment.conflict.mixin;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import net.minecraft.world.item.enchantment.ArrowPiercingEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArrowPiercingEnchantment.class)
public abstract class ArrowPiercingEnchantmentMixin {
    
    @Inject(method = "checkCompatibility", at = @At("HEAD"), cancellable = true)
    private void canAccept(@NotNull Enchantment enchantment, @NotNull CallbackInfoReturnable<Boolean> cir) {
        // Compared by identity against the registered multishot instance, so only that exact
        // enchantment is affected; setting a return value on the cancellable callback skips the
        // original check.
        if (enchantment == Enchantments.MULTISHOT) {
            cir.setReturnValue(ModConfig.getInstance().isAllowPiercingEnchantment());
        }
    }
    
}
