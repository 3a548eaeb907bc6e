// Stand-in for Forge 14.23's FluidUtil: a player's held bucket filling or draining the fluid handler of the tile clicked.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class FluidUtil {
	// Empties a held filled bucket into the tile's handler, or fills a held empty bucket from it (1000 mB either way); false when nothing moved.
	public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, World world, BlockPos pos, @Nullable EnumFacing side) {
		// Only water, lava, universal and empty vanilla buckets are handled here, and no sound
		// plays, unlike Forge, which moves fluid through any item's fluid handler capability and
		// plays the fill or empty sound.
		ItemStack held = player.func_184586_b(hand);
		IFluidHandler handler = getFluidHandler(world, pos, side);
		if (held.func_190926_b() || handler == null) return false;
		FluidStack contained = getFluidContained(held);
		ItemStack result;
		if (contained != null) {
			if (handler.fill(contained, false) != contained.amount) return false;
			handler.fill(contained, true);
			result = new ItemStack(Items.field_151133_ar);
		} else if (held.func_77973_b() == Items.field_151133_ar) {
			FluidStack drained = handler.drain(Fluid.BUCKET_VOLUME, false);
			if (drained == null || drained.amount != Fluid.BUCKET_VOLUME) return false;
			result = getFilledBucket(drained);
			if (result.func_190926_b()) return false;
			handler.drain(Fluid.BUCKET_VOLUME, true);
		} else {
			return false;
		}
		if (!player.field_71075_bZ.field_75098_d) {
			held.func_190918_g(1);
			if (held.func_190926_b()) player.func_184611_a(hand, result);
			else ItemHandlerHelper.giveItemToPlayer(player, result);
		}
		return true;
	}

	@Nullable
	public static IFluidHandler getFluidHandler(World world, BlockPos pos, @Nullable EnumFacing side) {
		TileEntity tile = world.func_175625_s(pos);
		return tile != null && tile.hasCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side) ? tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side) : null;
	}

	@Nullable
	public static FluidStack getFluidContained(ItemStack container) {
		if (container.func_77973_b() == Items.field_151131_as) return new FluidStack(FluidRegistry.WATER, Fluid.BUCKET_VOLUME);
		if (container.func_77973_b() == Items.field_151129_at) return new FluidStack(FluidRegistry.LAVA, Fluid.BUCKET_VOLUME);
		if (container.func_77973_b() == UniversalBucket.INSTANCE) return UniversalBucket.INSTANCE.getFluid(container);
		return null;
	}

	public static ItemStack getFilledBucket(FluidStack fluid) {
		// Forge gives the plain water or lava bucket only when the stack has no tag and also maps
		// milk; this stub checks neither.
		if (fluid.getFluid() == FluidRegistry.WATER) return new ItemStack(Items.field_151131_as);
		if (fluid.getFluid() == FluidRegistry.LAVA) return new ItemStack(Items.field_151129_at);
		if (FluidRegistry.isUniversalBucketEnabled() && FluidRegistry.getBucketFluids().contains(fluid.getFluid())) return UniversalBucket.getFilledBucket(fluid);
		return ItemStack.field_190927_a;
	}
}
