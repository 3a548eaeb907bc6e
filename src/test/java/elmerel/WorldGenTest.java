/*
 * Checks the mod's world generator, found among the registered generators by its class, against
 * prepared worlds: plants by biome and dimension, and ores in the End. plants lays a grass floor
 * in a single biome and runs the generator 600 times on chunk (0, 0). count tallies one block type
 * over the same 32 by 32 square, so the two helpers must keep matching bounds. Each test builds
 * new worlds, and the Random seed 7 makes every run repeatable.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeForestMutated;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.world.WorldGenerate;

class WorldGenTest {
	static IWorldGenerator gen;

	@BeforeAll
	static void start() {
		StartMod.start();
		// get throws if no WorldGenerate is registered, which fails every test in the class.
		gen = GameRegistry.getWorldGenerators().stream().filter(g -> g instanceof WorldGenerate).findFirst().get();
	}

	// a grass floor at y=63 around chunk (0, 0) in one biome, then 600 generations of that chunk
	static WorldServer plants(int dim, Biome biome) {
		WorldServer world = new WorldServer(dim);
		// -8 to 23 covers chunk (0, 0), blocks 0 to 15, plus eight blocks on each side.
		for (int x = -8; x < 24; x++)
			for (int z = -8; z < 24; z++) {
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
				world.setBiome(new BlockPos(x, 0, z), biome);
			}
		// The fixed seed keeps the 600 runs repeatable; that many runs lets rare placements show
		// up.
		Random rand = new Random(7);
		for (int i = 0; i < 600; i++)
			gen.generate(rand, 0, 0, world, null, null);
		return world;
	}

	static int count(WorldServer world, Block block, int minY, int maxY) {
		int n = 0;
		for (int x = -8; x < 24; x++)
			for (int y = minY; y <= maxY; y++)
				for (int z = -8; z < 24; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) n++;
		return n;
	}

	@Test
	void overworldPlantsFollowTheBiomeClass() {
		WorldServer swamp = plants(0, Biomes.field_76780_h);
		assertTrue(count(swamp, BlocksInit.CHARMORIA_PLANT, 60, 67) > 0);
		assertEquals(0, count(swamp, BlocksInit.GLAXION_PLANT, 60, 67));
		for (Biome biome : new Biome[] { Biomes.field_76767_f, Biomes.field_76768_g, new BiomeForestMutated("Flower Forest") }) {
			WorldServer forest = plants(0, biome);
			// Glaxion is counted only at y 64, directly on the grass; charmoria anywhere from 60
			// to 67.
			assertTrue(count(forest, BlocksInit.GLAXION_PLANT, 64, 64) > 0, biome.toString());
			assertEquals(0, count(forest, BlocksInit.CHARMORIA_PLANT, 60, 67));
		}
		WorldServer plains = plants(0, Biomes.field_76772_c);
		assertEquals(0, count(plains, BlocksInit.CHARMORIA_PLANT, 60, 67) + count(plains, BlocksInit.GLAXION_PLANT, 60, 67));
		// other dimensions get no plants
		WorldServer nether = plants(-1, Biomes.field_76780_h);
		assertEquals(0, count(nether, BlocksInit.CHARMORIA_PLANT, 60, 67));
	}

	@Test
	void endOresReplaceOnlyEndStone() {
		WorldServer end = new WorldServer(1), over = new WorldServer(0);
		for (WorldServer world : new WorldServer[] { end, over })
			for (int x = 0; x < 16; x++)
				for (int y = 0; y <= 100; y++)
					for (int z = 0; z < 16; z++)
						world.func_175656_a(new BlockPos(x, y, z), (y == 50 ? Blocks.field_150343_Z : Blocks.field_150377_bs).func_176223_P());
		// The same seed in both worlds means any difference comes from the dimension alone.
		gen.generate(new Random(7), 0, 0, end, null, null);
		gen.generate(new Random(7), 0, 0, over, null, null);
		assertTrue(count(end, BlocksInit.ORE_ASTERIUM, 0, 100) >= 2);
		assertTrue(count(end, BlocksInit.ORE_OTRIUM, 0, 100) >= 2);
		assertEquals(256, count(end, Blocks.field_150343_Z, 50, 50));
		assertEquals(0, count(over, BlocksInit.ORE_ASTERIUM, 0, 100) + count(over, BlocksInit.ORE_OTRIUM, 0, 100));
	}
}
