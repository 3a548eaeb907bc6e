// Stand-in for Minecraft 1.12.2's net.minecraft.util.SoundEvent: a sound (never played).
package net.minecraft.util;

public class SoundEvent extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<SoundEvent> {
	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation name) { this.soundName = name; }

}
