// Stand-in for Minecraft 1.12.2's net.minecraft.block.SoundType: block sounds (never played).
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185850_c = new SoundType("plant");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185853_f = new SoundType("glass");
	public static final SoundType field_185859_l = new SoundType("slime");
	private final String name;

	/**
	 * The real constructor takes volume, pitch and five sound events.
	 */
	public SoundType(String name) { this.name = name; }

	@Override
	public String toString() { return name; }
}
