/*
 * Checks that the static ConfigHandler fields change game behaviour while the game runs: a
 * nether-star ritual's counter, and the warp scroll's experience costs and reload time. Tests
 * write those fields directly. restore() puts fixed values back after every test, so later tests
 * start from the same settings. Both tests build a WorldServer and an EntityPlayerMP and drive
 * them by ticking the world or using items.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.init.blocks.nether_star.TileNetherStarBlock;
import elmerel.init.items.custom.WarpScroll;
import elmerel.supporting.ConfigHandler;
import elmerel.supporting.handler.ItemNBTHelper;
import elmerel.supporting.handler.PlayerExperience;

public class ConfigTest
{
	@BeforeAll
	static void start()
	{
		StartMod.start();
	}

	@AfterEach
	void restore()
	{
		// These must match the values the other tests rely on; any further field a test changes
		// has to be reset here as well.
		ConfigHandler.craftAlchemicalPedestal = true;
		ConfigHandler.xpInWorld = 20;
		ConfigHandler.xpInDimension = 200;
		ConfigHandler.timeReloadScroll = 120;
	}

	/**
	 * Offsets are read as x, y, z triples relative to pos; a length that is not a multiple of
	 * three throws ArrayIndexOutOfBoundsException on the last partial triple.
	 */
	private static void set(WorldServer world, BlockPos pos, Block block, int... xyz)
	{
		for (int i = 0; i < xyz.length; i += 3)
		{
			world.func_175656_a(pos.func_177982_a(xyz[i], xyz[i + 1], xyz[i + 2]), block.func_176223_P());
		}
	}

	@Test
	void ritualStopsWhenSwitchedOff()
	{
		WorldServer world = new WorldServer(0);
		BlockPos pos = new BlockPos(0, 64, 0);
		// Builds a floor one block below pos. Within two blocks on both axes, the (±2, ±2) corners
		// get one block, the (±1, ±1) diagonals a second and the rest a third. The outer ring at
		// distance 3 is filled only where the other coordinate is at most 1. For example, (3, 0)
		// is filled and (3, 2) is left empty.
		for (int x = -3; x <= 3; x++)
		{
			for (int z = -3; z <= 3; z++)
			{
				int ax = Math.abs(x), az = Math.abs(z);
				if (ax <= 2 && az <= 2)
				{
					set(world, pos, ax == 2 && az == 2 ? Blocks.field_150402_ci : ax == 1 && az == 1 ? Blocks.field_150484_ah : Blocks.field_185772_cY, x, -1, z);
				}
				else if (ax <= 1 || az <= 1)
				{
					set(world, pos, Blocks.field_150402_ci, x, -1, z);
				}
			}
		}
		set(world, pos, Blocks.field_185764_cQ, 2, 0, -1, 2, 0, 1, -2, 0, -1, -2, 0, 1, -1, 0, 2, 1, 0, 2, -1, 0, -2, 1, 0, -2);
		set(world, pos, Blocks.field_189880_di, 2, 0, 0, 2, 1, 0, -2, 0, 0, -2, 1, 0, 0, 0, 2, 0, 1, 2, 0, 0, -2, 0, 1, -2);
		set(world, pos, Blocks.field_180398_cJ, 2, 2, 0, -2, 2, 0);
		set(world, pos, Blocks.field_189877_df, 0, 2, 2, 0, 2, -2);
		// The nether star block goes in last, after the whole surrounding structure is in place.
		world.func_175656_a(pos, BlocksInit.NETHER_STAR_BLOCK.func_176223_P());
		TileNetherStarBlock tile = (TileNetherStarBlock) world.func_175625_s(pos);
		EntityPlayerMP player = new EntityPlayerMP(world, "alchemist");
		// Two unstable dust in the main hand; activating the block with them must return true for
		// the ritual to start.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsInit.UNSTABLE_DUST, 2));
		assertTrue(BlocksInit.NETHER_STAR_BLOCK.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		// One tick after activation the counter reads 1.
		world.tick();
		assertEquals(1, tile.getTime());
		// switched off mid-craft, the counter stops
		ConfigHandler.craftAlchemicalPedestal = false;
		for (int i = 0; i < 50; i++)
		{
			world.tick();
		}
		assertEquals(1, tile.getTime());
	}

	/**
	 * Only the EnumActionResult of the scroll's use is returned; the stack in the result is
	 * dropped.
	 */
	private static EnumActionResult use(WarpScroll scroll, EntityPlayerMP player)
	{
		return scroll.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
	}

	/**
	 * Puts warp ink in the off hand with its "active" flag set to permanent, then uses the scroll
	 * with the func_70095_a flag set on the player. It clears that flag again and moves the player
	 * to (50.5, 70, 50.5), so the next use has somewhere to travel back from.
	 */
	private static void mark(WarpScroll scroll, EntityPlayerMP player, boolean permanent)
	{
		ItemStack ink = new ItemStack(ItemsInit.WARP_INK);
		ItemNBTHelper.setBoolean(ink, "active", permanent);
		player.func_184611_a(EnumHand.OFF_HAND, ink);
		player.func_70095_a(true);
		use(scroll, player);
		player.func_70095_a(false);
		player.func_70634_a(50.5, 70, 50.5);
	}

	@Test
	void warpScrollDimensionCostAndReload()
	{
		WarpScroll scroll = (WarpScroll) ItemsInit.WARP_SCROLL;
		WorldServer overworld = new WorldServer(0);
		EntityPlayerMP player = new EntityPlayerMP(overworld, "traveller");
		player.func_70634_a(10.5, 70, 10.5);
		overworld.func_72838_d(player);
		ItemStack stack = new ItemStack(scroll);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);

		// 20 experience to start; the marked point is at x 10.5, where the player stands.
		PlayerExperience.setPlayerExperience(player, 20);
		mark(scroll, player, false);
		// from the nether the dimension cost applies
		ConfigHandler.xpInDimension = 5;
		// After the move to dimension -1, using the scroll must bring the player back to dimension
		// 0 at x 10.5 and cost xpInDimension: 20 − 5 = 15.
		WarpScroll.teleportPlayerToDimension(player, -1);
		assertEquals(EnumActionResult.SUCCESS, use(scroll, player));
		assertEquals(0, player.field_71093_bK);
		assertEquals(10.5, player.field_70165_t, 1e-3);
		assertEquals(15, PlayerExperience.getPlayerXP(player));

		// a permanent point waits the configured reload
		ConfigHandler.xpInWorld = 1;
		ConfigHandler.timeReloadScroll = 2;
		// A permanent mark, then a use, succeeds at the one-point world cost, leaving 14.
		mark(scroll, player, true);
		assertEquals(EnumActionResult.SUCCESS, use(scroll, player));
		player.func_70634_a(50.5, 70, 50.5);
		// Used again at once, before the reload of 2 has passed, the scroll fails and nothing is
		// taken.
		assertEquals(EnumActionResult.FAIL, use(scroll, player));
		// Two update calls on the stack count down the reload of 2.
		scroll.func_77663_a(stack, overworld, player, 0, true);
		scroll.func_77663_a(stack, overworld, player, 0, true);
		assertEquals(EnumActionResult.SUCCESS, use(scroll, player));
		assertEquals(10.5, player.field_70165_t, 1e-3);
		// The second successful use costs another point: 15 − 1 − 1 = 13.
		assertEquals(13, PlayerExperience.getPlayerXP(player));
	}
}
