package elmerel.api.trinket_inventory;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import elmerel.api.trinket_inventory.cap.CAPTrinket;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.api.trinket_inventory.packet.PacketHandler;
import elmerel.api.trinket_inventory.packet.PacketSyncTrinket;

@Mod.EventBusSubscriber(modid = "elmerel")
public class TrinketEventHandler {

	/**
	 * What each server player's client was last sent of its trinket slots.
	 */
	private static final Map<EntityPlayer, NonNullList<ItemStack>> SENT = new WeakHashMap<>();

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> e) {
		if (e.getObject() instanceof EntityPlayer) {
			e.addCapability(new ResourceLocation("elmerel", "trinket_inventory"), new CAPTrinket.Provider());
		}
	}

	/**
	 * Ticks each worn trinket once per player tick; on the server, then sends the client the slots
	 * that changed.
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
			if (e.player instanceof EntityPlayerMP) {
				sync((EntityPlayerMP) e.player, false);
			}
		}
	}

	/**
	 * Sends the player's client each trinket slot that differs from what it was last sent, or every
	 * slot when all is true.
	 */
	public static void sync(EntityPlayerMP player, boolean all) {
		ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);
		NonNullList<ItemStack> sent = SENT.computeIfAbsent(player, p -> NonNullList.func_191197_a(trinkets.getSlots(), ItemStack.field_190927_a));
		for (int i = 0; i < trinkets.getSlots(); i++) {
			ItemStack stack = trinkets.getStackInSlot(i);
			if (all || !ItemStack.func_77989_b(stack, sent.get(i))) {
				sent.set(i, stack.func_77946_l());
				PacketHandler.INSTANCE.sendTo(new PacketSyncTrinket(i, stack), player);
			}
		}
	}

	/**
	 * A client starts with empty trinket slots at login, respawn and change of dimension.
	 */
	@SubscribeEvent
	public static void playerLoggedIn(PlayerLoggedInEvent e) {
		sync((EntityPlayerMP) e.player, true);
	}

	@SubscribeEvent
	public static void playerRespawn(PlayerRespawnEvent e) {
		sync((EntityPlayerMP) e.player, true);
	}

	@SubscribeEvent
	public static void playerChangedDimension(PlayerChangedDimensionEvent e) {
		sync((EntityPlayerMP) e.player, true);
	}

	/**
	 * The worn trinkets drop with the rest of a dead player's items, unless keepInventory is on.
	 * The charmoria core keeper has emptied the slots before when it keeps them.
	 */
	@SubscribeEvent
	public static void playerDrops(PlayerDropsEvent e) {
		EntityPlayer player = e.getEntityPlayer();
		if (!player.field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
			ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);
			for (int i = 0; i < trinkets.getSlots(); i++) {
				if (!trinkets.getStackInSlot(i).func_190926_b()) {
					EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, trinkets.getStackInSlot(i));
					item.func_174867_a(40);
					e.getDrops().add(item);
					trinkets.setStackInSlot(i, ItemStack.field_190927_a);
				}
			}
		}
	}

	/**
	 * The new player of the return from the End, or of a respawn under keepInventory, takes the
	 * trinkets the old one wears.
	 */
	@SubscribeEvent
	public static void playerClone(PlayerEvent.Clone e) {
		if (e.isWasDeath() && !e.getEntityPlayer().field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
			return;
		}
		ITrinketItemHandler from = TrinketAPI.getTrinketHandler(e.getOriginal());
		ITrinketItemHandler to = TrinketAPI.getTrinketHandler(e.getEntityPlayer());
		for (int i = 0; i < from.getSlots(); i++) {
			to.setStackInSlot(i, from.getStackInSlot(i));
		}
	}
}
