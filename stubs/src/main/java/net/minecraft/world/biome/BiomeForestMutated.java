// Stand-in for Minecraft 1.12.2's net.minecraft.world.biome.BiomeForestMutated: the mutated forest biome.
package net.minecraft.world.biome;

public class BiomeForestMutated extends BiomeForest {
	public BiomeForestMutated(String name) { super(name); }
}
