/*
 * Lets a config flag decide whether infinity and mending can sit on the same item, by answering
 * the infinity enchantment's compatibility check before its original body runs; every other
 * pairing falls through to the game's own check.
 */
package com.ixrolio.minecraft.enchantment.conflict.mixin;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import net.minecraft.world.item.enchantment.ArrowInfiniteEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.MendingEnchantment;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArrowInfiniteEnchantment.class)
public abstract class ArrowInfiniteEnchantmentMixin {
    
    @Inject(method = "checkCompatibility", at = @At("HEAD"), cancellable = true)
    private void canAccept(@NotNull Enchantment enchantment, @NotNull CallbackInfoReturnable<Boolean> cir) {
        // Only mending is intercepted; for any other enchantment the callback is left alone, so
        // the original method still decides.
        if (enchantment instanceof MendingEnchantment) {
            cir.setReturnValue(ModConfig.getInstance().isAllowInfinityEnchantment());
        }
    }
    
}
