// Stand-in for MTLib's StackHelper: matching script stacks
package com.blamejared.mtlib.helpers;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;

public class StackHelper {
    public static boolean matches(IIngredient ingredient, IItemStack stack) {
        return ingredient != null && stack != null && ingredient.matches(stack);
    }
}
