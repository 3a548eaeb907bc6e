// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTPrimitive: a number tag (byte 1, short 2, int 3, long 4, float 5, double 6).
package net.minecraft.nbt;

public class NBTPrimitive extends NBTBase {
	private final byte id;
	private final Number value;

	public NBTPrimitive(byte id, Number value) { this.id = id; this.value = value; }

	public byte func_74732_a() { return id; }

	/**
	 * Returns this same tag, where the game's copy always builds a new one.
	 */
	public NBTBase func_74737_b() { return this; }

	public int func_150287_d() { return value.intValue(); }
	public long func_150291_c() { return value.longValue(); }
	public short func_150289_e() { return value.shortValue(); }
	public byte func_150290_f() { return value.byteValue(); }
	public double func_150286_g() { return value.doubleValue(); }
	public float func_150288_h() { return value.floatValue(); }

	public boolean equals(Object o) { return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value.equals(value); }
	public int hashCode() { return value.hashCode() * 31 + id; }
	public String toString() { return String.valueOf(value); }
}
