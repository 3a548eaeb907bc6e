// Stand-in for Forge 14.23's FluidTank: holds up to its capacity of one fluid, filled and drained in mB.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Unlike Forge's FluidTank, there are no canFill or canDrain switches and no getTankProperties, so
 * fill and drain are never refused on those grounds.
 */
public class FluidTank implements IFluidTank, IFluidHandler {
	@Nullable
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) {
		this(null, capacity);
	}

	public FluidTank(@Nullable FluidStack fluidStack, int capacity) {
		this.fluid = fluidStack;
		this.capacity = capacity;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (fluid != null) fluid.writeToNBT(nbt);
		else nbt.func_74778_a("Empty", "");
		return nbt;
	}

	@Nullable
	public FluidStack getFluid() {
		return fluid;
	}

	public int getFluidAmount() {
		return fluid == null ? 0 : fluid.amount;
	}

	public int getCapacity() {
		return capacity;
	}

	public FluidTankInfo getInfo() {
		return new FluidTankInfo(fluid == null ? null : fluid.copy(), capacity);
	}

	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || resource.amount <= 0 || (fluid != null && !fluid.isFluidEqual(resource))) return 0;
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if (doFill && filled > 0) {
			if (fluid == null) fluid = new FluidStack(resource, filled);
			else fluid.amount += filled;
			onContentsChanged();
		}
		return filled;
	}

	@Nullable
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		if (resource == null || !resource.isFluidEqual(fluid)) return null;
		return drain(resource.amount, doDrain);
	}

	@Nullable
	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null || maxDrain <= 0) return null;
		int drained = Math.min(maxDrain, fluid.amount);
		FluidStack out = new FluidStack(fluid, drained);
		if (doDrain) {
			fluid.amount -= drained;
			if (fluid.amount <= 0) fluid = null;
			onContentsChanged();
		}
		return out;
	}

	protected void onContentsChanged() {
	}
}
