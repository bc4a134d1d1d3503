/*
 * Supplies extra group-to-enchantment-id entries that are merged into the config on reload.
 */
package com.ixrolio.minecraft.enchantment.conflict.enchantment;

import java.util.List;
import java.util.Map;

@FunctionalInterface
public interface AddAllowEnchantmentFunInf {
    Map<String, List<String>> call();
}
