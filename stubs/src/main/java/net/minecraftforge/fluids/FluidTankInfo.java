// Stand-in for Forge 14.23's FluidTankInfo: a snapshot of a tank's fluid and capacity.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

public final class FluidTankInfo {
	@Nullable
	public final FluidStack fluid;
	public final int capacity;

	public FluidTankInfo(@Nullable FluidStack fluid, int capacity) {
		this.fluid = fluid;
		this.capacity = capacity;
	}
}
