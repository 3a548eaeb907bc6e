/*
 * Holds one explode-item recipe: an output stack, an input ingredient, how many input items it
 * takes and a survive chance, all set at construction.
 */
package elmerel.init.crafts.explode_item;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class ExplodeItemRecipe {

	private final ItemStack outputStack;
	private final Ingredient input;
	private final int inputAmount, surviveChance;
	
	public ExplodeItemRecipe(ItemStack outputStack, Ingredient input, int inputAmount, int surviveChance) {
		this.outputStack = outputStack;
		this.input = input;
		this.inputAmount = inputAmount;
		this.surviveChance = surviveChance;
	}
	
	/**
	 * Only the ingredient is checked, so a stack smaller than getInputAmount still matches.
	 */
	public boolean matches(ItemStack stack) {
		return input.apply(stack);
	}
	
	public ItemStack getOutputStack() {
		return outputStack;
	}

	public Ingredient getInput() {
		return input;
	}

	public int getSurviveChance() {
		return surviveChance;
	}
	
	public int getInputAmount() {
		return inputAmount;
	}
}
