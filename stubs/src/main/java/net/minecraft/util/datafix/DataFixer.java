// Stand-in for Minecraft 1.12.2's net.minecraft.util.datafix.DataFixer: walkers registered by data type, run over a tag (no version fixes exist here).
package net.minecraft.util.datafix;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;

public class DataFixer {
	private final Map<FixTypes, List<IDataWalker>> walkers = new EnumMap<>(FixTypes.class);
	public final int version;

	public DataFixer(int version) { this.version = version; }

	public void func_188258_a(FixTypes type, IDataWalker walker) { walkers.computeIfAbsent(type, t -> new ArrayList<>()).add(walker); }

	public NBTTagCompound func_188251_a(FixTypes type, NBTTagCompound compound, int version) {
		for (IDataWalker walker : walkers.getOrDefault(type, new ArrayList<>())) compound = walker.func_188266_a(this, compound, version);
		return compound;
	}
}
