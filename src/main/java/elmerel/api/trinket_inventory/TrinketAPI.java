package elmerel.api.trinket_inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import elmerel.api.trinket_inventory.cap.CAPTrinket;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.api.trinket_inventory.container.TrinketGuiHandler;
import elmerel.api.trinket_inventory.packet.PacketHandler;

public class TrinketAPI {

	/**
	 * The player's ten trinket slots.
	 */
	public static ITrinketItemHandler getTrinketHandler(EntityPlayer player) {
		return player.getCapability(CAPTrinket.CAPABILITY_TRINKETS, null);
	}

	/**
	 * Joins the trinket inventory to the mod: capabilities, network channel and GUI handler.
	 */
	public static void preInit(Object mod) {
		CAPTrinket.register();
		PacketHandler.init();
		NetworkRegistry.INSTANCE.registerGuiHandler(mod, new TrinketGuiHandler(mod));
	}
}
