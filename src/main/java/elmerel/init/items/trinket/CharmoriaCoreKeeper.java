/*
 * Belt trinket that reports TrinketType.BELT, so it competes for the same slot type as the
 * experience cage. The constructor passes name and stack size on to BasicTrinket, then calls
 * func_77656_e with 2. Its tooltip adds one translated description line.
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.api.trinket_inventory.TrinketType;
import elmerel.init.basics.BasicTrinket;

public class CharmoriaCoreKeeper extends BasicTrinket {
	
	public CharmoriaCoreKeeper(String name, int maxStackSize) {
		super(name, maxStackSize);
		// Called after the base constructor, so it applies to an item the base class has already
		// set up.
		this.func_77656_e(2);
    }

	@Override
	public TrinketType getTrinketType(ItemStack stack) {
		return TrinketType.BELT;
	}
	
	/**
     * Adds the item description to the tooltip
     */
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
    	list.add(I18n.func_74837_a("trinket.description.charmoria_core_keeper"));
    }
}
