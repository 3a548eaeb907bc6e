// Stand-in for Minecraft 1.12.2's net.minecraft.util.ResourceLocation: a namespaced id ("minecraft" when none is given).
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String domain, path;

	/**
	 * An empty domain, whether given here or as in ":x", stays empty; the game's class uses
	 * minecraft instead.
	 */
	public ResourceLocation(String domain, String path) {
		this.domain = domain.toLowerCase();
		this.path = path.toLowerCase();
	}

	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public String func_110624_b() { return domain; }
	public String func_110623_a() { return path; }

	@Override
	public String toString() { return domain + ":" + path; }

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }

	@Override
	public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
