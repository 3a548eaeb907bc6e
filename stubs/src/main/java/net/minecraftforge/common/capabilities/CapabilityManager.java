// Stand-in for Forge 14.23's CapabilityManager: registers capabilities and fills the @CapabilityInject fields of the classes handed to injectInto.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	private final Map<Class<?>, Capability<?>> providers = new HashMap<>();
	private final List<Class<?>> injectTargets = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		if (providers.containsKey(type)) throw new IllegalArgumentException("Capability registered twice: " + type.getName());
		providers.put(type, new Capability<T>());
		for (Class<?> c : injectTargets) injectInto(c, false);
	}

	// The loader hands over the mod's classes; capabilities registered already are set at once, later ones on registration.
	public void injectInto(Class<?> target) {
		injectTargets.add(target);
		injectInto(target, true);
	}

	private void injectInto(Class<?> target, boolean all) {
		for (Field f : target.getDeclaredFields()) {
			CapabilityInject ci = f.getAnnotation(CapabilityInject.class);
			if (ci == null || !providers.containsKey(ci.value())) continue;
			if (Modifier.isFinal(f.getModifiers()) || !Modifier.isStatic(f.getModifiers()))
				throw new IllegalStateException("@CapabilityInject field must be static and not final: " + f);
			try {
				f.setAccessible(true);
				if (all || f.get(null) == null) f.set(null, providers.get(ci.value()));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
