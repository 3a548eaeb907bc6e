// Stand-in for Minecraft 1.12.2's net.minecraft.init.Biomes: the vanilla biomes the mod and the stand-in world name.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.biome.BiomeSwamp;
import net.minecraft.world.biome.BiomeTaiga;

public class Biomes {
	/**
	 * Plains, Hell, The End and Ice Mountains are bare Biome objects here, not vanilla's
	 * BiomePlains, BiomeHell, BiomeEnd and BiomeSnow.
	 */
	public static final Biome field_76772_c = biome(new Biome("Plains"), "plains");
	public static final Biome field_76767_f = biome(new BiomeForest("Forest"), "forest");
	public static final Biome field_76768_g = biome(new BiomeTaiga("Taiga"), "taiga");
	public static final Biome field_76780_h = biome(new BiomeSwamp("Swampland"), "swampland");
	public static final Biome field_76778_j = biome(new Biome("Hell"), "hell");
	public static final Biome field_76779_k = biome(new Biome("The End"), "sky");
	public static final Biome field_76775_o = biome(new Biome("Ice Mountains"), "ice_mountains");

	private static Biome biome(Biome b, String name) {
		return b.setRegistryName(new ResourceLocation("minecraft", name));
	}
}
