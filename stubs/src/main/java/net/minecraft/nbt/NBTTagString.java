// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagString: a string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	/**
	 * Accepts null, unlike the game, which throws NullPointerException.
	 */
	public NBTTagString(String data) { this.data = data; }

	public byte func_74732_a() { return 8; }

	public NBTBase func_74737_b() { return this; }

	public String func_150285_a_() { return data; }

	public boolean func_82582_d() { return data.isEmpty(); }
	public boolean equals(Object o) { return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data); }
	public int hashCode() { return data.hashCode(); }
	public String toString() { return '"' + data + '"'; }
}
