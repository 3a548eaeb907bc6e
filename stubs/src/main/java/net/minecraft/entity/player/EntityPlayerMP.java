// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP: the server's player, with its connection and advancements, its change of dimension and what a respawn copies.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	// A server player with the given name, in the world (add it with world.func_72838_d).
	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	public PlayerAdvancements func_192039_O() { return advancements; }

	public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

	// A change of dimension goes through the server's player list, which posts PlayerChangedDimensionEvent.
	public Entity changeDimension(int dimension, ITeleporter teleporter) {
		int from = field_71093_bK;
		Entity moved = super.changeDimension(dimension, teleporter);
		if (moved != null) MinecraftForge.EVENT_BUS.post(new PlayerChangedDimensionEvent(this, from, dimension));
		return moved;
	}

	// The new player of a respawn takes the old one's profile (its UUID); the return from the End (keepEverything)
	// keeps the inventory, experience and health, a death only under keepInventory the inventory and experience.
	// Capabilities stay behind: Forge posts PlayerEvent.Clone for the mods to copy them.
	public void func_193104_a(EntityPlayerMP that, boolean keepEverything) {
		field_96093_i = that.field_96093_i;
		if (keepEverything || field_70170_p.func_82736_K().func_82766_b("keepInventory") || that.func_175149_v()) {
			for (int i = 0; i < that.field_71071_by.func_70302_i_(); i++) field_71071_by.func_70299_a(i, that.field_71071_by.func_70301_a(i).func_77946_l());
			field_71068_ca = that.field_71068_ca;
			field_71067_cb = that.field_71067_cb;
			field_71106_cc = that.field_71106_cc;
		}
		if (keepEverything) func_70606_j(that.func_110143_aJ());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
	}
}
