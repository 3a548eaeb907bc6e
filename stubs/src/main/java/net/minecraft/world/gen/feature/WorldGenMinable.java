// Stand-in for Minecraft 1.12.2's net.minecraft.world.gen.feature.WorldGenMinable: an ore vein that replaces matching blocks.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
	private final IBlockState ore;
	private final int count;
	private final Predicate<IBlockState> target;

	public WorldGenMinable(IBlockState ore, int count, Predicate<IBlockState> target) {
		this.ore = ore;
		this.count = count;
		this.target = target;
	}

	// A random walk of `count` steps from pos, turning each matching block on the way into ore.
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		boolean placed = false;
		BlockPos p = pos;
		for (int i = 0; i < count; i++) {
			if (target.apply(world.func_180495_p(p))) placed |= world.func_180501_a(p, ore, 2);
			p = p.func_177972_a(EnumFacing.func_176741_a(rand));
		}
		return placed;
	}
}
