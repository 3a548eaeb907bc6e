package elmerel.supporting.handler;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.supporting.event.trinket.ClientEventHandler;

@SideOnly(Side.CLIENT)
public class KeyHandler {

	/**
	 * Opens the trinket inventory; 37 is the key code of K.
	 */
	public static KeyBinding openTIKey;

	/**
	 * Client only: binds the key and registers the handler that sends the open request on a press.
	 */
	public static void register() {
		openTIKey = new KeyBinding("key.elmerel.open_trinket_inventory", 37, "key.categories.elmerel");
		ClientRegistry.registerKeyBinding(openTIKey);
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
	}
}
