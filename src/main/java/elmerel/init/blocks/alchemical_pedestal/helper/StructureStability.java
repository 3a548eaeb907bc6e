/*
 * Scores how completely stabilization pillars surround a pedestal and lowers the pedestal's
 * stability by that score. Ten nested form levels each require the level below plus more or taller
 * pillar columns, which getSPillar checks, so one missing pillar cuts off that level and every
 * level above it. setStability subtracts the amount for each formed level, shows a totem particle
 * ring at level 10 every sixteenth call, and clamps the result to 0..3480. The particle counter is
 * static, so every pedestal shares it.
 */
package elmerel.init.blocks.alchemical_pedestal.helper;

import net.minecraft.block.Block;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import elmerel.init.BlocksInit;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;

public class StructureStability {

    /**
     * Counts setStability calls made while level 10 is formed; 16 such calls trigger one particle
     * ring.
     */
    private static int particleTimer = 0;

    public static int getParticleTimer() {
        return particleTimer;
    }

    public static void setParticleTimer(int s) {
        particleTimer = s;
    }

    public static void resetParticleTimer() {
        particleTimer = 0;
    }

    /**
     * The trailing running totals hold because the levels are nested, so a full level 10 takes
     * 3400 off per call. Example: stability 1000 with only levels 1 to 3 formed becomes 1000 - 20
     * - 20 - 180 = 780.
     */
    public static void setStability(BlockPos pos, World world, TileAlchemicalPedestal tAP) {

        if (isFormLevel_1(pos, world))
            tAP.setStability(tAP.getStability() - 20);//20

        if (isFormLevel_2(pos, world))
            tAP.setStability(tAP.getStability() - 20);//40

        if (isFormLevel_3(pos, world))
            tAP.setStability(tAP.getStability() - 180);//220

        if (isFormLevel_4(pos, world))
            tAP.setStability(tAP.getStability() - 180);//400

        if (isFormLevel_5(pos, world))
            tAP.setStability(tAP.getStability() - 200);//600

        if (isFormLevel_6(pos, world))
            tAP.setStability(tAP.getStability() - 80);//680

        if (isFormLevel_7(pos, world))
            tAP.setStability(tAP.getStability() - 380);//1060

        if (isFormLevel_8(pos, world))
            tAP.setStability(tAP.getStability() - 380);//1440

        if (isFormLevel_9(pos, world))
            tAP.setStability(tAP.getStability() - 360);//1800

        if (isFormLevel_10(pos, world)) {
            tAP.setStability(tAP.getStability() - 1600);//3400
            setParticleTimer(getParticleTimer() + 1);
            if (getParticleTimer() >= 16) {
                for (int i = 1; i < 26; i++) {
                    // This cast requires a server world; on any other World it throws once level
                    // 10 is formed and the timer reaches 16.
                    WorldServer worldServer = (WorldServer) world;
                    // i runs from 1 to 25 in radians, so the 25 points fall at uneven angles on a
                    // circle of radius 1 around the block centre, 0.2 above its base.
                    worldServer.func_175739_a(EnumParticleTypes.TOTEM, pos.func_177958_n() + 0.5F + Math.sin(i) * 1.0, pos.func_177956_o() + 0.2F, pos.func_177952_p() + 0.5F + Math.cos(i) * 1.0, 1, 0.05, 0.05, 0.05, 0.00001F);
                }
                resetParticleTimer();
            }
        }

        // Because clamping comes last, an over-large subtraction stops at 0 instead of going
        // negative, and a stability above 3480 is cut to 3480 even when no level is formed.
        tAP.setStability(Math.min(3480, Math.max(0, tAP.getStability())));
    }

    /**
     * Checks for a column of tier + 1 pillar blocks at (x, z) from pos. The column starts at pos's
     * own height, so tier 3 needs four blocks. Any tier outside 0..3 returns false.
     */
    public static boolean getSPillar(BlockPos pos, World world, int x, int z, int tier) {
        Block sp = BlocksInit.STABILIZATION_PILLAR;
        // All four positions are built for every tier, though lower tiers read only the first few.
        BlockPos pos0 = new BlockPos(pos.func_177958_n() + x, pos.func_177956_o(), pos.func_177952_p() + z);
        BlockPos pos1 = new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + 1, pos.func_177952_p() + z);
        BlockPos pos2 = new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + 2, pos.func_177952_p() + z);
        BlockPos pos3 = new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + 3, pos.func_177952_p() + z);
        if (tier == 0) {
            return world.func_180495_p(pos0).func_177230_c() == sp;
        } else if (tier == 1) {
            return world.func_180495_p(pos0).func_177230_c() == sp && world.func_180495_p(pos1).func_177230_c() == sp;
        } else if (tier == 2) {
            return world.func_180495_p(pos0).func_177230_c() == sp && world.func_180495_p(pos1).func_177230_c() == sp && world.func_180495_p(pos2).func_177230_c() == sp;
        } else if (tier == 3) {
            return world.func_180495_p(pos0).func_177230_c() == sp && world.func_180495_p(pos1).func_177230_c() == sp && world.func_180495_p(pos2).func_177230_c() == sp && world.func_180495_p(pos3).func_177230_c() == sp;
        } else return false;
    }

    /**
     * Needs four single blocks placed three out along the X and Z axes.
     */
    public static boolean isFormLevel_1(BlockPos pos, World w) {
        return getSPillar(pos, w, 3, 0, 0) && getSPillar(pos, w, -3, 0, 0) && getSPillar(pos, w, 0, 3, 0) && getSPillar(pos, w, 0, -3, 0);
    }

    /**
     * Adds single blocks on the four (±2, ±2) diagonals.
     */
    public static boolean isFormLevel_2(BlockPos pos, World w) {
        return isFormLevel_1(pos, w)
                && getSPillar(pos, w, 2, 2, 0)
                && getSPillar(pos, w, -2, 2, 0)
                && getSPillar(pos, w, 2, -2, 0)
                && getSPillar(pos, w, -2, -2, 0);
    }

    /**
     * Raises the four axis pillars to two blocks tall.
     */
    public static boolean isFormLevel_3(BlockPos pos, World w) {
        return isFormLevel_2(pos, w)
                && getSPillar(pos, w, 3, 0, 1)
                && getSPillar(pos, w, -3, 0, 1)
                && getSPillar(pos, w, 0, 3, 1)
                && getSPillar(pos, w, 0, -3, 1);
    }

    /**
     * Raises the four diagonal pillars to two blocks tall.
     */
    public static boolean isFormLevel_4(BlockPos pos, World w) {
        return isFormLevel_3(pos, w)
                && getSPillar(pos, w, 2, 2, 1)
                && getSPillar(pos, w, -2, 2, 1)
                && getSPillar(pos, w, 2, -2, 1)
                && getSPillar(pos, w, -2, -2, 1);
    }

    /**
     * Raises the diagonal pillars to three blocks tall.
     */
    public static boolean isFormLevel_5(BlockPos pos, World w) {
        return isFormLevel_4(pos, w)
                && getSPillar(pos, w, 2, 2, 2)
                && getSPillar(pos, w, -2, 2, 2)
                && getSPillar(pos, w, 2, -2, 2)
                && getSPillar(pos, w, -2, -2, 2);
    }

    /**
     * Adds an outer ring of sixteen single blocks: four on the axes at 5, four at (±4, ±4), and
     * eight at (±5, ±2) and (±2, ±5).
     */
    public static boolean isFormLevel_6(BlockPos pos, World w) {
        return isFormLevel_5(pos, w)
                && getSPillar(pos, w, 5, 0, 0)
                && getSPillar(pos, w, -5, 0, 0)
                && getSPillar(pos, w, 0, 5, 0)
                && getSPillar(pos, w, 0, -5, 0)

                && getSPillar(pos, w, 4, 4, 0)
                && getSPillar(pos, w, -4, 4, 0)
                && getSPillar(pos, w, 4, -4, 0)
                && getSPillar(pos, w, -4, -4, 0)

                && getSPillar(pos, w, 5, 2, 0)
                && getSPillar(pos, w, 5, -2, 0)
                && getSPillar(pos, w, -5, 2, 0)
                && getSPillar(pos, w, -5, -2, 0)
                && getSPillar(pos, w, 2, 5, 0)
                && getSPillar(pos, w, -2, 5, 0)
                && getSPillar(pos, w, 2, -5, 0)
                && getSPillar(pos, w, -2, -5, 0);
    }

    /**
     * Raises the four outer axis pillars to three blocks tall.
     */
    public static boolean isFormLevel_7(BlockPos pos, World w) {
        return isFormLevel_6(pos, w)
                && getSPillar(pos, w, 5, 0, 2)
                && getSPillar(pos, w, -5, 0, 2)
                && getSPillar(pos, w, 0, 5, 2)
                && getSPillar(pos, w, 0, -5, 2);
    }

    /**
     * Raises the outer (±4, ±4) pillars to three blocks tall.
     */
    public static boolean isFormLevel_8(BlockPos pos, World w) {
        return isFormLevel_7(pos, w)
                && getSPillar(pos, w, 4, 4, 2)
                && getSPillar(pos, w, -4, 4, 2)
                && getSPillar(pos, w, 4, -4, 2)
                && getSPillar(pos, w, -4, -4, 2);
    }

    /**
     * Raises the eight (±5, ±2) and (±2, ±5) pillars to two blocks tall.
     */
    public static boolean isFormLevel_9(BlockPos pos, World w) {
        return isFormLevel_8(pos, w)
                && getSPillar(pos, w, 5, 2, 1)
                && getSPillar(pos, w, 5, -2, 1)
                && getSPillar(pos, w, -5, 2, 1)
                && getSPillar(pos, w, -5, -2, 1)
                && getSPillar(pos, w, 2, 5, 1)
                && getSPillar(pos, w, -2, 5, 1)
                && getSPillar(pos, w, 2, -5, 1)
                && getSPillar(pos, w, -2, -5, 1);
    }

    /**
     * Raises those same eight pillars to four blocks tall, so a complete level 10 holds 76 pillar
     * blocks in all.
     */
    public static boolean isFormLevel_10(BlockPos pos, World w) {
        return isFormLevel_9(pos, w)
                && getSPillar(pos, w, 5, 2, 3)
                && getSPillar(pos, w, 5, -2, 3)
                && getSPillar(pos, w, -5, 2, 3)
                && getSPillar(pos, w, -5, -2, 3)
                && getSPillar(pos, w, 2, 5, 3)
                && getSPillar(pos, w, -2, 5, 3)
                && getSPillar(pos, w, 2, -5, 3)
                && getSPillar(pos, w, -2, -5, 3);
    }
}
