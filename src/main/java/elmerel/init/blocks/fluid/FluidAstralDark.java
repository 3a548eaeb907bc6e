/*
 * Defines a fluid named by the caller, with fixed still and flowing texture locations, EPIC
 * rarity, a density of 1001, and the same name as its unlocalized name.
 */
package elmerel.init.blocks.fluid;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class FluidAstralDark extends Fluid
{
    private static final ResourceLocation still = new ResourceLocation("elmerel:blocks/fluids/astral_dark_still");
    private static final ResourceLocation flow = new ResourceLocation("elmerel:blocks/fluids/astral_dark_flow");
	
	public FluidAstralDark(String name)
	{
		super(name, still, flow);
		
		this.setRarity(EnumRarity.EPIC);
		this.setDensity(1001);
		this.setUnlocalizedName(name);
	}
}
