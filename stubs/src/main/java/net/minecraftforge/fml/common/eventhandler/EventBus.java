// Stand-in for Forge 14.23's EventBus: registers @SubscribeEvent methods (static ones of a class, instance ones of an object) and posts events by type and priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private static final class Listener {
		final Object owner;
		final Method method;
		final Class<?> type;
		final Type generic;
		final SubscribeEvent info;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.type = method.getParameterTypes()[0];
			Type p = method.getGenericParameterTypes()[0];
			this.generic = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
			this.info = method.getAnnotation(SubscribeEvent.class);
		}

		boolean accepts(Event event) {
			if (!type.isInstance(event)) return false;
			if (generic instanceof Class && event instanceof GenericEvent) return generic == ((GenericEvent<?>) event).getGenericType();
			return true;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();
	private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

	public void register(Object target) {
		if (!registered.add(target)) return;
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Bad @SubscribeEvent method " + m);
			m.setAccessible(true);
			listeners.add(new Listener(statics ? null : target, m));
		}
	}

	/**
	 * Returns nothing here, whereas Forge's post returns whether the event was canceled; these
	 * stub events have no cancellation.
	 */
	public void post(Event event) {
		List<Listener> matching = new ArrayList<>();
		for (Listener l : listeners) if (l.accepts(event)) matching.add(l);
		matching.sort(Comparator.comparing(l -> l.info.priority()));
		for (Listener l : matching) {
			try {
				l.method.invoke(l.owner, event);
			} catch (InvocationTargetException e) {
				Throwable t = e.getCause();
				if (t instanceof RuntimeException) throw (RuntimeException) t;
				if (t instanceof Error) throw (Error) t;
				throw new RuntimeException(t);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
