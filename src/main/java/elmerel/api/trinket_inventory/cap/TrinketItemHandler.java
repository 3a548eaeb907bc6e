/*
 * Ten slots, one per SLOT_NAMES entry, that accept a stack only when its trinket type lists that
 * slot.
 */
package elmerel.api.trinket_inventory.cap;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

import elmerel.api.trinket_inventory.ITrinket;

/**
 * The ten trinket slots, named as their empty-slot sprites.
 */
public class TrinketItemHandler extends ItemStackHandler implements ITrinketItemHandler {

	/**
	 * The index order must match TrinketType's numbers: RING(5) is "ring" and CHARM_STRENGTH(9) is
	 * "charm_strength".
	 */
	public static final String[] SLOT_NAMES = {"amulet", "shoulder_pad_r", "shoulder_pad_l", "bracer_r", "bracer_l", "ring", "belt", "charm_health", "charm_armor", "charm_strength"};

	public TrinketItemHandler() {
		super(SLOT_NAMES.length);
	}

	@Override
	public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player) {
		if (stack.func_190926_b() || !stack.hasCapability(CAPTrinket.INV_CAP_TRINKET_ITEM, null)) {
			return false;
		}
		ITrinket trinket = stack.getCapability(CAPTrinket.INV_CAP_TRINKET_ITEM, null);
		return trinket.getTrinketType(stack).hasSlot(slot);
	}

	@Nonnull
	@Override
	public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		// A rejected stack comes back whole, meaning nothing went in: a BELT trinket offered to
		// slot 0 returns unchanged, while slot 6 goes on to ItemStackHandler. The inherited
		// setStackInSlot does not go through this check.
		return isItemValidForSlot(slot, stack, null) ? super.insertItem(slot, stack, simulate) : stack;
	}
}
