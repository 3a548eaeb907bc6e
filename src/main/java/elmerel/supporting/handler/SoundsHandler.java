package elmerel.supporting.handler;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * The mod's sound events, registered by the sound registry event under elmerel:<name>.
 */
public class SoundsHandler {

	public static final SoundEvent CRAFT_IN_PEDESTAL = createSound("craft_in_pedestal");
	public static final SoundEvent CRAFTING_PEDESTAL = createSound("crafting_pedestal");

	private static SoundEvent createSound(String name) {
		ResourceLocation location = new ResourceLocation("elmerel", name);
		return new SoundEvent(location).setRegistryName(location);
	}
}
