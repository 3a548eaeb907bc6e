package elmerel.init.items.trinket;

import net.minecraft.item.ItemStack;

import elmerel.api.trinket_inventory.TrinketType;
import elmerel.init.basics.BasicTrinket;

/**
 * Base of the rings: a trinket of type RING.
 */
public class Ring extends BasicTrinket {

	public Ring(String name, int maxStackSize) {
		super(name, maxStackSize);
	}

	@Override
	public TrinketType getTrinketType(ItemStack stack) {
		return TrinketType.RING;
	}
}
