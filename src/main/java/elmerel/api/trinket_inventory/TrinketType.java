package elmerel.api.trinket_inventory;

/**
 * Each type with the trinket slots it may go in. The slots, in order: amulet, shoulder_pad_r,
 * shoulder_pad_l, bracer_r, bracer_l, ring, belt, charm_health, charm_armor, charm_strength.
 */
public enum TrinketType {
	AMULET(0),
	RING(5),
	BELT(6),
	AMULET_BELT(0, 6),
	CHARM_HEALTH(7),
	CHARM_ARMOR(8),
	CHARM_STRENGTH(9);

	private final int[] validSlots;

	TrinketType(int... validSlots) {
		this.validSlots = validSlots;
	}

	public boolean hasSlot(int slot) {
		for (int s : validSlots) {
			if (s == slot) {
				return true;
			}
		}
		return false;
	}
}
