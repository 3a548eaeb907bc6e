// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.IRecipe: a crafting-grid recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
	boolean func_77569_a(InventoryCrafting inv, World world);

	default boolean matches(InventoryCrafting inv, World world) { return func_77569_a(inv, world); }

	ItemStack func_77572_b(InventoryCrafting inv);

	/**
	 * Fits every grid by default here, unlike Minecraft, where each recipe must answer itself.
	 */
	default boolean func_194133_a(int width, int height) { return true; }

	ItemStack func_77571_b();

	default NonNullList<Ingredient> func_192400_c() { return NonNullList.func_191196_a(); }

	default NonNullList<Ingredient> getIngredients() { return func_192400_c(); }
}
