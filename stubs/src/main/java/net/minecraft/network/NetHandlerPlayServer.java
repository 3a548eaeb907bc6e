// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: a server player's connection (no client sits at its other end).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) { this.field_147369_b = player; }

	public void func_147359_a(Packet<?> packet) {}

	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		field_147369_b.field_70177_z = yaw;
		field_147369_b.field_70125_A = pitch;
		field_147369_b.func_70634_a(x, y, z);
	}
}
