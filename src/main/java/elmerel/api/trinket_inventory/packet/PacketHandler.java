/*
 * Creates the mod's channel when the class loads and, in init, gives it three messages.
 */
package elmerel.api.trinket_inventory.packet;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's network channel.
 */
public class PacketHandler {

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("elmerel");

	public static void init() {
		// Discriminators 0 to 2 must match on both sides; the Side is where the handler runs, so
		// opening the inventory and feather fall are handled by the server and slot sync by the
		// client.
		INSTANCE.registerMessage(PacketOpenTrinketInventory.Handler.class, PacketOpenTrinketInventory.class, 0, Side.SERVER);
		INSTANCE.registerMessage(PacketSyncTrinket.Handler.class, PacketSyncTrinket.class, 1, Side.CLIENT);
		INSTANCE.registerMessage(PacketFeatherFall.Handler.class, PacketFeatherFall.class, 2, Side.SERVER);
	}
}
