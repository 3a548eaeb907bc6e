/*
 * Sends a tile entity's update packet to the players watching its chunk, and provides a flat
 * two-dimensional distance helper.
 */
package elmerel.init.blocks.alchemical_pedestal.helper;

import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.management.PlayerChunkMapEntry;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public final class VanillaPacketDispatcher {

    public static void dispatchTEToNearbyPlayers(TileEntity tile) {
        // A tile that returns no update packet, or one in a client world, sends nothing.
        SPacketUpdateTileEntity packet = tile.func_189518_D_();
        if (packet != null && tile.func_145831_w() instanceof WorldServer) {
            WorldServer ws = (WorldServer) tile.func_145831_w();
            // Shifting right by 4 turns block coordinates into chunk coordinates and floors
            // negatives, so x -17 gives chunk -2. A null entry means no player is watching that
            // chunk.
            PlayerChunkMapEntry chunk = ws.func_184164_w().func_187301_b(tile.func_174877_v().func_177958_n() >> 4, tile.func_174877_v().func_177952_p() >> 4);
            if (chunk != null)
                chunk.func_187267_a(packet);
        }
    }

    public static void dispatchTEToNearbyPlayers(World world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null) {
            dispatchTEToNearbyPlayers(tile);
        }
    }

    /**
     * Returns the Euclidean distance between two points in a plane; (0, 0) to (3, 4) gives 5.
     */
    public static float pointDistancePlane(double x1, double y1, double x2, double y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }
}
