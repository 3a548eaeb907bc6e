package elmerel.api.trinket_inventory.packet;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import elmerel.api.trinket_inventory.container.TrinketGuiHandler;

/**
 * Sent by the client to have the server open the sender's trinket inventory. It carries no data.
 */
public class PacketOpenTrinketInventory implements IMessage {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	public static class Handler implements IMessageHandler<PacketOpenTrinketInventory, IMessage> {

		/**
		 * Runs off the server's main thread, so the screen opens on the server's next tick.
		 */
		@Override
		public IMessage onMessage(PacketOpenTrinketInventory message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_71121_q().func_152344_a(() -> player.openGui(TrinketGuiHandler.mod, TrinketGuiHandler.GUI_ID, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v));
			return null;
		}
	}
}
