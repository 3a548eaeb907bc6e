package elmerel.api.trinket_inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemHandlerHelper;

import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;

public class TrinketKeep {

	/**
	 * Returns the player's trinkets slot by slot and empties the slots.
	 */
	public static NonNullList<ItemStack> keepTrinkets(EntityPlayer player) {
		ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);
		NonNullList<ItemStack> kept = NonNullList.func_191197_a(trinkets.getSlots(), ItemStack.field_190927_a);
		for (int i = 0; i < trinkets.getSlots(); i++) {
			kept.set(i, trinkets.getStackInSlot(i));
			trinkets.setStackInSlot(i, ItemStack.field_190927_a);
		}
		return kept;
	}

	/**
	 * Puts the kept trinkets back into their slots; a stack a kept one displaces goes to the
	 * player.
	 */
	public static void returnTrinkets(EntityPlayer player, NonNullList<ItemStack> kept) {
		ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);
		for (int i = 0; i < kept.size() && i < trinkets.getSlots(); i++) {
			if (!kept.get(i).func_190926_b()) {
				ItemStack existing = trinkets.getStackInSlot(i);
				trinkets.setStackInSlot(i, kept.get(i));
				ItemHandlerHelper.giveItemToPlayer(player, existing);
			}
		}
	}
}
