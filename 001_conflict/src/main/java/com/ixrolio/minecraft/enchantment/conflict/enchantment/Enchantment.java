/*
 * Models conflict groups: the config maps a group name to the enchantment ids it contains, and an
 * Enchantment pairs one id with one group (father) that lists it. canBeCombined returns true when
 * both ids share at least one group, and null otherwise. reload rebuilds the config, then merges
 * each registered supplier's map with putAll, so a supplier key replaces a same-named group.
 */
package com.ixrolio.minecraft.enchantment.conflict.enchantment;

import com.ixrolio.minecraft.enchantment.conflict.config.ModConfig;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

import static com.ixrolio.minecraft.enchantment.conflict.EnchantmentDoNotConflictForge.MODID;

public class Enchantment {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final String id;
    private final String father;
    /**
     * Suppliers are applied in registration order on each reload, so a later supplier wins when
     * two suppliers return the same key.
     */
    private static final List<AddAllowEnchantmentFunInf> allowEnchantmentFunInfs = new ArrayList<>();

    public static void registerAllowEnchantment(AddAllowEnchantmentFunInf fun) {
        allowEnchantmentFunInfs.add(fun);
    }

    public static void reload() {
        ModConfig.reload();
        allowEnchantmentFunInfs.forEach(e -> {
            var conf = ModConfig.getInstance();
            conf.putAll(e.call());
            ModConfig.setInstance(conf);
        });
        LOGGER.info("reload {} Ok Entity: \n{}", MODID, ModConfig.getInstance());
    }

    public Enchantment(String id, String father) {
        this.id = id;
        this.father = father;
    }

    /**
     * Builds one entry per group that lists the id; for example, with {"a":["x","y"],"b":["x"]}
     * and id "x", the result has fathers a and b. An unlisted id gives an empty list, and the
     * order follows the map's key iteration.
     */
    public static List<Enchantment> ofId(String id, Map<String, List<String>> listMap) {
        List<Enchantment> enchantmentList = new ArrayList<>();
        for (String i : listMap.keySet()) {
            if (listMap.get(i).contains(id)) {
                enchantmentList.add(new Enchantment(id, i));
            }
        }
        return enchantmentList;
    }

    /**
     * @param enchantmentA enchantmentId
     * @param enchantmentB enchantmentid
     * @return if null (
     *          1.not in same column
     *          2.A or B not have column
     */
    public static Boolean canBeCombined(String enchantmentA, String enchantmentB) {
        // Identical ids return true before the config is read.
        if (enchantmentA.equals(enchantmentB)) {
            return true;
        }
        Map<String, List<String>> config = ModConfig.getInstance();
        List<Enchantment> groupsA = Enchantment.ofId(enchantmentA, config);
        List<Enchantment> groupsB = Enchantment.ofId(enchantmentB, config);
        // This returns null when neither id is listed; when only one is listed, the loops below
        // run against an empty side and also end at null.
        if (groupsA.isEmpty() && groupsB.isEmpty()) {
            return null;
        }

        // For example, if A is in group a and B is in groups a and c, the shared father a yields
        // true; this method never returns false.
        for (Enchantment groupA : groupsA) {
            for (Enchantment groupB : groupsB) {
                if (groupA.getFather().equals(groupB.getFather())) {
                    return true;
                }
            }
        }

        return null;
    }

    public String getId() {
        return id;
    }

    public String getFather() {
        return father;
    }
}
