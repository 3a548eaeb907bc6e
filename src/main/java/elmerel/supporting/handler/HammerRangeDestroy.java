/*
 * Helpers for tools that break an area. One traces a ray from the player's eye height along the
 * look vector and returns what it hits. The other walks a box of offsets around a position and
 * breaks each block that passes a filter. The break mimics a player's own: the stack's block call,
 * removal, the post-break call and the harvest. Removal runs only when field_72995_K is false on
 * the world.
 */
package elmerel.supporting.handler;

import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public final class HammerRangeDestroy {

	/**
	 * The block the player looks at within range, from the player's eyes; null when none.
	 */
	public static RayTraceResult raytraceFromEntity(World world, EntityPlayer player, boolean useLiquids, double range) {
		// The end lies range blocks along the look vector from start; range 5 with look (0, 0, 1)
		// ends 5 further along z.
		Vec3d start = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3d look = player.func_70676_i(1.0F);
		Vec3d end = start.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
		return world.func_147447_a(start, end, useLiquids, !useLiquids, false);
	}

	/**
	 * Breaks every block from pos + begin to pos + end, pos itself left out, that passes the
	 * predicate, as the player harvesting it with the stack.
	 */
	public static void removeBlocksInIteration(EntityPlayer player, ItemStack stack, World world, BlockPos pos, Vec3i begin, Vec3i end, Predicate<IBlockState> predicate, boolean particles) {
		// Offsets are inclusive at both ends and relative to pos. Begin (-1,-1,-1) to end (1,1,1)
		// visits 27 offsets and tries 26 blocks. If any coordinate of begin exceeds end's, nothing
		// runs.
		for (int x = begin.func_177958_n(); x <= end.func_177958_n(); x++) {
			for (int y = begin.func_177956_o(); y <= end.func_177956_o(); y++) {
				for (int z = begin.func_177952_p(); z <= end.func_177952_p(); z++) {
					// Only the all-zero offset is skipped; a box that does not contain it tries
					// every cell.
					if (x != 0 || y != 0 || z != 0) {
						removeBlockWithDrops(player, stack, world, pos.func_177982_a(x, y, z), predicate);
					}
				}
			}
		}
	}

	private static void removeBlockWithDrops(EntityPlayer player, ItemStack stack, World world, BlockPos pos, Predicate<IBlockState> predicate) {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		// Any of these early returns leaves the block in place and the stack untouched. A negative
		// func_185887_b value exempts the block however the predicate answers.
		if (world.field_72995_K || world.func_175623_d(pos) || !predicate.test(state) || state.func_185887_b(world, pos) < 0) {
			return;
		}
		// The tile is captured before removal so the harvest call still receives it afterwards.
		TileEntity tile = world.func_175625_s(pos);
		// With field_75098_d set, the block is removed with false passed, and none of the stack,
		// post-break or harvest calls run.
		if (player.field_71075_bZ.field_75098_d) {
			block.removedByPlayer(state, world, pos, player, false);
			return;
		}
		// This is asked before func_179548_a runs on the stack, so whatever that call does to the
		// stack cannot change the answer.
		boolean harvest = block.canHarvestBlock(world, pos, player);
		stack.func_179548_a(world, state, pos, player);
		// If removedByPlayer returns false, neither follow-up runs. Drops need both a successful
		// removal and the earlier harvest answer.
		if (block.removedByPlayer(state, world, pos, player, true)) {
			block.func_176206_d(world, pos, state);
			if (harvest) {
				block.func_180657_a(world, player, pos, state, tile, stack);
			}
		}
	}
}
