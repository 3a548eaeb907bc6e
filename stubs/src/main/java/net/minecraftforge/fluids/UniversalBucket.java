// Stand-in for Forge 14.23's UniversalBucket: the filled bucket item of fluids added with FluidRegistry.addBucketForFluid (fluid kept in the stack's tag).
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class UniversalBucket extends Item {
	public static final UniversalBucket INSTANCE = new UniversalBucket();

	private UniversalBucket() {
		setRegistryName("forge", "bucketfilled");
		func_77625_d(1);
		func_77655_b("forge.bucketFilled");
	}

	public static ItemStack getFilledBucket(FluidStack fluid) {
		ItemStack stack = new ItemStack(INSTANCE);
		stack.func_77982_d(new FluidStack(fluid, Fluid.BUCKET_VOLUME).writeToNBT(new net.minecraft.nbt.NBTTagCompound()));
		return stack;
	}

	@Nullable
	public FluidStack getFluid(ItemStack container) {
		return FluidStack.loadFluidStackFromNBT(container.func_77978_p());
	}
}
