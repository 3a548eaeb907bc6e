// Stand-in for Forge 14.23's ForgeRegistry: a named registry keeping its entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();

	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) throw new IllegalArgumentException("No registry name: " + value);
		V old = byName.get(name);
		if (old != null && old != value) throw new IllegalArgumentException("Duplicate registry name " + name);
		if (old == null) {
			byName.put(name, value);
			onAdd(value);
		}
	}

	// Called once per new entry, for registries the game also keeps its own way (items by id).
	protected void onAdd(V value) {
	}

	public V getValue(ResourceLocation key) {
		return byName.get(key);
	}

	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byName.keySet());
	}
}
