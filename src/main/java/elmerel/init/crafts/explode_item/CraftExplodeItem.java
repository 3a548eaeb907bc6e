/*
 * Keeps one shared static list of explode-item recipes, which init fills with four entries through
 * addRecipe. Calling init again appends the same four recipes a second time.
 */
package elmerel.init.crafts.explode_item;

import java.util.ArrayList;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

import elmerel.init.ItemsInit;

public class CraftExplodeItem {

	public static final ArrayList<ExplodeItemRecipe> recipes = new ArrayList<ExplodeItemRecipe>();
	
	public static void init() {
		addRecipe(new ItemStack(ItemsInit.DUST_ASTERIUM, 2), Ingredient.func_193369_a(new ItemStack(ItemsInit.CLUSTER_ASTERIUM, 1)), 100);
		addRecipe(new ItemStack(ItemsInit.DUST_OTRIUM, 2), Ingredient.func_193369_a(new ItemStack(ItemsInit.CLUSTER_OTRIUM, 1)), 100);
		addRecipe(new ItemStack(ItemsInit.MIRFIRIS_SEED), Ingredient.func_193369_a(new ItemStack(ItemsInit.MIRFIRIS_FRUIT, 1)), 50);
		addRecipe(new ItemStack(Items.field_179563_cD), Ingredient.func_193369_a(new ItemStack(Items.field_151114_aO, 4)), 70);
	}
	
	public static void addRecipe(ItemStack stack, Ingredient input, int surviveChance) {
		// The input amount comes from the count of the first stack the ingredient matches, so the
		// last recipe in init needs 4 of field_151114_aO. An ingredient with no stacks throws
		// ArrayIndexOutOfBoundsException here.
		recipes.add(new ExplodeItemRecipe(stack, input, input.func_193365_a()[0].func_190916_E(), surviveChance));
	}
}
