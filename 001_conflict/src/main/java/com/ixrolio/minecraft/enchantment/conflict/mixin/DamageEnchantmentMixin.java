/*
 * Makes damage enchantments combinable with each other when the config flag allows it, by
 * answering their shared compatibility check before its original body runs.
 */
package com.ixrolio.minecraft.enchantment.conflict.mixin;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DamageEnchantment.class)
public abstract class DamageEnchantmentMixin {
    
    @Inject(method = "checkCompatibility", at = @At("HEAD"), cancellable = true)
    private void canAccept(@NotNull Enchantment enchantment, @NotNull CallbackInfoReturnable<Boolean> cir) {
        // The test is on the argument's type, so every pairing of two damage enchantments takes
        // the flag's value, while other kinds still reach the game's check.
        if (enchantment instanceof DamageEnchantment) {
            cir.setReturnValue(ModConfig.getInstance().isAllowDamageEnchantment());
        }
    }
    
}
