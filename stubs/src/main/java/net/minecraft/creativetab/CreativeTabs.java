// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: a creative inventory tab with its label and icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public static final CreativeTabs field_78027_g = new CreativeTabs("search") {
		public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
	};

	private final String label;

	public CreativeTabs(String label) { this.label = label; }

	public abstract ItemStack func_78016_d();
}
