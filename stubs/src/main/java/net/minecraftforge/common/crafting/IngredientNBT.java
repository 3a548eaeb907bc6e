// Stand-in for Forge 14.23's IngredientNBT: an ingredient that matches one stack including its NBT.
package net.minecraftforge.common.crafting;

import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class IngredientNBT extends Ingredient {
	private final ItemStack stack;

	protected IngredientNBT(ItemStack stack) {
		super(stack);
		this.stack = stack;
	}

	public boolean apply(@Nullable ItemStack input) {
		return input != null && stack.func_77973_b() == input.func_77973_b() && stack.func_77960_j() == input.func_77960_j() && ItemStack.func_77970_a(stack, input);
	}
}
