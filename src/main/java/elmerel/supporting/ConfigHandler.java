/*
 * Declares the mod's user settings as public static fields that Forge's @Config annotation ties to
 * the "elmerel" config; each Comment annotation becomes the entry's description, and RangeInt
 * bounds the numbers, so cross-world teleport cost stays between 1 and 30000.
 */
package elmerel.supporting;

import net.minecraftforge.common.config.Config;

@Config(modid = "elmerel")
public class ConfigHandler {
    @Config.Comment("Allow or prohibit the creation of Alchemical Pedestal.")
    public static boolean craftAlchemicalPedestal = true;

    @Config.Comment("Remove the initial achievement that grants the starting item.")
    public static boolean removeAchievement = false;

    @Config.Comment("The amount of experience for teleportation inside the world.")
    @Config.RangeInt(min = 0, max = 3000)
    public static int xpInWorld = 20;

    @Config.Comment("The amount of experience to teleport from world to world.")
    @Config.RangeInt(min = 1, max = 30000)
    public static int xpInDimension = 200;

    @Config.Comment("Adjusting the recharge period of the infinite scroll.")
    @Config.RangeInt(min = 0, max = 3000)
    public static int timeReloadScroll = 120;
}
