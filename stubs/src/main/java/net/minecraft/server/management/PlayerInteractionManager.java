// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerInteractionManager: a server player's block breaking and right-clicks, in the order the game runs them.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager {
	public World field_73092_a;
	public EntityPlayer field_73090_b;

	public PlayerInteractionManager(World world) { this.field_73092_a = world; }

	// The player breaks the block at pos: break event, the item's onBlockStartBreak, tool use, removal, then drops if the player can harvest it.
	public boolean func_180237_b(BlockPos pos) {
		World world = field_73092_a;
		IBlockState state = world.func_180495_p(pos);
		if (world.func_175623_d(pos) || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, field_73090_b))) return false;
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

	// A right-click in the air with the item in hand.
	public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
		if (stack.func_190926_b()) return EnumActionResult.PASS;
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}

	// A right-click on a block: the block is used first (unless the player sneaks holding something), then the item.
	public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
		boolean emptyHands = player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b();
		if (!player.func_70093_af() || emptyHands) {
			IBlockState state = world.func_180495_p(pos);
			if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ)) return EnumActionResult.SUCCESS;
		}
		if (stack.func_190926_b()) return EnumActionResult.PASS;
		return stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}
}
