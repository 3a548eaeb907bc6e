// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.IBlockState: a block with property values.
package net.minecraft.block.state;

import java.util.Collection;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
	Block func_177230_c();

	default Block getBlock() { return func_177230_c(); }

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	default <T extends Comparable<T>> T getValue(IProperty<T> property) { return func_177229_b(property); }

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	Collection<IProperty<?>> func_177227_a();

	Map<IProperty<?>, Comparable<?>> func_177228_b();

	default Material func_185904_a() { return func_177230_c().func_149688_o(this); }

	default IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return func_177230_c().func_176221_a(this, world, pos); }

	default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }

	default float func_185887_b(net.minecraft.world.World world, BlockPos pos) { return func_177230_c().func_176195_g(this, world, pos); }

}
