/*
 * Drives the alchemical pedestal block and its tile entity through a live server world. Each test
 * builds a fresh world with setUp, inserts items by simulated right clicks, advances time with
 * world ticks, and checks craft progress, stability, dropped items and jar fluid. The helpers
 * share the world and player fields, so setUp must run before click, put, tile or jar. Recipes a
 * test adds to the static CraftAlchemicalPedestal.recipes list are removed again in a finally
 * block, so later tests see only the registered set.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.init.blocks.alchemical_pedestal.InstabilityType;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;
import elmerel.init.blocks.alchemical_pedestal.helper.InstabilityEvents;
import elmerel.init.blocks.mystical_jar.TileMysticalJar;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.alchemical_pedestal.TimeOfDay;

class PedestalTest {
	/**
	 * Pedestal position shared by every test; jar and pillar offsets are taken relative to it.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);
	static final Block COAL = Blocks.field_150402_ci;
	/**
	 * Eight horizontal offsets around POS: four on the axes at distance three and four on the
	 * diagonals at two and two. The stability test places the first level * 4 of them.
	 */
	static final int[][] PILLARS = {{3, 0}, {-3, 0}, {0, 3}, {0, -3}, {2, 2}, {-2, 2}, {2, -2}, {-2, -2}};
	WorldServer world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	// A pedestal and a floating player beside it; one tick sets the time-of-day flags.
	void setUp(int dim, long time) {
		world = new WorldServer(dim);
		world.func_72877_b(time);
		player = new EntityPlayerMP(world, "alchemist");
		player.func_189654_d(true);
		// Places the player close enough to the pedestal that the stability test can see
		// instability effects land on it.
		player.func_70107_b(2.5, 64, 0.5);
		world.func_72838_d(player);
		world.func_175656_a(POS, BlocksInit.ALCHEMICAL_PEDESTAL.func_176223_P());
		world.tick();
	}

	boolean click(ItemStack held) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		// Right-clicks the pedestal's top face with held in the main hand. The boolean is the
		// block's activation result, which the tests check apart from how the held stack changed.
		return BlocksInit.ALCHEMICAL_PEDESTAL.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	void put(Object... things) {
		for (Object o : things) {
			// Each argument becomes its own stack. ItemStack arguments first pass through
			// func_77946_l, so the same array can be put twice, as the recipe tests do with their
			// metadata stacks.
			ItemStack s = o instanceof ItemStack ? ((ItemStack) o).func_77946_l() : o instanceof Block ? new ItemStack((Block) o) : new ItemStack((Item) o);
			// Every insertion must be accepted, so a refused click fails the test at the item that
			// was refused.
			assertTrue(click(s));
		}
	}

	TileAlchemicalPedestal tile() {
		return (TileAlchemicalPedestal) world.func_175625_s(POS);
	}

	ItemStack slot(int i) {
		return tile().getItemHandler().getStackInSlot(i);
	}

	void run(int ticks) {
		for (int i = 0; i < ticks; i++) world.tick();
	}

	int dropped(Item item) {
		int n = 0;
		// Sums the stack sizes of item entities holding item. Entities with field_70128_L set are
		// skipped, which is how an item absorbed by the pedestal stops counting.
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem && !e.field_70128_L && ((EntityItem) e).func_92059_d().func_77973_b() == item) n += ((EntityItem) e).func_92059_d().func_190916_E();
		return n;
	}

	int carried(Item item) {
		int n = 0;
		// Sums matching stacks over every inventory slot, so the count does not depend on which
		// slot a withdrawn item lands in.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			if (player.field_71071_by.func_70301_a(i).func_77973_b() == item) n += player.field_71071_by.func_70301_a(i).func_190916_E();
		return n;
	}

	FluidTank jar(int x, int y, int z, Fluid fluid, int amount) {
		BlockPos p = POS.func_177982_a(x, y, z);
		// The jar block is placed first so its tile entity exists before the cast and fill; the
		// returned tank lets a test check how much fluid a craft took.
		world.func_175656_a(p, BlocksInit.MYSTICAL_JAR.func_176223_P());
		FluidTank tank = ((TileMysticalJar) world.func_175625_s(p)).getTank();
		tank.fill(new FluidStack(fluid, amount), true);
		return tank;
	}

	@Test
	void fiveCoalBlocksCraftALapisBlock() {
		setUp(0, 6000);
		ItemStack coal = new ItemStack(COAL, 5);
		// Five single clicks with a five-stack: each click moves one block into the pedestal,
		// leaving the held stack empty.
		for (int i = 0; i < 5; i++) assertTrue(click(coal));
		assertTrue(coal.func_190926_b());
		int ticks = 0;
		// Ticks until the lapis block appears as a dropped item, with 300 as a cap so a stalled
		// craft ends the loop instead of hanging.
		while (dropped(Item.func_150898_a(Blocks.field_150368_y)) == 0 && ticks < 300) {
			world.tick();
			ticks++;
		}
		// 260 ticks is the same craft length the book page shows for this recipe.
		assertEquals(260, ticks);
		assertTrue(tile().isEmpty());
		assertEquals(0, tile().getTimeCraft());
		// Twenty more ticks show the tile stays empty and that exactly one block dropped.
		run(20);
		assertTrue(tile().isEmpty(), "the output is not drawn back in");
		assertEquals(1, dropped(Item.func_150898_a(Blocks.field_150368_y)));
	}

	@Test
	void itemsGoInOnePerSlotAndSneakClickWithdraws() {
		setUp(0, 6000);
		// An empty hand with nothing to withdraw is refused.
		assertFalse(click(ItemStack.field_190927_a));
		ItemStack coal = new ItemStack(COAL, 2);
		// Insertion takes one item per click: a stack of two drops to one, and slot 0 holds one.
		assertTrue(click(coal));
		assertEquals(1, coal.func_190916_E());
		assertEquals(1, slot(0).func_190916_E());
		assertTrue(click(coal));
		assertTrue(coal.func_190926_b());
		player.func_71033_a(GameType.CREATIVE);
		ItemStack lapis = new ItemStack(Blocks.field_150368_y);
		// In creative mode the click still inserts, but the held stack keeps its count.
		assertTrue(click(lapis));
		assertEquals(1, lapis.func_190916_E(), "creative keeps its stack");
		player.func_71033_a(GameType.SURVIVAL);
		player.func_70095_a(true);
		// The withdraw click empties the last filled slot, slot 2 with the lapis, leaves slot 1 in
		// place, and puts the lapis in the player's inventory.
		assertTrue(click(ItemStack.field_190927_a));
		assertTrue(slot(2).func_190926_b());
		assertFalse(slot(1).func_190926_b());
		assertEquals(1, carried(lapis.func_77973_b()));
		player.func_70095_a(false);
		// A floating stack of three just above the pedestal, with horizontal motion zeroed so it
		// stays over it. After four ticks the entity is gone and its items fill slots 2, 3 and 4
		// one each, leaving slot 5 empty.
		EntityItem above = new EntityItem(world, 0.5, 65.2, 0.5, new ItemStack(Items.field_151045_i, 3));
		above.field_70159_w = above.field_70179_y = 0;
		world.func_72838_d(above);
		run(4);
		assertTrue(above.field_70128_L);
		assertSame(Items.field_151045_i, slot(4).func_77973_b());
		assertTrue(slot(5).func_190926_b());
		// Slots 5 through 15 are filled one at a time, so all sixteen slots are taken.
		for (int i = 5; i < 16; i++) put(Items.field_151045_i);
		ItemStack extra = new ItemStack(Items.field_151045_i, 2);
		// A full pedestal still answers the click with true but leaves both items in the hand.
		assertTrue(click(extra));
		assertEquals(2, extra.func_190916_E(), "a full pedestal takes nothing");
	}

	@Test
	void changedInventoryMidCraftAborts() {
		setUp(0, 6000);
		put(COAL, COAL, COAL, COAL, COAL);
		// After 250 of the 260 ticks the craft is in its final phase, which getTimeMOE reports.
		run(250);
		assertEquals(250, tile().getTimeCraft());
		assertTrue(tile().getTimeMOE(), "final phase");
		player.func_70095_a(true);
		assertFalse(click(ItemStack.field_190927_a), "no withdrawal while crafting");
		player.func_70095_a(false);
		ItemStack dirt = new ItemStack(Blocks.field_150346_d, 2);
		// Mid-craft, a click with dirt still returns true and one dirt leaves the hand, but it is
		// thrown above as an entity and slot 5 stays empty.
		assertTrue(click(dirt));
		assertEquals(1, dirt.func_190916_E());
		assertEquals(1, dropped(dirt.func_77973_b()), "thrown above, not inserted");
		assertTrue(slot(5).func_190926_b());
		// Emptying slot 4 directly changes the recipe's inputs. On the next tick the craft resets,
		// with timeCraft and stability both back to 0, and one tick later the final-phase flag
		// clears.
		tile().getItemHandler().setStackInSlot(4, ItemStack.field_190927_a);
		run(1);
		assertEquals(0, tile().getTimeCraft());
		assertEquals(0, tile().getStability());
		run(1);
		assertFalse(tile().getTimeMOE(), "final phase ends with the craft");
	}

	@Test
	void nightRecipeWaitsForTheNight() {
		setUp(0, 6000);
		Object[] half = {Items.field_185165_cW, Items.field_151156_bN, ItemsInit.CRYSTAL_DARKNESS, new ItemStack(Blocks.field_150398_cm, 1, 4),
				ItemsInit.CRYSTAL_DARKNESS_COMMPRESSED, Items.field_185157_bK};
		put(half);
		put(half);
		// At time 6000 the night recipe's twelve items sit idle for 50 ticks.
		run(50);
		assertEquals(0, tile().getTimeCraft());
		// After the time moves to 18000, 50 ticks give 49 of progress: the first tick only updates
		// the time-of-day flag, and the craft counts from the next.
		world.func_72877_b(18000);
		run(50);
		assertEquals(49, tile().getTimeCraft());
	}

	@Test
	void fluidRecipeDrawsFromAJarWithinFiveBlocks() {
		setUp(0, 1000);
		// two-high pillars (level 4) take the recipe's 350 down to 0: no instability events
		for (int[] p : PILLARS)
			for (int y = 0; y < 2; y++) world.func_175656_a(POS.func_177982_a(p[0], y, p[1]), BlocksInit.STABILIZATION_PILLAR.func_176223_P());
		// Twelve items in all: four tools, then four ingot and plate pairs.
		put(ItemsInit.D_ASTERIUM_PICKAXE, ItemsInit.D_ASTERIUM_AXE, ItemsInit.D_ASTERIUM_SHOVEL, ItemsInit.D_ASTERIUM_HOE);
		for (int i = 0; i < 4; i++) put(ItemsInit.INGOT_ASTERIUM, ItemsInit.PLATE_ASTERIUM);
		run(5);
		assertEquals(0, tile().getTimeCraft(), "no jar");
		// Three jars that must not count: one six blocks off on x, one 1 mB short of the 5000 the
		// craft drains, and one of the wrong fluid. With only these, the craft still does not
		// start.
		FluidTank far = jar(6, 0, 0, FluidRegistry.LAVA, 5000);
		FluidTank low = jar(0, 5, 0, FluidRegistry.LAVA, 4999);
		FluidTank water = jar(-5, 0, -5, FluidRegistry.WATER, 5000);
		run(5);
		assertEquals(0, tile().getTimeCraft());
		// A lava jar at offset 5 on every axis is still within reach. After 620 ticks the tool has
		// dropped and this jar alone has been drained of its 5000 mB.
		FluidTank near = jar(-5, -5, 5, FluidRegistry.LAVA, 5000);
		run(620);
		assertEquals(1, dropped(ItemsInit.D_ASTERIUM_MULTI_TOOL));
		assertTrue(tile().isEmpty());
		assertEquals(0, near.getFluidAmount());
		// Stability ends at 0 because of the two-high pillars, so no instability event could have
		// run.
		assertEquals(0, tile().getStability());
		assertEquals(5000, far.getFluidAmount());
		assertEquals(4999, low.getFluidAmount());
		assertEquals(5000, water.getFluidAmount());
	}

	@Test
	void recipeTakesAnyStackItsIngredientsAccept() {
		setUp(0, 6000);
		// A temporary recipe: dirt out after 5 ticks, stability 0, any time of day, and two
		// ingredients, the first accepting either of two stacks.
		CraftAlchemicalPedestal.addRecipeNoFluid(new ItemStack(Blocks.field_150346_d), 5, 0, TimeOfDay.TIME_DAY_AND_NIGHT, null, null,
				Ingredient.func_193369_a(new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151153_ao)), Ingredient.func_193367_a(Items.field_151041_m));
		try {
			assertEquals(0, CraftAlchemicalPedestal.recipes.get(CraftAlchemicalPedestal.recipes.size() - 1).getAmountF_1());
			// Inserts the first ingredient's second alternative and the second ingredient's item
			// with metadata 30. The craft still runs, so neither the first listed stack nor
			// metadata 0 is required.
			put(Items.field_151153_ao, new ItemStack(Items.field_151041_m, 1, 30));
			run(10);
			assertEquals(1, dropped(Item.func_150898_a(Blocks.field_150346_d)));
		} finally {
			// Removing the last entry undoes addRecipeNoFluid, which appended it, so the shared
			// static list is back to what other tests expect.
			CraftAlchemicalPedestal.recipes.remove(CraftAlchemicalPedestal.recipes.size() - 1);
		}
	}

	@Test
	void recipeDimensionAndBiomeMustFit() {
		for (int dim : new int[] {0, 1}) {
			// Both runs use time 18000 and a 9000 mB water jar, so only the dimension and the
			// biome differ between them.
			setUp(dim, 18000);
			jar(2, 0, 2, FluidRegistry.WATER, 9000);
			Object[] half = {Items.field_151048_u, Blocks.field_150403_cj, ItemsInit.UNSTABLE_DUST, ItemsInit.CRYSTAL_LIGHT_COMMPRESSED};
			put(half);
			put(half);
			put(Blocks.field_150403_cj, ItemsInit.UNSTABLE_DUST, ItemsInit.CRYSTAL_LIGHT_COMMPRESSED, ItemsInit.CRYSTAL_LIGHT_COMMPRESSED,
					ItemsInit.UNSTABLE_DUST, Blocks.field_150403_cj, Items.field_179563_cD, Items.field_185157_bK);
			// With the world's default biome no craft starts, even though the items, time and
			// fluid fit.
			run(10);
			assertEquals(0, tile().getTimeCraft(), "default biome");
			// After the biome at POS is set, one tick starts the craft in dimension 0 only;
			// dimension 1 stays at 0.
			world.setBiome(POS, Biomes.field_76775_o);
			run(1);
			assertEquals(dim == 0 ? 1 : 0, tile().getTimeCraft(), "dimension " + dim);
		}
	}

	@Test
	void pillarsLowerStabilityAndBandsPickTheEffect() {
		// Expected stability per pillar level: 35 with no pillars, 15 with four single pillars, 0
		// with eight.
		int[] expected = {35, 15, 0};
		for (int level = 0; level <= 2; level++) {
			setUp(0, 6000);
			for (int i = 0; i < level * 4; i++) world.func_175656_a(POS.func_177982_a(PILLARS[i][0], 0, PILLARS[i][1]), BlocksInit.STABILIZATION_PILLAR.func_176223_P());
			put(COAL, COAL, COAL, COAL, COAL);
			run(150);
			assertEquals(expected[level], tile().getStability(), "level " + level);
			// Each level lands in one effect band: 35 brings nausea, 15 blindness, and 0 neither.
			assertEquals(level == 0, player.func_70644_a(MobEffects.field_76431_k), "nausea at 31..40, level " + level);
			assertEquals(level == 1, player.func_70644_a(MobEffects.field_76440_q), "blindness at 11..20, level " + level);
		}
	}

	@Test
	void instabilityEffectsAreEachTargetsOwnAndSpawnsNeedAir() {
		setUp(0, 6000);
		EntityPlayerMP other = new EntityPlayerMP(world, "apprentice");
		other.func_189654_d(true);
		other.func_70107_b(-1.5, 64, 0.5);
		world.func_72838_d(other);
		// One effect event from POS. After one tick both players, at x 2.5 and x -1.5, carry it
		// with 399 ticks left.
		InstabilityEvents.setSEEffect(POS, world, 7, 1F, InstabilityEvents.setEffect(MobEffects.field_76421_d, 20, 1));
		world.tick();
		assertEquals(399, player.func_70660_b(MobEffects.field_76421_d).func_76459_b());
		assertEquals(399, other.func_70660_b(MobEffects.field_76421_d).func_76459_b());
		// The block at func_177984_a of POS is filled with coal, so the spawn spot has no air.
		world.func_175656_a(POS.func_177984_a(), COAL.func_176223_P());
		EntityZombie zombie = new EntityZombie(world);
		// The call must finish within five seconds, and with the spot blocked the zombie is never
		// added to the world.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> InstabilityEvents.setSEMobSpawn(POS, world, 0, 0, zombie));
		assertFalse(world.field_72996_f.contains(zombie));
	}

	@Test
	void highStabilityRaisesTheOddsOfDestroyingThePedestal() {
		world = new WorldServer(0);
		int destroyed = 0;
		// Two hundred fresh placements each get one maximumStab call at 2999. With a chance near
		// 0.123, about 25 destructions are expected, so the bound of 6 rarely fails by chance.
		for (int i = 0; i < 200; i++) {
			world.func_175656_a(POS, BlocksInit.ALCHEMICAL_PEDESTAL.func_176223_P());
			InstabilityType.maximumStab(POS, world, 2999);
			if (world.func_180495_p(POS).func_177230_c() != BlocksInit.ALCHEMICAL_PEDESTAL) destroyed++;
		}
		// at 2999 a call destroys it with chance 0.4 * (0.008 + 2999 / 10000), about 0.12
		assertTrue(destroyed > 6, "destroyed " + destroyed);
	}

	@Test
	void inventoryIsSavedAndDroppedWhenBroken() {
		setUp(0, 6000);
		put(COAL, COAL, COAL, COAL, COAL);
		run(10);
		// Writes the tile after ten ticks of a coal craft and reads it into a fresh tile: progress
		// 10, stability 35, five coal slots and an empty slot 5 must all survive.
		NBTTagCompound nbt = tile().func_189515_b(new NBTTagCompound());
		TileAlchemicalPedestal loaded = new TileAlchemicalPedestal();
		loaded.func_145839_a(nbt);
		assertEquals(10, loaded.getTimeCraft());
		assertEquals(35, loaded.getStability());
		for (int i = 0; i < 5; i++) assertSame(Item.func_150898_a(COAL), loaded.getItemHandler().getStackInSlot(i).func_77973_b());
		assertTrue(loaded.getItemHandler().getStackInSlot(5).func_190926_b());
		// Removing the block clears the tile entity and drops all five coal as item entities.
		world.func_175698_g(POS);
		assertNull(world.func_175625_s(POS));
		assertEquals(5, dropped(Item.func_150898_a(COAL)));
	}
}
