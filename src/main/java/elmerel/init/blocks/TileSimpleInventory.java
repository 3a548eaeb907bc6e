/*
 * Gives a TileMod subclass one item handler, built while the tile is constructed. readPacketNBT
 * and writePacketNBT carry it through NBT, and getItemHandler exposes it for direct slot access,
 * as InventoryHelper's withdraw and drop use.
 */
package elmerel.init.blocks;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A TileMod holding getSizeInventory() slots. The inventory is saved and synced under "Items".
 */
public abstract class TileSimpleInventory extends TileMod {

	/**
	 * Runs right after TileMod's constructor and before any subclass field or constructor body, so
	 * getSizeInventory() and createItemHandler() run while subclass fields still hold their
	 * defaults.
	 */
	protected SimpleItemStackHandler itemHandler = createItemHandler();

	@Override
	public void readPacketNBT(NBTTagCompound nbt) {
		itemHandler.deserializeNBT(nbt.func_74775_l("Items"));
	}

	@Override
	public void writePacketNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("Items", itemHandler.serializeNBT());
	}

	/**
	 * Must return its count without reading subclass fields, because the handler is sized from it
	 * during construction.
	 */
	public abstract int getSizeInventory();

	protected SimpleItemStackHandler createItemHandler() {
		// Writable by default; a subclass can override this to pass false and get a handler whose
		// insert and extract change nothing.
		return new SimpleItemStackHandler(this, true);
	}

	public IItemHandlerModifiable getItemHandler() {
		return itemHandler;
	}

	/**
	 * With allowWrite false, insertItem and extractItem change nothing; setStackInSlot always
	 * works. Every change marks the tile as changed.
	 */
	public static class SimpleItemStackHandler extends ItemStackHandler {

		private final boolean allowWrite;
		private final TileSimpleInventory tile;

		public SimpleItemStackHandler(TileSimpleInventory inv, boolean allowWrite) {
			// Calls getSizeInventory() on a tile that is still being constructed.
			super(inv.getSizeInventory());
			this.allowWrite = allowWrite;
			tile = inv;
		}

		@Nonnull
		@Override
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
			// When writing is off, the whole input is handed back, which reports that nothing was
			// inserted.
			return allowWrite ? super.insertItem(slot, stack, simulate) : stack;
		}

		@Nonnull
		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate) {
			// The empty stack reports that nothing was extracted.
			return allowWrite ? super.extractItem(slot, amount, simulate) : ItemStack.field_190927_a;
		}

		@Override
		public void onContentsChanged(int slot) {
			tile.func_70296_d();
		}
	}
}
