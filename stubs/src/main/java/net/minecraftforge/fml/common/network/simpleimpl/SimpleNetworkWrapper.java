// Stand-in for Forge 14.23's SimpleNetworkWrapper: a channel that hands each sent message, copied through bytes, to the handler registered for the receiving side in this process.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Side, Map<Class<?>, IMessageHandler<?, ?>>> handlers = new EnumMap<>(Side.class);

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
		try {
			handlers.computeIfAbsent(side, s -> new HashMap<>()).put(messageType, handlerClass.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// The client's message reaches the server handler with the server player of the same UUID, else of the same name (or the sender itself when it is a server player).
	public void sendToServer(IMessage message) {
		EntityPlayer client = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
		deliver(message, Side.SERVER, client == null ? null : serverPlayer(client));
	}

	// The server's message reaches the client handler when the client player of this process is that player; other players' clients are not here.
	public void sendTo(IMessage message, EntityPlayerMP player) {
		EntityPlayer client = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
		if (client != null && serverPlayer(client) == player) deliver(message, Side.CLIENT, player);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		IMessageHandler handler = handlers.getOrDefault(side, Collections.emptyMap()).get(message.getClass());
		if (handler == null) throw new IllegalStateException("No " + side + " handler for " + message.getClass().getName() + " on channel " + channelName);
		IMessage received;
		try {
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			received = message.getClass().getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		IMessage reply = handler.onMessage(received, new MessageContext(player == null || side == Side.CLIENT ? null : player.field_71135_a, side));
		if (reply != null) deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
	}

	private static EntityPlayerMP serverPlayer(EntityPlayer client) {
		if (client instanceof EntityPlayerMP) return (EntityPlayerMP) client;
		EntityPlayerMP byName = null;
		for (World world : DimensionManager.getWorlds()) {
			for (EntityPlayer p : world.field_73010_i) {
				if (!(p instanceof EntityPlayerMP)) continue;
				if (p.func_110124_au().equals(client.func_110124_au())) return (EntityPlayerMP) p;
				if (byName == null && p.func_70005_c_().equals(client.func_70005_c_())) byName = (EntityPlayerMP) p;
			}
		}
		return byName;
	}
}
