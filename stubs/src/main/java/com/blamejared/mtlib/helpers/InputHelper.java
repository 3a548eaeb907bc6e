// Stand-in for MTLib's InputHelper: script/game conversions
package com.blamejared.mtlib.helpers;

import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import net.minecraft.item.ItemStack;

public class InputHelper {
    public static ItemStack toStack(IItemStack stack) {
        return CraftTweakerMC.getItemStack(stack);
    }

    public static IItemStack toIItemStack(ItemStack stack) {
        return CraftTweakerMC.getIItemStack(stack);
    }
}
