package elmerel.api.trinket_inventory.packet;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent by the client on each tick its worn magic feather holds the player's fall distance at zero,
 * so the server, which deals the fall damage, holds it at zero too. It carries no data.
 */
public class PacketFeatherFall implements IMessage {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	public static class Handler implements IMessageHandler<PacketFeatherFall, IMessage> {

		/**
		 * Runs off the server's main thread, so the fall distance is reset on the server's next tick.
		 */
		@Override
		public IMessage onMessage(PacketFeatherFall message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			player.func_71121_q().func_152344_a(() -> player.field_70143_R = 0.0F);
			return null;
		}
	}
}
