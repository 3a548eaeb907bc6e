// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagList: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
	private final List<NBTBase> tags = new ArrayList<>();

	public byte func_74732_a() { return 9; }

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
		return copy;
	}

	/**
	 * Adds any tag; the game refuses one whose type differs from the list's.
	 */
	public void func_74742_a(NBTBase tag) { tags.add(tag); }

	public void func_150304_a(int index, NBTBase tag) {
		if (index == tags.size()) tags.add(tag); else tags.set(index, tag);
	}
	public void set(int index, NBTBase tag) { func_150304_a(index, tag); }

	/**
	 * Out of range gives an empty compound, where the game gives an end tag.
	 */
	public NBTBase func_179238_g(int index) { return index >= 0 && index < tags.size() ? tags.get(index) : new NBTTagCompound(); }
	public NBTBase get(int index) { return func_179238_g(index); }

	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = func_179238_g(index);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public int func_74745_c() { return tags.size(); }

	public int func_150303_d() { return tags.isEmpty() ? 0 : tags.get(0).func_74732_a(); }

	public boolean func_82582_d() { return tags.isEmpty(); }

	public Iterator<NBTBase> iterator() { return tags.iterator(); }

	public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
	public String toString() { return tags.toString(); }
}
