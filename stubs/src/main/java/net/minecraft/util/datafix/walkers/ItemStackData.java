// Stand-in for Minecraft 1.12.2's net.minecraft.util.datafix.walkers.ItemStackData: hands the named item-stack tags of an entity's data to the fixer.
package net.minecraft.util.datafix.walkers;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.datafix.FixTypes;
import net.minecraft.util.datafix.IDataWalker;

public class ItemStackData implements IDataWalker {
	private final String[] keys;

	public ItemStackData(Class<?> type, String... keys) {
		this.keys = keys;
	}

	public NBTTagCompound func_188266_a(DataFixer fixer, NBTTagCompound compound, int version) {
		for (String key : keys) {
			if (compound.func_150297_b(key, 10)) compound.func_74782_a(key, fixer.func_188251_a(FixTypes.ITEM_INSTANCE, compound.func_74775_l(key), version));
		}
		return compound;
	}
}
