package elmerel.api.trinket_inventory;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import elmerel.api.trinket_inventory.cap.CAPTrinket;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;

@Mod.EventBusSubscriber(modid = "elmerel")
public class TrinketEventHandler {

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> e) {
		if (e.getObject() instanceof EntityPlayer) {
			e.addCapability(new ResourceLocation("elmerel", "trinket_inventory"), new CAPTrinket.Provider());
		}
	}

	/**
	 * Ticks each worn trinket once per player tick.
	 */
	@SubscribeEvent
	public static void playerTick(TickEvent.PlayerTickEvent e) {
		if (e.phase == TickEvent.Phase.END) {
			ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(e.player);
			for (int i = 0; i < trinkets.getSlots(); i++) {
				ItemStack stack = trinkets.getStackInSlot(i);
				if (!stack.func_190926_b() && stack.hasCapability(CAPTrinket.INV_CAP_TRINKET_ITEM, null)) {
					stack.getCapability(CAPTrinket.INV_CAP_TRINKET_ITEM, null).onWornTick(stack, e.player);
				}
			}
		}
	}
}
