// Stand-in for Forge 14.23's IForgeRegistry: entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V v : values) register(v);
	}

	V getValue(ResourceLocation key);

	Set<ResourceLocation> getKeys();
}
