/*
 * Ties one of a player's trinket slots to the container: placing a stack goes through the
 * handler's type check, and the empty slot shows its named sprite.
 */
package elmerel.api.trinket_inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.SlotItemHandler;

import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.api.trinket_inventory.cap.TrinketItemHandler;
import elmerel.supporting.RegCustomTexture;

/**
 * A trinket slot: takes only the trinkets whose type allows it, and shows its empty-slot sprite.
 */
public class SlotTrinket extends SlotItemHandler {

	private final EntityPlayer player;
	private final ITrinketItemHandler trinkets;
	private final int slot;

	public SlotTrinket(EntityPlayer player, ITrinketItemHandler trinkets, int slot, int x, int y) {
		super(trinkets, slot, x, y);
		this.player = player;
		this.trinkets = trinkets;
		this.slot = slot;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		// Unlike insertItem, which passes no player, this check hands over the slot's owner.
		return trinkets.isItemValidForSlot(slot, stack, player);
	}

	@Nullable
	@Override
	@SideOnly(Side.CLIENT)
	public String func_178171_c() {
		// Slot 5, for example, gives trinketTextureBaseSlot followed by "ring".
		return RegCustomTexture.trinketTextureBaseSlot + TrinketItemHandler.SLOT_NAMES[slot];
	}
}
