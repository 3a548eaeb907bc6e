package elmerel.init.blocks.alchemical_pedestal.helper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

import elmerel.init.blocks.TileSimpleInventory;

public final class InventoryHelper {

	/**
	 * Moves the stack of the last filled slot to the player; what does not fit is dropped at the
	 * player.
	 */
	public static void withdrawFromInventory(TileSimpleInventory inv, EntityPlayer player) {
		IItemHandlerModifiable handler = inv.getItemHandler();
		for (int i = inv.getSizeInventory() - 1; i >= 0; i--) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b()) {
				handler.setStackInSlot(i, ItemStack.field_190927_a);
				ItemHandlerHelper.giveItemToPlayer(player, stack);
				return;
			}
		}
	}

	/**
	 * Spawns every stack as an item entity in the middle of the block.
	 */
	public static void dropInventory(TileSimpleInventory inv, World world, IBlockState state, BlockPos pos) {
		IItemHandlerModifiable handler = inv.getItemHandler();
		for (int i = 0; i < inv.getSizeInventory(); i++) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b()) {
				world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
			}
		}
	}
}
