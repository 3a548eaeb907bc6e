/*
 * Builds the block form of a given fluid. It takes its registry and func_149663_c name from the
 * argument, starts at LEVEL 0, and adds itself to BlocksInit.BLOCKS. func_149645_b returns MODEL
 * so the block is drawn through its model.
 */
package elmerel.init.blocks.fluid;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

import elmerel.init.BlocksInit;

public class BlockAstralLightFluid extends BlockFluidClassic
{
	public BlockAstralLightFluid(String name, Fluid fluid, Material material)
	{
		super(fluid, material);
				
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(LEVEL, 0));
		BlocksInit.BLOCKS.add(this);
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }
}
