// Stand-in for Forge 14.23's CapabilityFluidHandler: the fluid handler capability of tiles.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fluids.FluidTank;

public class CapabilityFluidHandler {
	@CapabilityInject(IFluidHandler.class)
	public static Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = null;

	static {
		CapabilityManager.INSTANCE.injectInto(CapabilityFluidHandler.class);
		// Unlike Forge, no NBT storage is given here, only the tank factory.
		CapabilityManager.INSTANCE.register(IFluidHandler.class, null, () -> new FluidTank(1000));
	}
}
