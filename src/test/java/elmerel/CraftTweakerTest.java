/*
 * Checks the CraftTweaker integration. Script calls on TweakerAlchemicalPedestal and
 * TweakerExplosion only queue actions in CraftTweakerCompat.SCHEDULED_ACTIONS, and
 * CraftTweakerCompat.postInit() applies them to the recipe lists of CraftAlchemicalPedestal and
 * CraftExplodeItem. Those lists are static and shared between tests. start() copies them once, and
 * restore() empties the queue and puts the copies back after each test. Each test then checks the
 * changed lists in play, by crafting on a pedestal or by an explosion over dropped items.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;
import elmerel.init.crafts.alchemical_pedestal.AlchemicalPedestalRecipe;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.alchemical_pedestal.TimeOfDay;
import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.init.crafts.explode_item.ExplodeItemRecipe;
import elmerel.supporting.integrations.crafttweaker.CraftTweakerCompat;
import elmerel.supporting.integrations.crafttweaker.TweakerAlchemicalPedestal;
import elmerel.supporting.integrations.crafttweaker.TweakerExplosion;

class CraftTweakerTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * Snapshots taken once after start-up; restore() rebuilds the live lists from them after every
	 * test.
	 */
	static List<AlchemicalPedestalRecipe> pedestalRecipes;
	static List<ExplodeItemRecipe> explodeRecipes;
	/**
	 * Instance fields, so with JUnit's default per-method lifecycle each test gets its own world
	 * and player.
	 */
	WorldServer world = new WorldServer(0);
	EntityPlayerMP player = new EntityPlayerMP(world, "scripter");

	@BeforeAll
	static void start() {
		StartMod.start();
		pedestalRecipes = new ArrayList<>(CraftAlchemicalPedestal.recipes);
		explodeRecipes = new ArrayList<>(CraftExplodeItem.recipes);
	}

	@AfterEach
	void restore() {
		CraftTweakerCompat.SCHEDULED_ACTIONS.clear();
		CraftAlchemicalPedestal.recipes.clear();
		CraftAlchemicalPedestal.recipes.addAll(pedestalRecipes);
		CraftExplodeItem.recipes.clear();
		CraftExplodeItem.recipes.addAll(explodeRecipes);
	}

	// <item> * count in a script
	static IItemStack ct(Item item, int count) {
		return CraftTweakerMC.getIItemStack(new ItemStack(item, count));
	}

	static IItemStack ct(Item item) {
		return ct(item, 1);
	}

	// the script's pedestal recipe: a ghast tear and a lead make a diamond in 40 ticks, in the overworld's plains
	static void scriptDiamondRecipe() {
		TweakerAlchemicalPedestal.addRecipeNoFluid(ct(Items.field_151045_i), 40, 0, TweakerAlchemicalPedestal.TIME_DAY_AND_NIGHT, 0, "plains",
				new IIngredient[] {ct(Items.field_151073_bk), ct(Items.field_151058_ca)});
	}

	/**
	 * Places a pedestal and right-clicks it with each item in turn. Each click must succeed and
	 * leave the held stack empty, which shows the item went into the tile rather than staying with
	 * the player.
	 */
	TileAlchemicalPedestal pedestalWithTearAndLead() {
		world.func_175656_a(POS, BlocksInit.ALCHEMICAL_PEDESTAL.func_176223_P());
		for (Item item : new Item[] {Items.field_151073_bk, Items.field_151058_ca}) {
			ItemStack held = new ItemStack(item);
			player.func_184611_a(EnumHand.MAIN_HAND, held);
			assertTrue(BlocksInit.ALCHEMICAL_PEDESTAL.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
			assertTrue(held.func_190926_b());
		}
		return (TileAlchemicalPedestal) world.func_175625_s(POS);
	}

	/**
	 * Sums stack sizes over every live EntityItem of that item anywhere in this test's world, not
	 * only near one spot.
	 */
	int lying(Item item) {
		int n = 0;
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem && !e.field_70128_L && ((EntityItem) e).func_92059_d().func_77973_b() == item) n += ((EntityItem) e).func_92059_d().func_190916_E();
		return n;
	}

	/**
	 * The item lies at z 0.5 and the blast is at z 1.5 with strength 2 and no exploding entity, so
	 * it always catches the item.
	 */
	EntityItem explode(double x, ItemStack stack) {
		EntityItem entity = new EntityItem(world, x, 64, 0.5, stack);
		world.func_72838_d(entity);
		world.func_72885_a(null, x, 64, 1.5, 2.0F, false, false);
		return entity;
	}

	@Test
	void scriptRecipesApplyAtPostInitThenCraftAndStopFiring() {
		scriptDiamondRecipe();
		TweakerExplosion.removeRecipe(ct(Items.field_179563_cD));
		// Before postInit, queued additions and removals have not touched either list.
		assertEquals(pedestalRecipes, CraftAlchemicalPedestal.recipes);
		assertEquals(explodeRecipes, CraftExplodeItem.recipes);
		// Applying the queue also empties it, so a second postInit would not repeat these changes.
		CraftTweakerCompat.postInit();
		assertTrue(CraftTweakerCompat.SCHEDULED_ACTIONS.isEmpty());
		assertEquals(pedestalRecipes.size() + 1, CraftAlchemicalPedestal.recipes.size());
		// The added recipe sits at the end of the list, and the script's biome name has been
		// turned into a Biome object.
		assertSame(Biomes.field_76772_c, CraftAlchemicalPedestal.recipes.get(pedestalRecipes.size()).getBiome());
		assertEquals(explodeRecipes.size() - 1, CraftExplodeItem.recipes.size());

		TileAlchemicalPedestal tile = pedestalWithTearAndLead();
		// With a 40-tick recipe, 39 ticks leave the counter at 39 with nothing made. The 40th tick
		// drops one diamond, empties the pedestal and resets the counter.
		for (int i = 0; i < 39; i++) world.tick();
		assertEquals(39, tile.getTimeCraft());
		assertEquals(0, lying(Items.field_151045_i));
		world.tick();
		assertEquals(1, lying(Items.field_151045_i));
		assertTrue(tile.isEmpty());
		assertEquals(0, tile.getTimeCraft());

		// With the field_179563_cD explosion recipe removed, the eight stacked items are neither
		// turned into it nor used up.
		EntityItem glowstone = explode(100.5, new ItemStack(Items.field_151114_aO, 8));
		assertEquals(0, lying(Items.field_179563_cD));
		assertEquals(8, glowstone.func_92059_d().func_190916_E());
	}

	@Test
	void scriptPedestalRecipeKeepsToItsBiomeAndTime() {
		scriptDiamondRecipe();
		// A second recipe with null dimension and biome, whose inputs are two of the same item, so
		// the tear and lead on the pedestal match it no more than they match the plains-only one.
		TweakerAlchemicalPedestal.addRecipeNoFluid(ct(Items.field_151043_k), 40, 0, TweakerAlchemicalPedestal.TIME_NIGHT, null, null,
				new IIngredient[] {ct(Items.field_151073_bk), ct(Items.field_151073_bk)});
		CraftTweakerCompat.postInit();
		// The pedestal's position is given a biome other than field_76772_c, so the diamond recipe
		// never starts and the counter stays at 0.
		world.setBiome(POS, Biomes.field_76767_f);
		TileAlchemicalPedestal tile = pedestalWithTearAndLead();
		for (int i = 0; i < 50; i++) world.tick();
		assertEquals(0, tile.getTimeCraft());
		assertEquals(0, lying(Items.field_151045_i));
		AlchemicalPedestalRecipe gold = CraftAlchemicalPedestal.recipes.get(CraftAlchemicalPedestal.recipes.size() - 1);
		assertSame(Items.field_151043_k, gold.getOutput().func_77973_b());
		assertEquals(TimeOfDay.TIME_NIGHT, gold.getTimeOfDay());
		assertNull(gold.getDimension());
		assertNull(gold.getBiome());
	}

	@Test
	void scriptExplosionRecipeUsesTheInputAmount() {
		// An explosion recipe taking two iron per diamond with chance 100: five iron give two
		// diamonds and leave one, since 5 = 2 × 2 + 1.
		TweakerExplosion.addRecipe(ct(Items.field_151045_i), ct(Items.field_151042_j, 2), 100);
		CraftTweakerCompat.postInit();
		EntityItem iron = explode(200.5, new ItemStack(Items.field_151042_j, 5));
		assertEquals(2, lying(Items.field_151045_i));
		assertEquals(1, iron.func_92059_d().func_190916_E());
	}

	@Test
	void removalsTakeOnlyTheirOutputAndBadScriptsFailAtPostInit() {
		TweakerAlchemicalPedestal.removeRecipe(ct(Item.func_150898_a(Blocks.field_150368_y)));
		TweakerExplosion.removeRecipe(ct(Items.field_151045_i));
		// Neither diamond removal matches anything, so only the block removal shortens the
		// pedestal list by one and the explosion list stays as it was.
		TweakerAlchemicalPedestal.removeRecipe(ct(Items.field_151045_i));
		CraftTweakerCompat.postInit();
		assertEquals(pedestalRecipes.size() - 1, CraftAlchemicalPedestal.recipes.size());
		assertTrue(CraftAlchemicalPedestal.recipes.stream().noneMatch(r -> r.getOutput().func_77973_b() == Item.func_150898_a(Blocks.field_150368_y)));
		assertEquals(explodeRecipes, CraftExplodeItem.recipes);

		// A time-of-day value of 3 makes postInit throw IllegalArgumentException.
		TweakerAlchemicalPedestal.addRecipeNoFluid(ct(Items.field_151045_i), 40, 0, 3, null, null, new IIngredient[] {ct(Items.field_151073_bk)});
		assertThrows(IllegalArgumentException.class, CraftTweakerCompat::postInit);
		// The failing action adds nothing, and the earlier removal is not undone.
		assertEquals(pedestalRecipes.size() - 1, CraftAlchemicalPedestal.recipes.size());
	}
}
