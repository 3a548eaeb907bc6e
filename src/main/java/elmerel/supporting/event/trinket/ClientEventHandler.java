/*
 * Client-side hooks: a press of the trinket key while the game has focus asks the server to open
 * the trinket inventory, and stacks with the trinket item capability get a localized tooltip line
 * for their trinket type.
 */
package elmerel.supporting.event.trinket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import elmerel.api.trinket_inventory.ITrinket;
import elmerel.api.trinket_inventory.TrinketType;
import elmerel.api.trinket_inventory.cap.CAPTrinket;
import elmerel.api.trinket_inventory.packet.PacketHandler;
import elmerel.api.trinket_inventory.packet.PacketOpenTrinketInventory;
import elmerel.supporting.handler.KeyHandler;

public class ClientEventHandler{

	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent e) {
		// The player tick fires in both phases, so limiting it to the client start phase checks
		// the key once per tick.
		if(e.side == Side.CLIENT && e.phase == TickEvent.Phase.START) {
			if (KeyHandler.openTIKey.func_151468_f()) {
				Minecraft mc = FMLClientHandler.instance().getClient();
				// With a GUI or chat open the game lacks focus, so the press sends no packet.
				if(mc.field_71415_G) {
					PacketHandler.INSTANCE.sendToServer(new PacketOpenTrinketInventory());
				}
			}
		}
	}
	
	@SubscribeEvent
	public void tooltipEvent(ItemTooltipEvent e) {
		if(!e.getItemStack().func_190926_b() && e.getItemStack().hasCapability(CAPTrinket.INV_CAP_TRINKET_ITEM, null)) {
			ITrinket trinket = e.getItemStack().getCapability(CAPTrinket.INV_CAP_TRINKET_ITEM, null);
			TrinketType type = trinket.getTrinketType(e.getItemStack());
			// The translation key ends with the type's string form.
			e.getToolTip().add(I18n.func_135052_a("trinket.description." + type));
		}
	}

}
