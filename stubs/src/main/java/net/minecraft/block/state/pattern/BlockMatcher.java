// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.pattern.BlockMatcher: matches states of one block.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class BlockMatcher implements Predicate<IBlockState> {
	private final Block block;

	private BlockMatcher(Block block) { this.block = block; }

	public static BlockMatcher func_177642_a(Block block) { return new BlockMatcher(block); }

	public boolean apply(IBlockState state) { return state != null && state.func_177230_c() == block; }
}
