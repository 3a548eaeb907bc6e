// Stand-in for Minecraft 1.12.2's net.minecraft.world.biome.BiomeForest: the forest biome.
package net.minecraft.world.biome;

public class BiomeForest extends Biome {
	public BiomeForest(String name) { super(name); }
}
