package elmerel.init.basics;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import elmerel.Main;
import elmerel.api.trinket_inventory.ITrinket;
import elmerel.api.trinket_inventory.cap.CAPTrinket;
import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

/**
 * A trinket item: its stacks answer the trinket capability with the item itself, and a right-click
 * equips it. Subclasses give the trinket type.
 */
public abstract class BasicTrinket extends Item implements ITrinket, IHasModel {

	public BasicTrinket(String name, int maxStack) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77625_d(maxStack);
		this.func_77637_a(Main.CT_MOD);
		ItemsInit.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
		return CAPTrinket.provider(this);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		if (!world.field_72995_K) {
			ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);
			for (int i = 0; i < trinkets.getSlots(); i++) {
				// Fills only the first empty slot that accepts the held stack.
				if ((trinkets.getStackInSlot(i) == null || trinkets.getStackInSlot(i).func_190926_b()) && trinkets.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
					// The copy is taken before the held stack is emptied.
					trinkets.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
					if (!player.field_71075_bZ.field_75098_d) {
						player.func_184586_b(hand).func_190920_e(0);
					}
					this.onEquipped(player.func_184586_b(hand), player);
					break;
				}
			}
		}
		return ActionResult.newResult(EnumActionResult.FAIL, player.func_184586_b(hand));
	}
}
