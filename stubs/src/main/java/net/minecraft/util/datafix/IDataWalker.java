// Stand-in for Minecraft 1.12.2's net.minecraft.util.datafix.IDataWalker: walks a tag, handing nested data to the fixer.
package net.minecraft.util.datafix;

import net.minecraft.nbt.NBTTagCompound;

public interface IDataWalker {
	NBTTagCompound func_188266_a(DataFixer fixer, NBTTagCompound compound, int version);
}
