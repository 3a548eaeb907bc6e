/*
 * Makes an item whose NBT flag "active" gives it the enchantment glint. The creative menu lists
 * one inactive and one active stack.
 */
package elmerel.init.items.custom;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import elmerel.init.basics.BasicItems;
import elmerel.supporting.handler.ItemNBTHelper;

public class WarpInk extends BasicItems
{
	public WarpInk(String name, int maxStack) 
	{
		super(name, maxStack);
	}
	
	public boolean isActive(ItemStack stack)
	{
		return ItemNBTHelper.getBoolean(stack, "active", false);
	}
	
	public void setActive(ItemStack stack, boolean active)
	{
		ItemNBTHelper.setBoolean(stack, "active", active);
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) 
	{
		return this.isActive(stack);
	}

	@Override
	public void func_150895_a(CreativeTabs tabs, NonNullList<ItemStack> list)
	{
		if (this.func_194125_a(tabs)) 
		{
			ItemStack stack = new ItemStack(this);
			// Writing false still creates the "active" key, and WarpScroll only checks that the
			// key is present when it accepts ink.
			this.setActive(stack, false);
			list.add(stack);
			
			ItemStack stackActive = new ItemStack(this);
			this.setActive(stackActive, true);
			list.add(stackActive);
		}
	}
}
