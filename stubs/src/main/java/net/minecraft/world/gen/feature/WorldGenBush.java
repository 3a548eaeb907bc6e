// Stand-in for Minecraft 1.12.2's net.minecraft.world.gen.feature.WorldGenBush: scatters a plant around a position where it can stay.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenBush extends WorldGenerator {
	private final BlockBush block;

	public WorldGenBush(BlockBush block) { this.block = block; }

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		for (int i = 0; i < 64; i++) {
			BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			// The cap of y below 255 holds in every dimension here; Minecraft applies it only in
			// the Nether.
			if (world.func_175623_d(p) && p.func_177956_o() < 255 && block.func_180671_f(world, p, block.func_176223_P()))
				world.func_180501_a(p, block.func_176223_P(), 2);
		}
		return true;
	}
}
