// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataSerializer: a kind of synced value (nothing is sent over a network here).
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
