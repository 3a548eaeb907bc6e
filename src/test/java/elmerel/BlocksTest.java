/*
 * Tests the mod's blocks in server worlds advanced tick by tick. It covers the stabilization
 * pillar's shape from its neighbours, and the two ores in dimension 1 that show and drop by day or
 * by night and react to the mod's tools. It also covers unstable dust turning end stone into ore,
 * the plants' growth, drops and harm, and the glaxion plant's push. Tests share instance fields
 * filled by world(). time() moves Event's flags, set() places blocks, and breakWith() breaks as
 * the player and collects the drops.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.init.blocks.custom.StabilizationPillar;
import elmerel.init.blocks.plant.MidnightRosePlant;
import elmerel.init.blocks.plant.MirfirisPlant;
import elmerel.supporting.handler.IHasModel;

class BlocksTest {
	/**
	 * In Event's 2400-wide phases, 6000 is day phase 2 and 18000 is night phase 7.
	 */
	static final long DAY = 6000, NIGHT = 18000;
	static final BlockPos POS = new BlockPos(0, 64, 0);
	static final ItemStack NONE = ItemStack.field_190927_a;
	/**
	 * Item form of Blocks.field_150377_bs, looked up only after StartMod.start() has run.
	 */
	static Item END;
	WorldServer world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		StartMod.start();
		END = Item.func_150898_a(Blocks.field_150377_bs);
	}

	// a server world with a player in it, ticked once at the given time so that Event's flags follow it
	void world(int dim, long time) {
		world = new WorldServer(dim);
		player = new EntityPlayerMP(world, "miner");
		player.func_189654_d(true);
		// Standing at z 5.5 keeps the player off POS until the midnight rose test moves it to 0.5.
		player.func_70107_b(0.5, 64, 5.5);
		world.func_72838_d(player);
		time(time);
	}

	void time(long time) {
		// One short of the target because the following tick brings it there; DAY is written as
		// 5999.
		world.func_72877_b(time - 1);
		world.tick();
	}

	IBlockState set(BlockPos pos, Block block) {
		world.func_175656_a(pos, block.func_176223_P());
		return world.func_180495_p(pos);
	}

	List<ItemStack> breakWith(BlockPos pos, Block block, ItemStack main, ItemStack off) {
		set(pos, block);
		player.func_184611_a(EnumHand.MAIN_HAND, main);
		player.func_184611_a(EnumHand.OFF_HAND, off);
		// A fresh interaction manager tied to this player does the break, so the items placed in
		// the hands take part in it.
		PlayerInteractionManager pim = new PlayerInteractionManager(world);
		pim.field_73090_b = player;
		pim.func_180237_b(pos);
		return pickUp(pos);
	}

	List<ItemStack> pickUp(BlockPos pos) {
		List<ItemStack> out = new ArrayList<>();
		// Each item found is also removed from the world, so drops from one break never count
		// toward the next call.
		for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(3))) {
			out.add(e.func_92059_d());
			world.func_72900_e(e);
		}
		return out;
	}

	static void assertDrops(List<ItemStack> drops, Item item, int count) {
		// Requires exactly one stack of that item and count; the list text becomes the failure
		// message.
		assertEquals(1, drops.size(), drops.toString());
		assertSame(item, drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E());
	}

	@Test
	void pillarShapeFollowsPillarsAboveAndBelow() {
		world(0, DAY);
		Block pillar = BlocksInit.STABILIZATION_PILLAR;
		// Each case is { pillar above, pillar below, expected meta }. Above only gives meta 8 with
		// DOWN_P, below only gives 4 with UP_DOWN_P, both give 8 and neither gives 2.
		int[][] cases = { { 0, 0, 2 }, { 1, 0, 8 }, { 0, 1, 4 }, { 1, 1, 8 } };
		for (int[] c : cases) {
			// x = 2·above + 4·below keeps the four columns apart, at 0, 2, 4 and 6.
			BlockPos pos = new BlockPos(c[0] * 2 + c[1] * 4, 64, 0);
			set(pos, pillar);
			set(pos.func_177984_a(), c[0] == 1 ? pillar : Blocks.field_150343_Z);
			set(pos.func_177977_b(), c[1] == 1 ? pillar : Blocks.field_150343_Z);
			// Properties are read from the state func_185899_b returns for this position, not from
			// the stored state.
			IBlockState shown = world.func_180495_p(pos).func_185899_b(world, pos);
			assertEquals(c[2] == 8, shown.func_177229_b(StabilizationPillar.DOWN_P), "case " + c[2]);
			assertEquals(c[2] == 4, shown.func_177229_b(StabilizationPillar.UP_DOWN_P), "case " + c[2]);
			assertEquals(c[2], pillar.func_176201_c(shown));
		}
	}

	@Test
	void oresShowAndDropByDayAndNight() {
		// In dimension 1 by day, asterium shows with NO_ORE false and drops its cluster, while
		// otrium is hidden and drops END. At night the two swap.
		world(1, DAY);
		ItemStack pick = new ItemStack(Items.field_151046_w);
		assertFalse(set(POS, BlocksInit.ORE_ASTERIUM).func_185899_b(world, POS).func_177229_b(IHasModel.NO_ORE));
		assertTrue(set(POS, BlocksInit.ORE_OTRIUM).func_185899_b(world, POS).func_177229_b(IHasModel.NO_ORE));
		// Otrium's meta is 4 by day here, against 2 at night below.
		assertEquals(4, BlocksInit.ORE_OTRIUM.func_176201_c(world.func_180495_p(POS).func_185899_b(world, POS)));
		assertDrops(breakWith(POS, BlocksInit.ORE_ASTERIUM, pick, NONE), ItemsInit.CLUSTER_ASTERIUM, 1);
		assertDrops(breakWith(POS, BlocksInit.ORE_OTRIUM, pick, NONE), END, 1);
		time(NIGHT);
		assertTrue(set(POS, BlocksInit.ORE_ASTERIUM).func_185899_b(world, POS).func_177229_b(IHasModel.NO_ORE));
		assertEquals(2, BlocksInit.ORE_OTRIUM.func_176201_c(set(POS, BlocksInit.ORE_OTRIUM).func_185899_b(world, POS)));
		assertDrops(breakWith(POS, BlocksInit.ORE_ASTERIUM, pick, NONE), END, 1);
		assertDrops(breakWith(POS, BlocksInit.ORE_OTRIUM, pick, NONE), ItemsInit.CLUSTER_OTRIUM, 1);
		// without a tool that can harvest it, and by a non-player, by the flag alone
		assertTrue(breakWith(POS, BlocksInit.ORE_OTRIUM, NONE, NONE).isEmpty());
		set(POS, BlocksInit.ORE_OTRIUM);
		// Broken with no player, the otrium still drops its cluster because the night flag still
		// holds.
		world.func_175655_b(POS, true);
		assertDrops(pickUp(POS), ItemsInit.CLUSTER_OTRIUM, 1);
	}

	@Test
	void oresOnAClientFollowItsWorldsTimeWithoutAServerPlayer() {
		// A client world in dimension 1 whose own player's tick sets Event's flags.
		WorldClient client = new WorldClient(1);
		client.func_72838_d(new EntityPlayerSP(client));
		for (long time : new long[] { DAY, NIGHT }) {
			// the time as the server sends it; only the client's player ticks
			client.func_72877_b(time - 1);
			client.tick();
			for (Block ore : new Block[] { BlocksInit.ORE_ASTERIUM, BlocksInit.ORE_OTRIUM }) {
				client.func_175656_a(POS, ore.func_176223_P());
				ore.func_180655_c(client.func_180495_p(POS), client, POS, new Random());
				// NO_ORE is expected true when exactly one of "night" and "otrium" holds: asterium
				// hides at night and otrium hides by day.
				assertEquals(time == NIGHT ^ ore == BlocksInit.ORE_OTRIUM, client.func_180495_p(POS).func_177229_b(IHasModel.NO_ORE), ore + " at " + time);
			}
		}
	}

	@Test
	void ownToolAddsClusterSometimes() {
		world(1, DAY);
		// Each break must yield 1 or 2 clusters; any other item counts 100, which fails the check.
		int doubled = 0;
		for (int i = 0; i < 40; i++) {
			List<ItemStack> drops = breakWith(POS, BlocksInit.ORE_ASTERIUM, new ItemStack(ItemsInit.D_ASTERIUM_PICKAXE), NONE);
			int n = drops.stream().mapToInt(s -> s.func_77973_b() == ItemsInit.CLUSTER_ASTERIUM ? s.func_190916_E() : 100).sum();
			assertTrue(n == 1 || n == 2, drops.toString());
			doubled += n - 1;
		}
		// Over 40 breaks, the extra cluster must appear at least once but not every time.
		assertTrue(doubled > 0 && doubled < 40, "doubled " + doubled);
		// at night the ore gives end stone only, no cluster is added
		time(NIGHT);
		assertDrops(breakWith(POS, BlocksInit.ORE_ASTERIUM, new ItemStack(ItemsInit.D_ASTERIUM_HAMMER), NONE), END, 1);
	}

	@Test
	void oppositeToolBlowsUpOreWhileItShows() {
		world(1, DAY);
		// By day asterium shows, and an otrium pickaxe in the main hand makes it drop END and
		// hurts the player.
		assertDrops(breakWith(POS, BlocksInit.ORE_ASTERIUM, new ItemStack(ItemsInit.D_OTRIUM_PICKAXE), NONE), END, 1);
		assertTrue(player.func_110143_aJ() < 20F, "blast hurts the player");
		// the tool counts in the main hand only
		player.func_70606_j(20F);
		assertDrops(breakWith(POS, BlocksInit.ORE_ASTERIUM, new ItemStack(Items.field_151046_w), new ItemStack(ItemsInit.D_OTRIUM_MULTI_TOOL)), ItemsInit.CLUSTER_ASTERIUM, 1);
		assertEquals(20F, player.func_110143_aJ());
		// otrium ore does not show by day: no blast
		breakWith(POS, BlocksInit.ORE_OTRIUM, new ItemStack(ItemsInit.D_ASTERIUM_MULTI_TOOL), NONE);
		assertEquals(20F, player.func_110143_aJ());
		time(NIGHT);
		player.field_70172_ad = 0;
		assertDrops(breakWith(POS, BlocksInit.ORE_OTRIUM, new ItemStack(ItemsInit.D_ASTERIUM_HAMMER), NONE), END, 1);
		assertTrue(player.func_110143_aJ() < 20F, "blast hurts the player");
	}

	@Test
	void unstableDustTurnsEndStoneIntoOres() {
		world(1, DAY);
		ItemStack dust = new ItemStack(ItemsInit.UNSTABLE_DUST, 64);
		player.func_184611_a(EnumHand.MAIN_HAND, dust);
		boolean asterium = false, otrium = false;
		set(POS, Blocks.field_150377_bs);
		// Runs up to 300 uses and stops once both ores have appeared. Each round refills to 64, so
		// a success always leaves exactly 63.
		for (int uses = 0; uses < 300 && !(asterium && otrium); uses++) {
			dust.func_190920_e(64);
			assertEquals(EnumActionResult.SUCCESS, use(dust, POS));
			assertEquals(63, dust.func_190916_E());
			Block ore = world.func_180495_p(POS).func_177230_c();
			if (ore != Blocks.field_150377_bs) {
				asterium |= ore == BlocksInit.ORE_ASTERIUM;
				otrium |= ore == BlocksInit.ORE_OTRIUM;
				// an ore is no longer end stone: no change, no dust spent
				assertEquals(EnumActionResult.FAIL, use(dust, POS));
				assertEquals(63, dust.func_190916_E());
				set(POS, Blocks.field_150377_bs);
			}
		}
		assertTrue(asterium && otrium);
	}

	@Test
	void unstableDustRefusedWithoutEditRight() {
		world(1, DAY);
		ItemStack dust = new ItemStack(ItemsInit.UNSTABLE_DUST, 5);
		player.func_184611_a(EnumHand.MAIN_HAND, dust);
		set(POS, Blocks.field_150377_bs);
		// In adventure mode the dust fails and all 5 stay.
		player.func_71033_a(GameType.ADVENTURE);
		assertEquals(EnumActionResult.FAIL, use(dust, POS));
		assertEquals(5, dust.func_190916_E());
	}

	EnumActionResult use(ItemStack stack, BlockPos pos) {
		// Uses the stack on the top face at its centre point.
		return stack.func_179546_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	int randomTicks(Block block, int n) {
		// The fixed seed 1 gives every run the same sequence. The loop stops early once the block
		// changes, and the method returns -1 if the block is gone, else its AGE.
		Random rand = new Random(1);
		for (int i = 0; i < n && world.func_180495_p(POS).func_177230_c() == block; i++)
			block.func_180645_a(world, POS, world.func_180495_p(POS), rand);
		IBlockState s = world.func_180495_p(POS);
		return s.func_177230_c() == block ? s.func_177229_b(block == BlocksInit.MIRFIRIS_PLANT ? MirfirisPlant.AGE : MidnightRosePlant.AGE) : -1;
	}

	@Test
	void mirfirisGrowsByDayOnSoulSandAndDropsFruitAndSeedsWhenRipe() {
		world(0, NIGHT);
		Block plant = BlocksInit.MIRFIRIS_PLANT;
		set(POS.func_177977_b(), Blocks.field_150425_aM);
		set(POS, plant);
		// At night 400 random ticks leave age 0; by day 2000 reach 7.
		assertEquals(0, randomTicks(plant, 400));
		time(DAY);
		assertEquals(7, randomTicks(plant, 2000));
		NonNullList<ItemStack> young = NonNullList.func_191196_a();
		// A default-state plant drops one seed. At fortune 3, a ripe plant drops one fruit plus 0
		// to 2 seeds each time, with more than 0 seeds over 30 tries.
		plant.getDrops(young, world, POS, plant.func_176223_P(), 0);
		assertDrops(young, ItemsInit.MIRFIRIS_SEED, 1);
		int seeds = 0;
		for (int i = 0; i < 30; i++) {
			NonNullList<ItemStack> ripe = NonNullList.func_191196_a();
			plant.getDrops(ripe, world, POS, world.func_180495_p(POS), 3);
			assertSame(ItemsInit.MIRFIRIS_FRUIT, ripe.get(0).func_77973_b());
			assertEquals(1, ripe.get(0).func_190916_E());
			assertEquals(2, ripe.size());
			assertTrue(ripe.get(1).func_190916_E() <= 2);
			seeds += ripe.get(1).func_190916_E();
		}
		assertTrue(seeds > 0);
	}

	@Test
	void mirfirisOnWrongGroundPopsOff() {
		world(0, NIGHT);
		set(POS.func_177977_b(), Blocks.field_150346_d);
		set(POS, BlocksInit.MIRFIRIS_PLANT);
		// On field_150346_d one random tick removes the plant, giving -1, and it leaves a single
		// seed.
		assertEquals(-1, randomTicks(BlocksInit.MIRFIRIS_PLANT, 1));
		assertDrops(pickUp(POS), ItemsInit.MIRFIRIS_SEED, 1);
	}

	@Test
	void seedsPlantOnlyOnTheirPlantsGround() {
		world(0, DAY);
		// Only field_150425_aM fits mirfiris and only field_150377_bs fits the midnight rose.
		Block[] grounds = { Blocks.field_150425_aM, Blocks.field_150377_bs, Blocks.field_150458_ak, Blocks.field_150346_d };
		for (Item seed : new Item[] { ItemsInit.MIRFIRIS_SEED, ItemsInit.MIDNIGHT_ROSE_SEED })
			for (Block ground : grounds) {
				set(POS.func_177984_a(), Blocks.field_150350_a);
				set(POS, ground);
				ItemStack stack = new ItemStack(seed, 2);
				player.func_184611_a(EnumHand.MAIN_HAND, stack);
				boolean mirfiris = seed == ItemsInit.MIRFIRIS_SEED, fits = ground == (mirfiris ? Blocks.field_150425_aM : Blocks.field_150377_bs);
				Block plant = mirfiris ? BlocksInit.MIRFIRIS_PLANT : BlocksInit.MIDNIGHT_ROSE_PLANT;
				assertEquals(fits ? EnumActionResult.SUCCESS : EnumActionResult.FAIL, use(stack, POS), seed + " on " + ground);
				// A fit plants above the ground and uses one of 2 seeds; a miss keeps 2 and leaves
				// air.
				assertEquals(fits ? 1 : 2, stack.func_190916_E());
				assertSame(fits ? plant : Blocks.field_150350_a, world.func_180495_p(POS.func_177984_a()).func_177230_c());
			}
	}

	@Test
	void bonemealGrowsMirfirisUpToRipeButNotTheRose() {
		world(0, DAY);
		MirfirisPlant plant = (MirfirisPlant) BlocksInit.MIRFIRIS_PLANT;
		set(POS.func_177977_b(), Blocks.field_150425_aM);
		set(POS, plant);
		// Applied while func_176473_a allows, at most 60 rounds, with each round also passing
		// func_180670_a.
		for (int i = 0; i < 60 && plant.func_176473_a(world, POS, world.func_180495_p(POS), false); i++) {
			assertTrue(plant.func_180670_a(world, world.field_73012_v, POS, world.func_180495_p(POS)));
			plant.func_176474_b(world, world.field_73012_v, POS, world.func_180495_p(POS));
		}
		assertEquals(7, (int) world.func_180495_p(POS).func_177229_b(MirfirisPlant.AGE));
		assertFalse(plant.func_176473_a(world, POS, world.func_180495_p(POS), false));
		IGrowable rose = (IGrowable) BlocksInit.MIDNIGHT_ROSE_PLANT;
		assertFalse(rose.func_180670_a(world, world.field_73012_v, POS, BlocksInit.MIDNIGHT_ROSE_PLANT.func_176223_P()));
	}

	@Test
	void midnightRoseGrowsAtNightAndHurtsWhenGrown() {
		world(0, DAY);
		Block rose = BlocksInit.MIDNIGHT_ROSE_PLANT;
		set(POS.func_177977_b(), Blocks.field_150377_bs);
		set(POS, rose);
		// By day on end stone the rose stays at age 0 and drops nothing.
		assertEquals(0, randomTicks(rose, 400));
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		rose.getDrops(drops, world, POS, world.func_180495_p(POS), 0);
		assertTrue(drops.isEmpty());
		// a player standing in the young rose is not hurt
		player.func_189654_d(false);
		player.func_70107_b(0.5, 64, 0.5);
		world.tick();
		assertEquals(20F, player.func_110143_aJ());
		time(NIGHT);
		// At night it reaches age 5. The next tick then takes 1 health from the player standing in
		// it.
		assertEquals(5, randomTicks(rose, 1000));
		world.tick();
		assertEquals(19F, player.func_110143_aJ());
		// drops is reused; it was empty, so the single entry comes from the grown rose.
		rose.getDrops(drops, world, POS, world.func_180495_p(POS), 0);
		assertDrops(drops, ItemsInit.MIDNIGHT_ROSE, 1);
	}

	@Test
	void charmoriaDropsFruitSometimes() {
		world(0, DAY);
		Block plant = BlocksInit.CHARMORIA_PLANT;
		int fruit = 0;
		// 100 tries at fortune 2. Any non-empty drop is exactly 3 fruit, and the number of tries
		// with fruit must be from 1 to 59.
		for (int i = 0; i < 100; i++) {
			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
			plant.getDrops(drops, world, POS, plant.func_176223_P(), 2);
			if (!drops.isEmpty()) {
				assertDrops(drops, ItemsInit.CHARMORIA_FRUIT, 3);
				fruit++;
			}
		}
		assertTrue(fruit > 0 && fruit < 60, "fruit " + fruit);
	}

	@Test
	void glaxionPushesEntitiesOnTheGroundUp() {
		world(0, DAY);
		// A 7 by 3 patch under x -1 to 5 lets items stand on the ground beside and away from the
		// plant.
		for (int x = -1; x <= 5; x++)
			for (int z = -1; z <= 1; z++)
				set(new BlockPos(x, 63, z), Blocks.field_150349_c);
		set(POS, BlocksInit.GLAXION_PLANT);
		// near sits one block from the plant on the ground, air floats above the other side and
		// far is four blocks out. After one tick only near rises past 66, air ends below 65.5 and
		// far stays at 64.
		EntityItem near = item(1.5, 64, 0.5, true), air = item(-0.5, 65.5, 0.5, false), far = item(4.5, 64, 0.5, true);
		world.tick();
		assertTrue(near.field_70163_u > 66, "near " + near.field_70163_u);
		assertTrue(air.field_70163_u < 65.5, "air " + air.field_70163_u);
		assertEquals(64, far.field_70163_u, 0.01);
	}

	EntityItem item(double x, double y, double z, boolean onGround) {
		EntityItem e = new EntityItem(world, x, y, z, new ItemStack(Items.field_151045_i));
		// Motion is zeroed so any movement seen after the tick comes from the world, not from
		// spawning.
		e.field_70159_w = e.field_70181_x = e.field_70179_y = 0;
		e.field_70122_E = onGround;
		e.func_174867_a(100);
		world.func_72838_d(e);
		return e;
	}
}
