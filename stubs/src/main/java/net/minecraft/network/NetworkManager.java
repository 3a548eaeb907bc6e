// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetworkManager: a connection (the stand-in game runs in one process).
package net.minecraft.network;

public class NetworkManager {
}
