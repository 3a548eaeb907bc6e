// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyInteger: integer property over a range.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty<Integer> {
	private final String name;
	private final List<Integer> values = new ArrayList<>();

	/**
	 * The real class throws on a negative min or on a max not above min; this stub checks neither.
	 */
	protected PropertyInteger(String name, int min, int max) {
		this.name = name;
		for (int i = min; i <= max; i++) values.add(i);
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

	public String func_177701_a() { return name; }

	public Collection<Integer> func_177700_c() { return values; }

	public Class<Integer> func_177699_b() { return Integer.class; }

	@Override
	public String toString() { return name; }
}
