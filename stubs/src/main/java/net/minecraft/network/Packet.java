// Stand-in for Minecraft 1.12.2's net.minecraft.network.Packet: a packet handed to a connection.
package net.minecraft.network;

public interface Packet<T> {
}
