// Stand-in for Forge 14.23's FluidRegistry: fluids by name (water and lava built in), the fluids that get a universal bucket and whether a mod enabled it.
package net.minecraftforge.fluids;

import java.util.*;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.StandInLoader;

public abstract class FluidRegistry {
	static final Map<String, Fluid> fluids = new LinkedHashMap<>();
	static final Set<Fluid> bucketFluids = new LinkedHashSet<>();
	static boolean universalBucketEnabled;

	public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow")).setUnlocalizedName("water");
	public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow")).setUnlocalizedName("lava").setDensity(3000);

	static {
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	public static boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName())) return false;
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	// Forge refuses it once preInit is reached: a mod asks for it from a static block of its @Mod class.
	public static void enableUniversalBucket() {
		if (!StandInLoader.preInitReached()) universalBucketEnabled = true;
	}

	public static boolean isUniversalBucketEnabled() {
		return universalBucketEnabled;
	}

	public static Fluid getFluid(String name) {
		return fluids.get(name);
	}

	public static void addBucketForFluid(Fluid fluid) {
		if (fluid == null) throw new IllegalArgumentException("Fluid must not be null");
		registerFluid(fluid);
		bucketFluids.add(fluid);
	}

	public static Set<Fluid> getBucketFluids() {
		return Collections.unmodifiableSet(bucketFluids);
	}
}
