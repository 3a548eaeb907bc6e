// Stand-in for Forge 14.23's BlockFluidClassic: a source/flowing fluid block (flow itself not simulated).
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

public class BlockFluidClassic extends BlockFluidBase {
	public BlockFluidClassic(Fluid fluid, Material material) {
		super(fluid, material);
	}
}
