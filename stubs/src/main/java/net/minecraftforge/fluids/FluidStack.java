// Stand-in for Forge 14.23's FluidStack: an amount (mB) of a fluid, with an optional tag.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	private final Fluid fluid;
	public int amount;
	public NBTTagCompound tag;

	/**
	 * Unlike Forge, a fluid that was never registered is accepted here; Forge's constructor throws
	 * an IllegalArgumentException for it too.
	 */
	public FluidStack(Fluid fluid, int amount) {
		if (fluid == null) throw new IllegalArgumentException("Cannot create a fluidstack from a null fluid");
		this.fluid = fluid;
		this.amount = amount;
	}

	public FluidStack(Fluid fluid, int amount, NBTTagCompound nbt) {
		this(fluid, amount);
		if (nbt != null) tag = nbt.func_74737_b();
	}

	public FluidStack(FluidStack stack, int amount) {
		this(stack.fluid, amount, stack.tag);
	}

	@Nullable
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null) return null;
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (fluid == null) return null;
		return new FluidStack(fluid, nbt.func_74762_e("Amount"), nbt.func_74764_b("Tag") ? nbt.func_74775_l("Tag") : null);
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null) nbt.func_74782_a("Tag", tag);
		return nbt;
	}

	public final Fluid getFluid() {
		return fluid;
	}

	public String getLocalizedName() {
		return fluid.getLocalizedName(this);
	}

	public String getUnlocalizedName() {
		return fluid.getUnlocalizedName();
	}

	public FluidStack copy() {
		return new FluidStack(fluid, amount, tag);
	}

	public boolean isFluidEqual(@Nullable FluidStack other) {
		return other != null && fluid == other.fluid && (tag == null ? other.tag == null : tag.equals(other.tag));
	}
}
