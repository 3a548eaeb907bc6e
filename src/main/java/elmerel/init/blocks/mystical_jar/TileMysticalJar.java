/*
 * Holds the jar's fluid in a single 10000 mB FluidTank and keeps it in step across saving, network
 * sync and Forge's fluid capability. Saves, loads, update tags and item stacks all store the tank
 * as a compound under the key "tank". The tank is offered as the fluid handler on every side.
 */
package elmerel.init.blocks.mystical_jar;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class TileMysticalJar extends TileEntity
{
	/**
	 * MysticalJar only converts a tank that holds exactly this amount.
	 */
	public static final int MAX_CONTENTS = 1000*10;
	
	private FluidTank tank = new FluidTank(MAX_CONTENTS)
	{
		@Override
		protected void onContentsChanged()
		{
			// Runs after each fill or drain, including those made through FluidUtil and the dust
			// conversion; the state is read only so it can be passed as both the old and the new
			// value.
			IBlockState state = TileMysticalJar.this.field_145850_b.func_180495_p(TileMysticalJar.this.field_174879_c);
			TileMysticalJar.this.field_145850_b.func_184138_a(TileMysticalJar.this.field_174879_c, state, state, 3);
			TileMysticalJar.this.func_70296_d();
		}
	};

	@Override
	public NBTTagCompound func_189517_E_()
	{
		// Uses the same "tank" layout as writeRestToNBT, added on top of the superclass's tag.
		NBTTagCompound nbtTag = super.func_189517_E_();
		NBTTagCompound tankNBT = new NBTTagCompound();
		this.tank.writeToNBT(tankNBT);
		nbtTag.func_74782_a("tank", tankNBT);
		
		return nbtTag;
	}
	
	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(field_174879_c, 1, func_189517_E_());
	}
	
	@Override
	public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt)
	{
		// Only the tank is read from the packet; the rest of the update tag is ignored here.
		this.tank.readFromNBT(pkt.func_148857_g().func_74775_l("tank"));
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound); 
		this.readRestFromNBT(compound);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// The tank is written before super, into the same compound, so "tank" sits alongside the
		// superclass's keys.
		this.writeRestToNBT(compound);
		return super.func_189515_b(compound); 
	}
	
	public void readRestFromNBT(NBTTagCompound compound) 
	{
		// MysticalJar also calls this on placement, where the compound is the item stack's tag.
		this.tank.readFromNBT(compound.func_74775_l("tank"));
	}
	
	public void writeRestToNBT(NBTTagCompound compound)
	{
		NBTTagCompound tankNBT = new NBTTagCompound();
		this.tank.writeToNBT(tankNBT);
		compound.func_74782_a("tank", tankNBT);
	}
	
	public FluidTank getTank()
	{
		return this.tank;
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) 
	{
		// Answered for any facing, including null.
		if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) 
		{
			return true;
		}
			
		return super.hasCapability(capability, facing);
	}
	
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
	{	
		if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) 
		{
			return CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.cast(this.tank);
		}
		return super.getCapability(capability, facing);
	}

}
