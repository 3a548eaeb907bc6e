package elmerel.api.trinket_inventory.packet;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.api.trinket_inventory.TrinketAPI;

/**
 * Sent by the server to a player's client with one of that player's trinket slots, so the trinkets
 * that act on the client find what the player wears.
 */
public class PacketSyncTrinket implements IMessage {

	private int slot;
	private ItemStack stack = ItemStack.field_190927_a;

	public PacketSyncTrinket() {
	}

	public PacketSyncTrinket(int slot, ItemStack stack) {
		this.slot = slot;
		this.stack = stack;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		slot = buf.readByte();
		stack = ByteBufUtils.readItemStack(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeByte(slot);
		ByteBufUtils.writeItemStack(buf, stack);
	}

	@SideOnly(Side.CLIENT)
	private void apply() {
		TrinketAPI.getTrinketHandler(Minecraft.func_71410_x().field_71439_g).setStackInSlot(slot, stack);
	}

	public static class Handler implements IMessageHandler<PacketSyncTrinket, IMessage> {

		/**
		 * Runs off the client's main thread, so the slot is set on the client's next tick.
		 */
		@Override
		public IMessage onMessage(PacketSyncTrinket message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(message::apply);
			return null;
		}
	}
}
