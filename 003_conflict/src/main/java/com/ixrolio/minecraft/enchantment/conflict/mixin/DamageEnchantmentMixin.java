package com.ixrolio.minecraft.enchantment.conflict.mixin;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;

import net.minecraft.class_1882;
import net.minecraft.class_1887;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1882.class)
@SuppressWarnings("all")
public abstract class DamageEnchantmentMixin {
    /**
     * Runs at method start, so the config flag decides every pairing of two damage enchantments
     * before the original logic runs.
     */
    @Inject(method = "canAccept", at = @At("HEAD"), cancellable = true)
    private void canAccept(
            @NotNull class_1887 enchantment,
            @NotNull CallbackInfoReturnable<Boolean> cir
    ) {
        // Two damage enchantments may be combined only when the config allows it;
        // any other pairing falls through to the original check.
        if (enchantment instanceof class_1882) {
            // Only the return value is forced; when the argument is any other enchantment the
            // callback stays uncancelled and the original compatibility check runs.
            cir.setReturnValue(ModConfig.getInstance().isAllowDamageEnchantment());
        }
    }
}
