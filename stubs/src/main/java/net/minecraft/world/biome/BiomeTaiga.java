// Stand-in for Minecraft 1.12.2's net.minecraft.world.biome.BiomeTaiga: the taiga biome.
package net.minecraft.world.biome;

public class BiomeTaiga extends Biome {
	public BiomeTaiga(String name) { super(name); }
}
