/*
 * Checks what the mod gives JEI for its two recipe categories, through a JeiHost started once for
 * the class after the mod itself. Tests pick a recipe, have jei.layout build its RecipeLayout, and
 * compare slot contents, positions, input flags, fluid amounts and tooltip text against fixed
 * values. pedestalRecipe finds a pedestal recipe by the item of its output.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mezz.jei.host.JeiHost;
import mezz.jei.host.RecipeLayout;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.init.crafts.alchemical_pedestal.AlchemicalPedestalRecipe;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.alchemical_pedestal.TimeOfDay;
import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.supporting.integrations.jei.AlchemicalPedestalRecipeCategory;
import elmerel.supporting.integrations.jei.ExplodeRecipeCategory;

class JeiTest {
	static final String PEDESTAL = AlchemicalPedestalRecipeCategory.UID, EXPLODE = ExplodeRecipeCategory.UID;
	static JeiHost jei;

	@BeforeAll
	static void start() throws Exception {
		StartMod.start();
		// The host starts only after StartMod.start, because the tests compare its recipe lists
		// with the mod's own CraftAlchemicalPedestal and CraftExplodeItem lists.
		jei = JeiHost.start(Main.class);
	}

	static AlchemicalPedestalRecipe pedestalRecipe(Item output) {
		// Returns the first recipe whose output item matches by identity, or null if none does.
		for (AlchemicalPedestalRecipe r : CraftAlchemicalPedestal.recipes) if (r.getOutput().func_77973_b() == output) return r;
		return null;
	}

	static Item item(ItemStack stack) {
		return stack.func_77973_b();
	}

	@Test
	void pluginShowsBothCategoriesRecipesCatalystsAndInfo() {
		// The categories must be registered in this order: pedestal first, then explosion.
		assertEquals(List.of(PEDESTAL, EXPLODE), new ArrayList<>(jei.categories.keySet()));
		assertEquals("Alchemical Pedestal", jei.categories.get(PEDESTAL).getTitle());
		assertEquals("Explosion", jei.categories.get(EXPLODE).getTitle());
		assertEquals(CraftAlchemicalPedestal.recipes, jei.recipes.get(PEDESTAL));
		assertEquals(CraftExplodeItem.recipes, jei.recipes.get(EXPLODE));
		assertEquals(54, jei.recipes.get(PEDESTAL).size());
		assertEquals(4, jei.recipes.get(EXPLODE).size());
		for (String uid : List.of(PEDESTAL, EXPLODE))
			for (Object recipe : jei.recipes.get(uid)) {
				RecipeLayout layout = jei.layout(recipe);
				assertSame(jei.categories.get(uid), layout.category);
				// The last item slot of each layout counts as the output and must hold a non-empty
				// stack for every one of the 54 plus 4 recipes.
				RecipeLayout.Slot<ItemStack> out = layout.getItemStacks().slots.get(layout.getItemStacks().slots.size() - 1);
				assertFalse(out.ingredients.isEmpty() || out.ingredients.get(0).func_190926_b(), recipe.toString());
			}

		List<Object> pedestal = jei.catalysts.get(PEDESTAL), explode = jei.catalysts.get(EXPLODE);
		// The pedestal's catalysts are the pedestal block and the mystical jar, in that order; the
		// explosion category has three, the last carrying an EntityTag id of minecraft:creeper.
		assertEquals(List.of(Item.func_150898_a(BlocksInit.ALCHEMICAL_PEDESTAL), Item.func_150898_a(BlocksInit.MYSTICAL_JAR)), List.of(item((ItemStack) pedestal.get(0)), item((ItemStack) pedestal.get(1))));
		assertEquals(3, explode.size());
		assertSame(Item.func_150898_a(Blocks.field_150335_W), item((ItemStack) explode.get(0)));
		assertEquals(4, ((ItemStack) explode.get(1)).func_77960_j());
		ItemStack egg = (ItemStack) explode.get(2);
		assertSame(Items.field_151063_bx, item(egg));
		assertEquals("minecraft:creeper", egg.func_77978_p().func_74775_l("EntityTag").func_74779_i("id"));

		// A single info entry covers both crystals, darkness first, and its text begins with
		// Crystals of light.
		assertEquals(1, jei.info.size());
		List<?> infoStacks = jei.info.get(0).ingredients;
		assertSame(ItemsInit.CRYSTAL_DARKNESS, item((ItemStack) infoStacks.get(0)));
		assertSame(ItemsInit.CRYSTAL_LIGHT, item((ItemStack) infoStacks.get(1)));
		assertTrue(jei.info.get(0).descriptions.get(0).startsWith("Crystals of light"));
	}

	@Test
	void pedestalInputsRingTheCentreAndFluidsShowRealAmounts() {
		RecipeLayout gold = jei.layout(pedestalRecipe(Item.func_150898_a(Blocks.field_150340_R)));
		RecipeLayout.ItemGroup items = gold.getItemStacks();
		assertSame(Item.func_150898_a(BlocksInit.ALCHEMICAL_PEDESTAL), item(items.slots.get(0).ingredients.get(0)));
		// There are six slots: 0 holds the pedestal block, 1 to 4 hold inputs, and 5 holds the
		// output at (82, 18).
		assertEquals(6, items.slots.size());
		// The four input points are 27 pixels above, right of, below and left of the centre (43,
		// 53).
		Point[] ring = {new Point(43, 26), new Point(70, 53), new Point(43, 80), new Point(16, 53)};
		for (int i = 1; i <= 4; i++) {
			assertEquals(ring[i - 1], new Point(items.slots.get(i).x, items.slots.get(i).y), "slot " + i);
			assertTrue(items.slots.get(i).input);
		}
		assertSame(Item.func_150898_a(Blocks.field_150368_y), item(items.slots.get(4).ingredients.get(0)));
		assertFalse(items.slots.get(5).input);
		assertEquals(new Point(82, 18), new Point(items.slots.get(5).x, items.slots.get(5).y));
		assertTrue(gold.getFluidStacks().slots.values().stream().allMatch(s -> s.ingredients.isEmpty()));

		RecipeLayout scythe = jei.layout(pedestalRecipe(ItemsInit.ETERNITY_SCYTHE));
		assertEquals(14, scythe.getItemStacks().slots.size());
		RecipeLayout.FluidGroup fluids = scythe.getFluidStacks();
		// The scythe recipe fills 14 item slots, so its fluids take keys 14 and 15 after them.
		assertEquals(List.of(14, 15), new ArrayList<>(fluids.slots.keySet()));
		FluidStack water = fluids.slots.get(14).ingredients.get(0), lava = fluids.slots.get(15).ingredients.get(0);
		assertSame(FluidRegistry.WATER, water.getFluid());
		assertSame(FluidRegistry.LAVA, lava.getFluid());
		// The shown water stack holds 1000 mB, while each tooltip reports 10000 mB.
		assertEquals(1000, water.amount);
		assertEquals(List.of("Amount: 10000 mB"), fluids.tooltip(14));
		assertEquals(List.of("Amount: 10000 mB"), fluids.tooltip(15));

		// an ingredient accepting several items takes one slot that cycles through them
		ItemStack diamond = new ItemStack(Items.field_151045_i), apple = new ItemStack(Items.field_151153_ao);
		// A recipe built by hand with two ingredients needs 4 slots: the pedestal, two inputs and
		// the output; an ingredient that accepts both diamond and apple puts both stacks, in
		// order, into slot 1.
		RecipeLayout either = jei.layout(new AlchemicalPedestalRecipe(new ItemStack(Blocks.field_150346_d), 5, 0, TimeOfDay.TIME_DAY, null, null,
				Ingredient.func_193369_a(diamond, apple), Ingredient.func_193369_a(apple)));
		assertEquals(4, either.getItemStacks().slots.size());
		assertEquals(List.of(diamond, apple), either.getItemStacks().slots.get(1).ingredients);
	}

	@Test
	void pedestalTooltipsTellTimeStabilityPlaceAndTimeOfDay() {
		RecipeLayout icy = jei.layout(pedestalRecipe(ItemsInit.ICY_ENVY));
		// The arguments are mouse coordinates: (4, 2) lands on time and stability, (170, 40) on
		// place, (130, 40) on time of day, and (100, 100) on nothing.
		assertEquals(List.of("Time: 1200 ticks", "Stability: 800 (high)"), icy.wrapper.getTooltipStrings(4, 2));
		List<String> place = icy.wrapper.getTooltipStrings(170, 40);
		assertTrue(place.get(0).startsWith("Dimension:") && place.get(0).endsWith("Overworld"), place.toString());
		assertTrue(place.get(1).startsWith("Biome:") && place.get(1).endsWith("Ice Mountains"), place.toString());
		assertEquals(List.of("Only at night"), icy.wrapper.getTooltipStrings(130, 40));
		assertTrue(icy.wrapper.getTooltipStrings(100, 100).isEmpty());

		RecipeLayout lapis = jei.layout(pedestalRecipe(Item.func_150898_a(Blocks.field_150368_y)));
		// A stability of 35 is labelled low, and 800 is labelled high.
		assertEquals(List.of("Time: 260 ticks", "Stability: 35 (low)"), lapis.wrapper.getTooltipStrings(10, 10));
		assertEquals(List.of("Any dimension", "Any biome"), lapis.wrapper.getTooltipStrings(170, 40));
		assertEquals(List.of("Day and night"), lapis.wrapper.getTooltipStrings(124, 29));
		assertEquals(List.of("Only by day"), jei.layout(pedestalRecipe(ItemsInit.SWORD_LIGHT)).wrapper.getTooltipStrings(147, 52));
	}

	@Test
	void explosionShowsInputAmountOutputAndChance() {
		// Explosion recipe 3 takes 4 of its input; slot 0 is the input, and slot 1, at (76, 8), is
		// the output.
		RecipeLayout glow = jei.layout(CraftExplodeItem.recipes.get(3));
		RecipeLayout.ItemGroup items = glow.getItemStacks();
		ItemStack in = items.slots.get(0).ingredients.get(0);
		assertSame(Items.field_151114_aO, item(in));
		assertEquals(4, in.func_190916_E());
		assertEquals(new Point(76, 8), new Point(items.slots.get(1).x, items.slots.get(1).y));
		assertTrue(items.slots.get(0).input);
		assertFalse(items.slots.get(1).input, "the product is an output");
		assertSame(Items.field_179563_cD, item(items.slots.get(1).ingredients.get(0)));
		// Recipe 0 yields a stack of 2 of the asterium dust.
		ItemStack dust = jei.layout(CraftExplodeItem.recipes.get(0)).getItemStacks().slots.get(1).ingredients.get(0);
		assertSame(ItemsInit.DUST_ASTERIUM, item(dust));
		assertEquals(2, dust.func_190916_E());
	}
}
