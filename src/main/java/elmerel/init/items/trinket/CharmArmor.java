/*
 * Charm trinket that reports TrinketType.CHARM_ARMOR to the trinket API, so the slot rules for
 * that type decide where it can be placed. Its tooltip adds one translated description line. The
 * constructor passes name and stack size on to BasicTrinket unchanged.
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

public class CharmArmor extends BasicTrinket {
	
	public CharmArmor(String name, int maxStackSize) {
		super(name, maxStackSize);
    }

	@Override
	public TrinketType getTrinketType(ItemStack stack) {
		return TrinketType.CHARM_ARMOR;
	}
	
	/**
     * Adds the charm description to the tooltip
     */
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
    	list.add(I18n.func_74837_a("trinket.description.charm_armor"));
    }
}
