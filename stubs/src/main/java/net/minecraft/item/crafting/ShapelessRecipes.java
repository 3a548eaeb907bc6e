// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.ShapelessRecipes: ingredients in any order, each used once.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	private final String group;
	public final ItemStack field_77580_a;
	public final NonNullList<Ingredient> field_77579_b;

	public ShapelessRecipes(String group, ItemStack output, NonNullList<Ingredient> ingredients) {
		this.group = group;
		this.field_77580_a = output;
		this.field_77579_b = ingredients;
	}

	public ItemStack func_77571_b() { return field_77580_a; }
	public NonNullList<Ingredient> func_192400_c() { return field_77579_b; }
	public boolean func_194133_a(int width, int height) { return width * height >= field_77579_b.size(); }

	public boolean func_77569_a(InventoryCrafting inv, World world) {
		List<Ingredient> left = new ArrayList<>(field_77579_b);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack.func_190926_b()) continue;
			boolean found = false;
			// Greedily takes the first ingredient that accepts the stack; the game searches for a
			// full one-to-one matching, so some grids it accepts fail here.
			for (int k = 0; k < left.size() && !found; k++) if (left.get(k).apply(stack)) { left.remove(k); found = true; }
			if (!found) return false;
		}
		return left.isEmpty();
	}

	public ItemStack func_77572_b(InventoryCrafting inv) { return field_77580_a.func_77946_l(); }
}
