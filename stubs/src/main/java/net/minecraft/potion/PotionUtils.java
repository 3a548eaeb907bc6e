// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionUtils: the potion type and effects written on item stacks.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils {
	public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
		if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74778_a("Potion", type.getRegistryName().toString());
		return stack;
	}
}
