// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerList: makes the new player of a respawn or of the return from the End.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) { this.server = server; }

	// recreatePlayerEntity: the old player leaves its world; a new one, made from it (copyFrom, which posts PlayerEvent.Clone),
	// joins the world of the dimension at the old one's position (the stand-in has no spawn point); then PlayerRespawnEvent.
	public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd) {
		old.field_70170_p.func_72973_f(old);
		WorldServer world = server.func_71218_a(dimension);
		EntityPlayerMP player = new EntityPlayerMP(world, old.func_70005_c_());
		player.func_193104_a(old, conqueredEnd);
		player.func_70107_b(old.field_70165_t, old.field_70163_u, old.field_70161_v);
		world.func_72838_d(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
		return player;
	}
}
