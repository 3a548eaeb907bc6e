// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagCompound: named tags in a map (SRG and MCP names reach the same map).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys keep insertion order here; the game's map is a HashMap, so nothing should rely on the
	 * order of func_150296_c.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	public byte func_74732_a() { return 10; }

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	public Set<String> func_150296_c() { return tags.keySet(); }
	public boolean func_82582_d() { return tags.isEmpty(); }

	/**
	 * Accepts a null tag, which the game rejects with an IllegalArgumentException.
	 */
	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
	public NBTBase func_74781_a(String key) { return tags.get(key); }
	public void func_82580_o(String key) { tags.remove(key); }
	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	public boolean hasKey(String key) { return func_74764_b(key); }
	public byte func_150299_b(String key) { NBTBase t = tags.get(key); return t == null ? 0 : t.func_74732_a(); }
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}
	public boolean hasKey(String key, int type) { return func_150297_b(key, type); }

	private void num(String key, int id, Number v) { tags.put(key, new NBTPrimitive((byte) id, v)); }
	private NBTPrimitive num(String key) { NBTBase t = tags.get(key); return t instanceof NBTPrimitive ? (NBTPrimitive) t : new NBTPrimitive((byte) 1, 0); }

	public void func_74774_a(String key, byte v) { num(key, 1, v); }
	public void func_74777_a(String key, short v) { num(key, 2, v); }
	public void func_74768_a(String key, int v) { num(key, 3, v); }
	public void setInteger(String key, int v) { func_74768_a(key, v); }
	public void func_74772_a(String key, long v) { num(key, 4, v); }
	public void setLong(String key, long v) { func_74772_a(key, v); }
	public void func_74776_a(String key, float v) { num(key, 5, v); }
	public void setFloat(String key, float v) { func_74776_a(key, v); }
	public void func_74780_a(String key, double v) { num(key, 6, v); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
	public void setBoolean(String key, boolean v) { func_74757_a(key, v); }
	public void func_74778_a(String key, String v) { tags.put(key, new NBTTagString(v)); }

	public byte func_74771_c(String key) { return num(key).func_150290_f(); }
	public short func_74765_d(String key) { return num(key).func_150289_e(); }
	public int func_74762_e(String key) { return num(key).func_150287_d(); }
	public int getInteger(String key) { return func_74762_e(key); }
	public long func_74763_f(String key) { return num(key).func_150291_c(); }
	public long getLong(String key) { return func_74763_f(key); }
	public float func_74760_g(String key) { return num(key).func_150288_h(); }
	public float getFloat(String key) { return func_74760_g(key); }
	public double func_74769_h(String key) { return num(key).func_150286_g(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public boolean getBoolean(String key) { return func_74767_n(key); }
	public String func_74779_i(String key) { NBTBase t = tags.get(key); return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : ""; }
	public NBTTagCompound func_74775_l(String key) { NBTBase t = tags.get(key); return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase t = tags.get(key);
		return t instanceof NBTTagList && (((NBTTagList) t).func_82582_d() || ((NBTTagList) t).func_150303_d() == type) ? (NBTTagList) t : new NBTTagList();
	}

	public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
	/**
	 * Prints Java map syntax (key=value), not the game's SNBT text.
	 */
	public String toString() { return tags.toString(); }
}
