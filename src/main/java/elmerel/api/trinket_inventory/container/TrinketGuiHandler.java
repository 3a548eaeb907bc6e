package elmerel.api.trinket_inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Builds the trinket inventory's container on the server and its screen on the client.
 */
public class TrinketGuiHandler implements IGuiHandler {

	public static final int GUI_ID = 0;

	/**
	 * The mod instance the handler is registered for.
	 */
	public static Object mod;

	public TrinketGuiHandler(Object mod) {
		TrinketGuiHandler.mod = mod;
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return ID == GUI_ID ? new ContainerTrinket(player) : null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return ID == GUI_ID ? new GuiTrinket(player) : null;
	}
}
