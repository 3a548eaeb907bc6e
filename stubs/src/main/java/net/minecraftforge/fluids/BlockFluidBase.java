// Stand-in for Forge 14.23's BlockFluidBase: a block of a fluid with a LEVEL property (0 = source).
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public abstract class BlockFluidBase extends Block {
	public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);

	protected final Fluid definedFluid;

	public BlockFluidBase(Fluid fluid, Material material) {
		super(material);
		this.definedFluid = fluid;
	}

	/**
	 * Only LEVEL is in this container, unlike Forge, which also adds unlisted fluid render
	 * properties.
	 */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, LEVEL);
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(LEVEL, meta);
	}

	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(LEVEL);
	}

	public Fluid getFluid() {
		return definedFluid;
	}
}
