// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldProvider: a world's dimension.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/**
 * The dimension id here is the type's id; Forge keeps a separately set one.
 */
public class WorldProvider {
	protected final World field_76579_a;
	private final DimensionType type;

	public WorldProvider(World world, DimensionType type) {
		this.field_76579_a = world;
		this.type = type;
	}

	public int getDimension() { return type.func_186068_a(); }
	public DimensionType func_186058_p() { return type; }
	public DimensionType getDimensionType() { return type; }
	public boolean hasSkyLight() { return type == DimensionType.OVERWORLD; }
	public Biome getBiomeForCoords(BlockPos pos) { return field_76579_a.func_180494_b(pos); }
}
