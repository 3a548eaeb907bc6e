// Stand-in for Forge 14.23's GameRegistry: tile entities, world generators and crafting-table recipes.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		// modGenerationWeight is ignored, so generators keep registration order, whereas Forge
		// sorts them by that weight.
		worldGenerators.add(generator);
	}

	public static List<IWorldGenerator> getWorldGenerators() {
		return Collections.unmodifiableList(worldGenerators);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
		TileEntity.register(key, tileEntityClass);
	}

	// Pattern rows first, then pairs of a symbol and its Item, Block, ItemStack or Ingredient.
	public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) {
		// Forge's parser also takes a leading mirrored Boolean or a String[] pattern, but here
		// either one fails as a missing pattern.
		List<String> rows = new ArrayList<>();
		int i = 0;
		while (i < params.length && params[i] instanceof String) rows.add((String) params[i++]);
		if (rows.isEmpty()) throw new IllegalArgumentException("Recipe " + name + " has no pattern");
		Map<Character, Ingredient> key = new HashMap<>();
		key.put(' ', Ingredient.field_193370_a);
		for (; i + 1 < params.length; i += 2) key.put((Character) params[i], getIngredient(params[i + 1]));
		if (i != params.length) throw new IllegalArgumentException("Recipe " + name + " has a symbol without an ingredient");
		int width = rows.get(0).length(), height = rows.size();
		NonNullList<Ingredient> input = NonNullList.func_191197_a(width * height, Ingredient.field_193370_a);
		for (int y = 0; y < height; y++) {
			if (rows.get(y).length() != width) throw new IllegalArgumentException("Recipe " + name + " has rows of different lengths");
			for (int x = 0; x < width; x++) {
				Ingredient ing = key.get(rows.get(y).charAt(x));
				if (ing == null) throw new IllegalArgumentException("Recipe " + name + " has no ingredient for '" + rows.get(y).charAt(x) + "'");
				input.set(x + y * width, ing);
			}
		}
		register(new ShapedRecipes(group == null ? "" : group.toString(), width, height, input, output.func_77946_l()), name);
	}

	public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
		NonNullList<Ingredient> input = NonNullList.func_191196_a();
		input.addAll(Arrays.asList(params));
		register(new ShapelessRecipes(group == null ? "" : group.toString(), output.func_77946_l(), input), name);
	}

	private static void register(IRecipe recipe, ResourceLocation name) {
		recipe.setRegistryName(name);
		ForgeRegistries.RECIPES.register(recipe);
	}

	private static Ingredient getIngredient(Object o) {
		if (o instanceof Ingredient) return (Ingredient) o;
		if (o instanceof ItemStack) return Ingredient.func_193369_a(((ItemStack) o).func_77946_l());
		if (o instanceof Item) return Ingredient.func_193367_a((Item) o);
		if (o instanceof Block) return Ingredient.func_193369_a(new ItemStack((Block) o, 1, 32767));
		// A String ore dictionary name is rejected here, while Forge turns it into an ore
		// ingredient.
		throw new IllegalArgumentException("Not an ingredient: " + o);
	}
}
