// Stand-in for Forge 14.23's IngredientNBT: an ingredient that matches one stack including its NBT.
package net.minecraftforge.common.crafting;

import net.minecraft.item.crafting.Ingredient;

public class IngredientNBT extends Ingredient {
}
