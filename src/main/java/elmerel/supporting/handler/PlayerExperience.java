package elmerel.supporting.handler;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Experience in points. field_71068_ca is the level, field_71106_cc the progress into it (0..1 of
 * func_71050_bK) and field_71067_cb the total; the setters keep the three in step.
 */
public final class PlayerExperience {

	/**
	 * Points needed from 0 to reach the start of level, e.g. 7 for level 1, 315 for level 15.
	 */
	public static int getTotalExpForLevel(int level) {
		if (level <= 0) {
			return 0;
		}
		if (level <= 16) {
			return level * level + 6 * level;
		}
		if (level <= 31) {
			return (int) (2.5 * level * level - 40.5 * level + 360);
		}
		return (int) (4.5 * level * level - 162.5 * level + 2220);
	}

	private static int getExpForNextLevel(int level) {
		return getTotalExpForLevel(level + 1) - getTotalExpForLevel(level);
	}

	/**
	 * Points gained into the current level.
	 */
	public static int getExtraPlayerXP(EntityPlayer player) {
		return Math.round(player.field_71106_cc * getExpForNextLevel(player.field_71068_ca));
	}

	public static int getPlayerXP(EntityPlayer player) {
		return getTotalExpForLevel(player.field_71068_ca) + getExtraPlayerXP(player);
	}

	/**
	 * Sets the total points; level and progress follow from it. Below 0 counts as 0.
	 */
	public static void setPlayerExperience(EntityPlayer player, int total) {
		total = Math.max(0, total);
		int level = 0;
		while (getTotalExpForLevel(level + 1) <= total) {
			level++;
		}
		player.field_71068_ca = level;
		player.field_71106_cc = (float) (total - getTotalExpForLevel(level)) / getExpForNextLevel(level);
		player.field_71067_cb = total;
	}

	/**
	 * Sets the level with no progress into it.
	 */
	public static void setPlayerLevel(EntityPlayer player, int level) {
		player.field_71068_ca = Math.max(0, level);
		player.field_71106_cc = 0.0F;
		player.field_71067_cb = getTotalExpForLevel(player.field_71068_ca);
	}
}
