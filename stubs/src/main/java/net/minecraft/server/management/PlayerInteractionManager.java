// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerInteractionManager: a server player's block breaking, in the order the game runs it.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	public World field_73092_a;
	public EntityPlayer field_73090_b;

	public PlayerInteractionManager(World world) { this.field_73092_a = world; }

	// The player breaks the block at pos: the item's onBlockStartBreak, tool use, removal, then drops if the player can harvest it.
	public boolean func_180237_b(BlockPos pos) {
		World world = field_73092_a;
		IBlockState state = world.func_180495_p(pos);
		if (world.func_175623_d(pos)) return false;
		Block block = state.func_177230_c();
		TileEntity te = world.func_175625_s(pos);
		ItemStack stack = field_73090_b.func_184614_ca();
		if (!stack.func_190926_b() && stack.func_77973_b().onBlockStartBreak(stack, pos, field_73090_b)) return false;
		if (field_73090_b.field_71075_bZ.field_75098_d) return removeBlock(pos, state, false);
		ItemStack copy = stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l();
		boolean canHarvest = block.canHarvestBlock(world, pos, field_73090_b);
		if (!stack.func_190926_b()) stack.func_179548_a(world, state, pos, field_73090_b);
		boolean removed = removeBlock(pos, state, canHarvest);
		if (removed && canHarvest) block.func_180657_a(world, field_73090_b, pos, state, te, copy);
		return removed;
	}

	private boolean removeBlock(BlockPos pos, IBlockState state, boolean canHarvest) {
		boolean removed = state.func_177230_c().removedByPlayer(state, field_73092_a, pos, field_73090_b, canHarvest);
		if (removed) state.func_177230_c().func_176206_d(field_73092_a, pos, state);
		return removed;
	}
}
