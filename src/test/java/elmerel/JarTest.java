/*
 * Checks the mystical jar against buckets, unstable dust, breaking and re-placing, each test in a
 * fresh world. setUp must run first in every test, because it creates the world, a player near POS
 * and the jar that click, tank and tooltip all read. click calls the block's activation hook
 * directly with the main hand, and tank pulls the FluidTank from the jar's tile entity, so
 * assertions see the state right after each use.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.FluidsInit;
import elmerel.init.ItemsInit;
import elmerel.init.blocks.mystical_jar.TileMysticalJar;

class JarTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	WorldServer world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	/**
	 * Called by hand at the start of each test rather than through a JUnit annotation, so world
	 * and player stay null until a test calls it.
	 */
	void setUp() {
		world = new WorldServer(0);
		player = new EntityPlayerMP(world, "jar");
		player.func_70107_b(0.5, 65, -1.5);
		world.func_72838_d(player);
		world.func_175656_a(POS, BlocksInit.MYSTICAL_JAR.func_176223_P());
	}

	boolean click(ItemStack held) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		// This return is true even when nothing changes, as the lava, empty-hand and other-item
		// clicks in jarNotFullKeepsWaterAndWrongInputsChangeNothing show.
		return BlocksInit.MYSTICAL_JAR.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	FluidTank tank() {
		return ((TileMysticalJar) world.func_175625_s(POS)).getTank();
	}

	void fill(Item bucket, int n) {
		for (int i = 0; i < n; i++) {
			// Every filled bucket must be accepted and leave the empty bucket in hand; at 1000 mB
			// each, ten buckets give the 10000 that the tests check.
			assertTrue(click(new ItemStack(bucket)));
			assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
		}
	}

	@Test
	void tenWaterBucketsAndDustMakeAstralLight() {
		setUp();
		fill(Items.field_151131_as, 10);
		assertEquals(10000, tank().getFluidAmount());
		ItemStack dust = new ItemStack(ItemsInit.UNSTABLE_DUST, 3);
		// One dust turns the full 10000 mB into 1000 mB of astral light and uses one dust, 3 down
		// to 2.
		click(dust);
		assertSame(FluidsInit.ASTRAL_LIGHT_FLUID, tank().getFluid().getFluid());
		assertEquals(1000, tank().getFluidAmount());
		assertEquals(2, dust.func_190916_E());
		// astral light does not convert again
		click(dust);
		assertEquals(1000, tank().getFluidAmount());
		assertEquals(2, dust.func_190916_E());
		// an empty bucket takes the astral light out and pours it back into the emptied jar
		assertTrue(click(new ItemStack(Items.field_151133_ar)));
		ItemStack bucket = player.func_184614_ca();
		assertSame(FluidsInit.ASTRAL_LIGHT_FLUID, FluidUtil.getFluidContained(bucket).getFluid());
		assertEquals(0, tank().getFluidAmount());
		assertTrue(click(bucket));
		assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
		assertSame(FluidsInit.ASTRAL_LIGHT_FLUID, tank().getFluid().getFluid());
		assertEquals(1000, tank().getFluidAmount());
	}

	@Test
	void lavaMakesAstralDarkAndCreativeKeepsDust() {
		setUp();
		fill(Items.field_151129_at, 10);
		// In creative mode, lava turns into astral dark in the same way, but the dust count stays
		// at 1.
		player.func_71033_a(GameType.CREATIVE);
		ItemStack dust = new ItemStack(ItemsInit.UNSTABLE_DUST, 1);
		click(dust);
		assertSame(FluidsInit.ASTRAL_DARK_FLUID, tank().getFluid().getFluid());
		assertEquals(1000, tank().getFluidAmount());
		assertEquals(1, dust.func_190916_E());
	}

	@Test
	void jarNotFullKeepsWaterAndWrongInputsChangeNothing() {
		setUp();
		fill(Items.field_151131_as, 9);
		ItemStack dust = new ItemStack(ItemsInit.UNSTABLE_DUST, 1);
		// Nine buckets make 9000 mB, short of the 10000 that conversion needs, so the dust is kept
		// and the click still returns true.
		assertTrue(click(dust));
		assertSame(FluidRegistry.WATER, tank().getFluid().getFluid());
		assertEquals(9000, tank().getFluidAmount());
		assertEquals(1, dust.func_190916_E());
		// lava does not mix into water; the empty hand and another item change nothing
		ItemStack lava = new ItemStack(Items.field_151129_at);
		assertTrue(click(lava));
		assertSame(Items.field_151129_at, player.func_184614_ca().func_77973_b());
		assertTrue(click(ItemStack.field_190927_a));
		assertTrue(click(new ItemStack(Items.field_151100_aR)));
		assertEquals(9000, tank().getFluidAmount());
		// an empty bucket takes 1000 mB back out
		assertTrue(click(new ItemStack(Items.field_151133_ar)));
		// Drawing water out turns the held empty bucket into a water bucket and leaves 8000 mB in
		// the jar.
		assertSame(Items.field_151131_as, player.func_184614_ca().func_77973_b());
		assertEquals(8000, tank().getFluidAmount());
	}

	@Test
	void brokenJarKeepsFluidOnItemAndRestoresItOnPlacement() {
		setUp();
		fill(Items.field_151131_as, 3);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		PlayerInteractionManager pim = new PlayerInteractionManager(world);
		pim.field_73090_b = player;
		// A PlayerInteractionManager bound to the player breaks the block as a player would,
		// returns true and leaves Blocks.field_150350_a at POS.
		assertTrue(pim.func_180237_b(POS));
		assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
		List<EntityItem> items = world.func_72872_a(EntityItem.class, new AxisAlignedBB(POS).func_186662_g(2));
		// Exactly one item entity lies within 2 blocks of POS: the jar item, with a count of 1.
		assertEquals(1, items.size());
		ItemStack jar = items.get(0).func_92059_d();
		assertSame(Item.func_150898_a(BlocksInit.MYSTICAL_JAR), jar.func_77973_b());
		assertEquals(1, jar.func_190916_E());
		// The tooltip of the dropped jar names the water and the 3000 mB from the three buckets.
		assertTrue(tooltip(jar).contains("Contains: " + FluidRegistry.WATER.getLocalizedName(null) + " 3000 mB"), tooltip(jar).toString());

		BlockPos floor = new BlockPos(3, 63, 0);
		world.func_175656_a(floor, Blocks.field_150343_Z.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, jar);
		// Using the jar on the top face of the block at (3, 63, 0) places it one block above, at
		// (3, 64, 0), with its 3000 mB restored, and uses up the held stack.
		jar.func_179546_a(player, world, floor, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		BlockPos placed = floor.func_177984_a();
		assertSame(BlocksInit.MYSTICAL_JAR, world.func_180495_p(placed).func_177230_c());
		FluidTank tank = ((TileMysticalJar) world.func_175625_s(placed)).getTank();
		assertSame(FluidRegistry.WATER, tank.getFluid().getFluid());
		assertEquals(3000, tank.getFluidAmount());
		assertTrue(player.func_184614_ca().func_190926_b());
		// the picked item carries the fluid too
		ItemStack picked = BlocksInit.MYSTICAL_JAR.func_185473_a(world, placed, world.func_180495_p(placed));
		// The stack built from the placed jar stores the amount under tank, then Amount.
		assertEquals(3000, picked.func_77978_p().func_74775_l("tank").func_74762_e("Amount"));
	}

	@Test
	void tooltipOfEmptyAndUntaggedJars() {
		setUp();
		ItemStack empty = BlocksInit.MYSTICAL_JAR.func_185473_a(world, POS, world.func_180495_p(POS));
		// The stack built from an empty jar shows Contains: empty, while a new ItemStack of the
		// jar shows no Contains line at all.
		assertTrue(tooltip(empty).contains("Contains: empty"), tooltip(empty).toString());
		List<String> plain = tooltip(new ItemStack(BlocksInit.MYSTICAL_JAR));
		assertFalse(plain.stream().anyMatch(s -> s.startsWith("Contains:")), plain.toString());
		// a jar placed from an untagged item starts empty
		ItemStack jar = new ItemStack(BlocksInit.MYSTICAL_JAR);
		// Calls the block's placement hook on the jar already standing at POS, passing an untagged
		// stack; its tank is left without any fluid.
		BlocksInit.MYSTICAL_JAR.func_180633_a(world, POS, world.func_180495_p(POS), player, jar);
		assertNull(tank().getFluid());
	}

	List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<>();
		// The item appends its lines to the list; the test world is passed, and null as the last
		// argument.
		stack.func_77973_b().func_77624_a(stack, world, lines, null);
		return lines;
	}
}
