// Stand-in for Minecraft 1.12.2's net.minecraft.world.IBlockAccess: read access to blocks, tiles and biomes.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IBlockAccess {
	IBlockState func_180495_p(BlockPos pos);

	/**
	 * Each default calls the other; override one, as the game's abstract getTileEntity requires.
	 */
	@Nullable
	default TileEntity func_175625_s(BlockPos pos) { return getTileEntity(pos); }

	@Nullable
	default TileEntity getTileEntity(BlockPos pos) { return func_175625_s(pos); }

	default boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_185904_a() == net.minecraft.block.material.Material.field_151579_a; }

	Biome func_180494_b(BlockPos pos);
}
