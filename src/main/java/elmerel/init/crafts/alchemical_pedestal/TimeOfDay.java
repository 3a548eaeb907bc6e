package elmerel.init.crafts.alchemical_pedestal;

/**
 * The time windows a pedestal recipe can ask for.
 */
public enum TimeOfDay {
	TIME_DAY_AND_NIGHT,
	TIME_DAY,
	TIME_NIGHT
}
