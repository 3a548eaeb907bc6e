/*
 * At the start of each player tick, the world time of that player's world is reduced to a position
 * in a 24000-long cycle, and the static flags are recomputed from it. Exactly one of the ten phase
 * flags is true after each update for any non-negative time. noSun and noMoon are always
 * opposites, and dimEnd is set separately from the dimension. The flags hold whatever world last
 * ticked a player, so with players in several worlds they follow the most recent one.
 */
package elmerel.supporting.event;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Global time-of-day flags, set from the world of each ticking player on either side. The day
 * (time 0 to 12000) and the night (12000 to 24000) are each split into five equal phases of 2400.
 */
@Mod.EventBusSubscriber(modid = "elmerel")
public class Event {

	private static boolean noSun, noMoon, dimEnd;
	private static boolean sunrise, half_day_1, midday, half_day_2, sunset;
	private static boolean moonrise, half_night_1, midnight, half_night_2, moonset;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
		// Only the START phase updates, so the flags change once per player tick rather than
		// twice.
		if (e.phase == TickEvent.Phase.START) {
			update(e.player.field_70170_p);
		}
	}

	private static void update(World world) {
		// Example: world time 30000 gives 30000 % 24000 = 6000 and phase 6000 / 2400 = 2, so
		// midday is set and noMoon holds.
		int time = (int) (world.func_72820_D() % 24000L);
		int phase = time / 2400;
		// Phases 5 to 9, that is time 12000 and up, count as night.
		noSun = phase >= 5;
		noMoon = phase < 5;
		sunrise = phase == 0;
		half_day_1 = phase == 1;
		midday = phase == 2;
		half_day_2 = phase == 3;
		sunset = phase == 4;
		moonrise = phase == 5;
		half_night_1 = phase == 6;
		midnight = phase == 7;
		half_night_2 = phase == 8;
		moonset = phase == 9;
		// Dimension id 1 sets dimEnd whatever the time; the time flags are still computed for that
		// world.
		dimEnd = world.field_73011_w.getDimension() == 1;
	}

	public static boolean getNoSun() {
		return noSun;
	}

	public static boolean getNoMoon() {
		return noMoon;
	}

	public static boolean getDimEnd() {
		return dimEnd;
	}

	public static boolean getTime_sunrise() {
		return sunrise;
	}

	public static boolean getTime_half_day_1() {
		return half_day_1;
	}

	public static boolean getTime_midday() {
		return midday;
	}

	public static boolean getTime_half_day_2() {
		return half_day_2;
	}

	public static boolean getTime_sunset() {
		return sunset;
	}

	public static boolean getTime_moonrise() {
		return moonrise;
	}

	public static boolean getTime_half_night_1() {
		return half_night_1;
	}

	public static boolean getTime_midnight() {
		return midnight;
	}

	public static boolean getTime_half_night_2() {
		return half_night_2;
	}

	public static boolean getTime_moonset() {
		return moonset;
	}
}
