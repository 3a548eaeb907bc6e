// Stand-in for Minecraft 1.12.2's WorldClient: the client's world (isRemote true). `new WorldClient(dimension)` makes one.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient(int dimension) {
        super(dimension, true);
    }
}
