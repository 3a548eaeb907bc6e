/*
 * Holds the mod's two fluid instances, which are created when the class loads. registerFluids()
 * then registers each one with Forge's FluidRegistry and adds a bucket for it.
 */
package elmerel.init;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import elmerel.init.blocks.fluid.FluidAstralDark;
import elmerel.init.blocks.fluid.FluidAstralLight;

public class FluidsInit 
{	
	/**Fluids
	 */
	public static final FluidAstralLight ASTRAL_LIGHT_FLUID = new FluidAstralLight("astral_light");
	public static final FluidAstralDark ASTRAL_DARK_FLUID = new FluidAstralDark("astral_dark");
	
	public static void registerFluids()
	{
		registerFluid(ASTRAL_LIGHT_FLUID);
		registerFluid(ASTRAL_DARK_FLUID);
	}
	
	private static void registerFluid(Fluid fluid)
	{
		FluidRegistry.registerFluid(fluid);
		FluidRegistry.addBucketForFluid(fluid);
	}
}
