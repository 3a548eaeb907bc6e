// Stand-in for Forge 14.23's IFluidTank: one tank with fluid, capacity, fill and drain.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

public interface IFluidTank {
	@Nullable
	FluidStack getFluid();

	int getFluidAmount();

	int getCapacity();

	FluidTankInfo getInfo();

	int fill(FluidStack resource, boolean doFill);

	@Nullable
	FluidStack drain(int maxDrain, boolean doDrain);
}
