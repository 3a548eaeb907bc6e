// Stand-in for Minecraft 1.12.2's net.minecraft.world.biome.Biome: a biome with its name.
package net.minecraft.world.biome;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
	private final String name;

	public Biome(String name) { this.name = name; }

	public String func_185359_l() { return name; }

	@Override
	public String toString() { return name; }
}
