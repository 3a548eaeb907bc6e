/*
 * Checks the ritual in which unstable dust, used on the nether star block, starts a timer only
 * when the structure around it is complete; a finished run clears the structure and drops an
 * alchemical pedestal item. build lays the structure in layers y -1 to 2 around POS, and click
 * calls the block's activation hook directly. tile, pedestalItem and nonAir then read the timer,
 * the product and how many structure cells remain.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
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
import elmerel.init.ItemsInit;
import elmerel.init.blocks.nether_star.TileNetherStarBlock;
import elmerel.supporting.ConfigHandler;

class NetherStarRitualTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	WorldServer world = new WorldServer(0);
	EntityPlayerMP player = new EntityPlayerMP(world, "ritual");

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	void set(int x, int y, int z, Block b) {
		world.func_175656_a(POS.func_177982_a(x, y, z), b.func_176223_P());
	}

	// The 7x4x7 structure; lanternsOnX puts the sea lanterns on the x-axis pillar tops.
	void build(boolean lanternsOnX) {
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++) {
				// m is the ring index: 0 for the centre, 1 for the inner ring, 2 for the pillar
				// ring and 3 for the outer edge.
				int ax = Math.abs(x), az = Math.abs(z), m = Math.max(ax, az);
				if (ax == 1 && az == 1) set(x, -1, z, Blocks.field_150484_ah);
				else if (m <= 2 && !(ax == 2 && az == 2)) set(x, -1, z, Blocks.field_185772_cY);
				else if (m == 2 || Math.min(ax, az) <= 1) set(x, -1, z, Blocks.field_150402_ci);
				// At y 0, the pillar ring holds 8 blocks beside the axes and 4 pillars on the
				// axes, three blocks high; the tops on the axis chosen by lanternsOnX get
				// field_180398_cJ, and the other axis gets field_189877_df.
				if (m == 2 && Math.min(ax, az) == 1) set(x, 0, z, Blocks.field_185764_cQ);
				if (m == 2 && Math.min(ax, az) == 0) {
					set(x, 0, z, Blocks.field_189880_di);
					set(x, 1, z, Blocks.field_189880_di);
					set(x, 2, z, (ax == 2) == lanternsOnX ? Blocks.field_180398_cJ : Blocks.field_189877_df);
				}
			}
		set(0, 0, 0, BlocksInit.NETHER_STAR_BLOCK);
	}

	boolean click(ItemStack held) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return BlocksInit.NETHER_STAR_BLOCK.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	TileNetherStarBlock tile() {
		return (TileNetherStarBlock) world.func_175625_s(POS);
	}

	EntityItem pedestalItem() {
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(BlocksInit.ALCHEMICAL_PEDESTAL)) return (EntityItem) e;
		return null;
	}

	int nonAir() {
		int n = 0;
		for (int x = -3; x <= 3; x++)
			for (int y = -1; y <= 2; y++)
				for (int z = -3; z <= 3; z++)
					if (world.func_180495_p(POS.func_177982_a(x, y, z)).func_177230_c() != Blocks.field_150350_a) n++;
		return n;
	}

	@Test
	void dustOnStructureMakesPedestalAt840() {
		build(true);
		// The 58 cells are 37 floor blocks (the inner 5x5 plus 12 on the outer edge), 13 at y 0 (8
		// side blocks, 4 pillar bases and the star block), and 4 each at y 1 and y 2.
		assertEquals(58, nonAir());
		ItemStack dust = new ItemStack(ItemsInit.UNSTABLE_DUST, 3);
		assertTrue(click(dust));
		assertEquals(2, dust.func_190916_E());
		TileNetherStarBlock tile = tile();
		assertEquals(1, tile.getStarted());
		assertFalse(click(dust), "a second dust while running");
		assertEquals(2, dust.func_190916_E());
		int ticks = 0;
		while (pedestalItem() == null && ticks < 900) {
			world.tick();
			ticks++;
		}
		assertNotNull(pedestalItem());
		// The pedestal must appear after more than 840 ticks and no later than 851, the same
		// 11-tick margin the breaking tests allow.
		assertTrue(ticks > 840 && ticks <= 851, "ticks " + ticks);
		// The finished run leaves no structure cell behind, not even the star block, and resets
		// both timer and started flag.
		assertEquals(0, nonAir());
		assertEquals(0, tile.getTime());
		assertEquals(0, tile.getStarted());
	}

	@Test
	void refusedWithoutStructureWrongItemOrConfig() {
		set(0, 0, 0, BlocksInit.NETHER_STAR_BLOCK);
		ItemStack dust = new ItemStack(ItemsInit.UNSTABLE_DUST, 2);
		// Without the structure, the dust is refused.
		assertFalse(click(dust));
		build(true);
		set(2, 2, 0, Blocks.field_189877_df); // mixed tops on one axis
		assertFalse(click(dust));
		set(2, 2, 0, Blocks.field_180398_cJ);
		assertFalse(click(new ItemStack(Items.field_151156_bN)));
		assertFalse(click(ItemStack.field_190927_a));
		// The flag is restored in finally, so a failing assertion cannot leave it off for later
		// tests that share the static field.
		ConfigHandler.craftAlchemicalPedestal = false;
		try {
			assertFalse(click(dust));
		} finally {
			ConfigHandler.craftAlchemicalPedestal = true;
		}
		// None of the refused clicks used dust or started the timer, even after 20 ticks.
		assertEquals(2, dust.func_190916_E());
		for (int i = 0; i < 20; i++) world.tick();
		assertEquals(0, tile().getStarted());
		assertEquals(0, tile().getTime());
	}

	@Test
	void brokenStructureResets() {
		build(false);
		assertTrue(click(new ItemStack(ItemsInit.UNSTABLE_DUST)));
		TileNetherStarBlock tile = tile();
		for (int i = 0; i < 100; i++) world.tick();
		// After 100 ticks the timer reads 100, counting one per tick.
		assertEquals(100, tile.getTime());
		set(0, 1, 2, Blocks.field_150350_a);
		// Removing one pillar block resets the timer and the started flag within 11 ticks, and
		// putting the block back does not restart the run.
		for (int i = 0; i < 11; i++) world.tick();
		assertEquals(0, tile.getStarted());
		assertEquals(0, tile.getTime());
		set(0, 1, 2, Blocks.field_189880_di);
		for (int i = 0; i < 20; i++) world.tick();
		assertEquals(0, tile.getTime(), "rebuilt structure needs a new dust");
	}

	@Test
	void structureBrokenAtTheLastMomentGivesNoPedestal() {
		build(true);
		assertTrue(click(new ItemStack(ItemsInit.UNSTABLE_DUST)));
		TileNetherStarBlock tile = tile();
		while (tile.getTime() < 840) world.tick();
		assertNull(pedestalItem());
		set(-2, 0, 0, Blocks.field_150350_a);
		// The timer has reached 840 with no pedestal yet; breaking a pillar base then ends the run
		// with no drop, resets the timer and leaves the star block in place.
		for (int i = 0; i < 11; i++) world.tick();
		assertNull(pedestalItem());
		assertEquals(0, tile.getTime());
		assertSame(BlocksInit.NETHER_STAR_BLOCK, world.func_180495_p(POS).func_177230_c());
	}
}
