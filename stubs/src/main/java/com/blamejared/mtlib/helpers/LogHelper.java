// Stand-in for MTLib's LogHelper: log text for stacks
package com.blamejared.mtlib.helpers;

import crafttweaker.CraftTweakerAPI;
import net.minecraft.item.ItemStack;

public class LogHelper {
    public static String getStackDescription(ItemStack stack) {
        return stack == null || stack.func_190926_b() ? "<empty>" : "<" + stack.func_77973_b().getRegistryName() + ":" + stack.func_77960_j() + ">";
    }

    public static void logWarning(String message) {
        CraftTweakerAPI.getLogger().logWarning(message);
    }

    public static void logError(String message) {
        CraftTweakerAPI.getLogger().logError(message);
    }
}
