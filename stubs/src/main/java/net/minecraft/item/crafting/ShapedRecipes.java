// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.ShapedRecipes: a pattern of ingredients matched anywhere in the grid, also mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public final int field_77576_b;
	public final int field_77577_c;
	public final NonNullList<Ingredient> field_77574_d;
	private final ItemStack field_77575_e;
	/**
	 * The group is stored but no getGroup returns it here, unlike Minecraft, where it groups
	 * recipes in the recipe book.
	 */
	private final String group;

	public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
		this.group = group;
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = ingredients;
		this.field_77575_e = result;
	}

	public ItemStack func_77571_b() { return field_77575_e; }
	public NonNullList<Ingredient> func_192400_c() { return field_77574_d; }
	public boolean func_194133_a(int width, int height) { return width >= field_77576_b && height >= field_77577_c; }

	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int x = 0; x <= inv.func_174922_i() - field_77576_b; x++)
			for (int y = 0; y <= inv.func_174923_h() - field_77577_c; y++)
				if (checkMatch(inv, x, y, true) || checkMatch(inv, x, y, false)) return true;
		return false;
	}

	private boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
		for (int x = 0; x < inv.func_174922_i(); x++) {
			for (int y = 0; y < inv.func_174923_h(); y++) {
				int i = x - startX, j = y - startY;
				Ingredient ing = Ingredient.field_193370_a;
				if (i >= 0 && j >= 0 && i < field_77576_b && j < field_77577_c)
					ing = field_77574_d.get(mirror ? field_77576_b - i - 1 + j * field_77576_b : i + j * field_77576_b);
				if (!ing.apply(inv.func_70463_b(x, y))) return false;
			}
		}
		return true;
	}

	public ItemStack func_77572_b(InventoryCrafting inv) { return field_77575_e.func_77946_l(); }
}
