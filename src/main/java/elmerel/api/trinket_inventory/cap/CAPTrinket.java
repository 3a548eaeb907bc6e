/*
 * Declares the trinket inventory's two capabilities and the providers that answer them. register,
 * called from TrinketAPI.preInit, tells CapabilityManager about both, after which Forge fills the
 * @CapabilityInject fields. Provider then gives each player a saved TrinketItemHandler, while
 * provider gives a trinket's stacks a lookup that only returns the item.
 */
package elmerel.api.trinket_inventory.cap;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import elmerel.api.trinket_inventory.ITrinket;

public class CAPTrinket {

	/**
	 * A player's trinket slots.
	 */
	@CapabilityInject(ITrinketItemHandler.class)
	public static Capability<ITrinketItemHandler> CAPABILITY_TRINKETS;

	/**
	 * Answered by a trinket's stack with its item.
	 */
	@CapabilityInject(ITrinket.class)
	public static Capability<ITrinket> INV_CAP_TRINKET_ITEM;

	public static void register() {
		// The storage casts to TrinketItemHandler, so it can save and load only that
		// implementation; its default factory builds a fresh ten-slot handler.
		CapabilityManager.INSTANCE.register(ITrinketItemHandler.class, new Capability.IStorage<ITrinketItemHandler>() {
			@Override
			public NBTBase writeNBT(Capability<ITrinketItemHandler> capability, ITrinketItemHandler instance, EnumFacing side) {
				return ((TrinketItemHandler) instance).serializeNBT();
			}

			@Override
			public void readNBT(Capability<ITrinketItemHandler> capability, ITrinketItemHandler instance, EnumFacing side, NBTBase nbt) {
				((TrinketItemHandler) instance).deserializeNBT((NBTTagCompound) nbt);
			}
		}, TrinketItemHandler::new);
		// The item capability keeps no state: its storage writes null and reads nothing, and its
		// default factory returns null, so a stack has it only through provider.
		CapabilityManager.INSTANCE.register(ITrinket.class, new Capability.IStorage<ITrinket>() {
			@Override
			public NBTBase writeNBT(Capability<ITrinket> capability, ITrinket instance, EnumFacing side) {
				return null;
			}

			@Override
			public void readNBT(Capability<ITrinket> capability, ITrinket instance, EnumFacing side, NBTBase nbt) {
			}
		}, () -> null);
	}

	/**
	 * The provider a trinket item gives its stacks, answering INV_CAP_TRINKET_ITEM with the item.
	 */
	public static ICapabilityProvider provider(ITrinket trinket) {
		return new ICapabilityProvider() {
			@Override
			public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
				// Capabilities are compared by identity and the facing is ignored, so the answer
				// is the same from every side.
				return capability == INV_CAP_TRINKET_ITEM;
			}

			@Override
			public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
				return capability == INV_CAP_TRINKET_ITEM ? INV_CAP_TRINKET_ITEM.cast(trinket) : null;
			}
		};
	}

	/**
	 * The provider attached to each player, saved and loaded with the player.
	 */
	public static class Provider implements ICapabilitySerializable<NBTTagCompound> {

		/**
		 * One handler per Provider, so each player's slots are separate; serializeNBT and
		 * deserializeNBT pass straight through to it.
		 */
		private final TrinketItemHandler handler = new TrinketItemHandler();

		@Override
		public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
			return capability == CAPABILITY_TRINKETS;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
			return capability == CAPABILITY_TRINKETS ? CAPABILITY_TRINKETS.cast(handler) : null;
		}

		@Override
		public NBTTagCompound serializeNBT() {
			return handler.serializeNBT();
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt) {
			handler.deserializeNBT(nbt);
		}
	}
}
