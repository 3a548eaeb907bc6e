/*
 * Places mod plants in dimension 0 and mod ores in dimension 1 as Forge generates each chunk.
 * `generate` dispatches on the dimension id. `generateOre` runs several vein attempts at random
 * spots inside the chunk and height range. `generatePlant` makes its attempts near the chunk
 * corner and only places where the biome class matches. Nothing is generated until `init` has
 * registered an instance.
 */
package elmerel.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.biome.BiomeForestMutated;
import net.minecraft.world.biome.BiomeSwamp;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenBush;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

import elmerel.init.BlocksInit;

public class WorldGenerate implements IWorldGenerator{
	
	/**
	 * Each call registers a new instance, so calling this more than once would run generation once
	 * per registered instance.
	 */
	public static void init(){
		GameRegistry.registerWorldGenerator(new WorldGenerate(), 0);
	}
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider){
		switch (world.field_73011_w.getDimension()){
			case 0:
				generatePlant(new WorldGenBush(BlocksInit.CHARMORIA_PLANT), world, random, chunkX, chunkZ, 0.026, 3, BiomeSwamp.class);
				generatePlant(new WorldGenBush(BlocksInit.GLAXION_PLANT), world, random, chunkX, chunkZ, 0.026, 3, BiomeForest.class, BiomeForestMutated.class, BiomeTaiga.class);
				break;
			case 1:
				// Each ore gets veins of 2 to 6 blocks and 6 to 14 attempts per chunk, at heights
				// 0 to 100, replacing only blocks accepted by the matcher.
				generateOre(BlocksInit.ORE_ASTERIUM.func_176223_P(), 2 + random.nextInt(5), 6 + random.nextInt(9), 0, 100, BlockMatcher.func_177642_a(Blocks.field_150377_bs), world, random, chunkX, chunkZ);
				generateOre(BlocksInit.ORE_OTRIUM.func_176223_P(), 2 + random.nextInt(5), 6 + random.nextInt(9), 0, 100, BlockMatcher.func_177642_a(Blocks.field_150377_bs), world, random, chunkX, chunkZ);
				break;
		}
	}
	
	private void generateOre(IBlockState blockToGen, int blockAmount, int chancesToSpawn, int minHeight, int maxHeight,
			Predicate<IBlockState> blockToReplace, World world, Random rand, int chunkX, int chunkZ){
		// Heights must satisfy 0 <= min <= max <= 256, or the call fails before any block is
		// placed.
		if (minHeight < 0 || maxHeight > 256 || minHeight > maxHeight) throw new IllegalArgumentException("Illegal Height Arguments for WorldGenerator");
		WorldGenMinable generator = new WorldGenMinable(blockToGen, blockAmount, blockToReplace);
		// The +1 makes the range inclusive: 0 to 100 gives 101, so `nextInt` yields y from 0
		// through 100.
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i ++){
			int x = chunkX * 16 + rand.nextInt(16);
			int y = minHeight + rand.nextInt(heightDiff);
			int z = chunkZ * 16 + rand.nextInt(16);
			generator.func_180709_b(world, rand, new BlockPos(x, y, z));
		}
	}

	private void generatePlant(WorldGenerator generator, World world, Random random, int chunkX, int chunkZ, double chancesToSpawn,
			int countMax, Class<?>... classes){
		// These fixed bounds give a `heightDiff` of 2. Because `minHeight` is negative, the random
		// y is always replaced by `world.func_175645_m(pos)` before use.
		int minHeight = -1;
		int maxHeight = 0;
		// A chance below 1 collapses to a single roll, so 0.026 gives one attempt 2.6% of the time
		// and none otherwise; a value of 1 or more runs that many attempts rounded up, e.g. 1.5
		// runs two.
		if (chancesToSpawn < 1.0){
			if (random.nextDouble() < chancesToSpawn) chancesToSpawn = 1.0;
			else chancesToSpawn = 0.0;
		}
		ArrayList<Class<?>> classesList = new ArrayList<Class<?>>(Arrays.asList(classes));
		int heightDiff = maxHeight - minHeight + 1;
		for (int i = 0; i < chancesToSpawn; i++){
			// x and z are offset from the chunk corner by 0 to `countMax - 1`, so with 3 only the
			// corner 3x3 columns can get a plant.
			BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(countMax), minHeight + random.nextInt(heightDiff), chunkZ * 16 + random.nextInt(countMax));
			if (minHeight < 0) pos = world.func_175645_m(pos);
			Class<?> biome = world.field_73011_w.getBiomeForCoords(pos).getClass();
			// The biome must match one of the given classes exactly, since subclasses are not
			// accepted; an empty class list allows every biome.
			if (classesList.contains(biome) || classes.length == 0){
				generator.func_180709_b(world, random, pos);
			}
		}
	}
}
