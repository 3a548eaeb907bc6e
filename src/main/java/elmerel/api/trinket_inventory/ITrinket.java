package elmerel.api.trinket_inventory;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/**
 * An item that can be worn in the trinket inventory. Its stacks answer CAPTrinket.INV_CAP_TRINKET_ITEM
 * with the item.
 */
public interface ITrinket {

	TrinketType getTrinketType(ItemStack stack);

	/**
	 * Called every player tick for each stack in the wearer's trinket slots.
	 */
	default void onWornTick(ItemStack stack, EntityLivingBase player) {
	}

	default void onEquipped(ItemStack stack, EntityLivingBase player) {
	}
}
