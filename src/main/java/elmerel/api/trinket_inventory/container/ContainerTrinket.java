package elmerel.api.trinket_inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;

/**
 * The ten trinket slots (indices 0 to 9), then the player's 27 inventory and 9 hotbar slots.
 */
public class ContainerTrinket extends Container {

	public ContainerTrinket(EntityPlayer player) {
		ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);
		for (int i = 0; i < trinkets.getSlots(); i++) {
			this.func_75146_a(new SlotTrinket(player, trinkets, i, 8 + (i % 5) * 18, 8 + (i / 5) * 18));
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				this.func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.func_75146_a(new Slot(player.field_71071_by, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}

	/**
	 * Shift-click: a worn trinket goes to the player's inventory, a carried one into an empty trinket
	 * slot that takes it. Returns the stack as it was, or the empty stack when nothing moved, which
	 * ends the game's shift-click loop.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.func_75139_a(index);
		ItemStack stack = slot.func_75211_c();
		ItemStack before = stack.func_77946_l();
		if (stack.func_190926_b() || !(index < 10 ? this.func_75135_a(stack, 10, 46, true) : this.func_75135_a(stack, 0, 10, false))) {
			return ItemStack.field_190927_a;
		}
		slot.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		return before;
	}
}
