// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP: the server's player, with its connection and advancements.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	// A server player with the given name, in the world (add it with world.func_72838_d).
	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	public PlayerAdvancements func_192039_O() { return advancements; }
}
