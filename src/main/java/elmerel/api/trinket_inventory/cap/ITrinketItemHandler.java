package elmerel.api.trinket_inventory.cap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * A player's trinket slots.
 */
public interface ITrinketItemHandler extends IItemHandlerModifiable {

	/**
	 * True only for a trinket whose type allows the slot.
	 */
	boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player);
}
