// Stand-in for FML's mod loading. Entry: StandInLoader.load(ModClass.class) plays Forge's part for that @Mod class on the client side (as in single player) and returns the mod instance.
package net.minecraftforge.fml.common;

import java.io.IOException;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Biomes;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class StandInLoader {
	private static String activeModId = "minecraft";
	private static boolean preInitReached;
	private static final Map<Class<?>, Object> loaded = new HashMap<>();

	// The mod id that registry names without a domain get.
	public static String activeModId() {
		return activeModId;
	}

	// Whether loading has reached preInit (Forge's Loader.hasReachedState(PREINITIALIZATION)).
	public static boolean preInitReached() {
		return preInitReached;
	}

	// A mod loads once; later calls return the same instance.
	public static synchronized Object load(Class<?> modClass) {
		if (loaded.containsKey(modClass)) return loaded.get(modClass);
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null) throw new IllegalArgumentException(modClass + " has no @Mod annotation");
		String modid = mod.modid();
		activeModId = modid;
		Loader.MODS.add(modid);
		List<Class<?>> classes = scan(modClass);
		Object instance;
		try {
			Constructor<?> ctor = modClass.getDeclaredConstructor();
			ctor.setAccessible(true);
			instance = ctor.newInstance();
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		for (Class<?> c : classes) {
			Field[] fields;
			try {
				fields = c.getDeclaredFields();
			} catch (LinkageError e) {
				continue;
			}
			for (Field f : fields) {
				Mod.Instance mi = f.getAnnotation(Mod.Instance.class);
				if (mi != null && (mi.value().isEmpty() || mi.value().equals(modid))) setStatic(f, instance);
				SidedProxy sp = f.getAnnotation(SidedProxy.class);
				// This is always the clientSide class; FML picks serverSide when running on a
				// dedicated server.
				if (sp != null) setStatic(f, newInstance(sp.clientSide(), modClass.getClassLoader()));
			}
			CapabilityManager.INSTANCE.injectInto(c);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null && Arrays.asList(sub.value()).contains(Side.CLIENT) && (sub.modid().isEmpty() || sub.modid().equals(modid)))
				MinecraftForge.EVENT_BUS.register(c);
		}
		// Each call replays the registry events, the model event, the atlas stitch and the three
		// stages for this one mod, whereas FML runs each phase once for all mods together.
		preInitReached = true;
		// FML posts FMLConstructionEvent before preInit and FMLLoadCompleteEvent after postInit;
		// neither is staged here.
		stage(modClass, instance, new FMLPreInitializationEvent());
		// Registry events follow preInit, where the mod registers its fluids before its blocks load.
		for (Field f : Biomes.class.getFields()) if (Biome.class.isAssignableFrom(f.getType())) ForgeRegistries.BIOMES.register((Biome) get(f));
		if (FluidRegistry.isUniversalBucketEnabled()) ForgeRegistries.ITEMS.register(UniversalBucket.INSTANCE);
		fire("blocks", Block.class, ForgeRegistries.BLOCKS);
		fire("items", Item.class, ForgeRegistries.ITEMS);
		fire("biomes", Biome.class, ForgeRegistries.BIOMES);
		fire("enchantments", Enchantment.class, ForgeRegistries.ENCHANTMENTS);
		fire("entities", EntityEntry.class, ForgeRegistries.ENTITIES);
		fire("potions", Potion.class, ForgeRegistries.POTIONS);
		fire("potiontypes", PotionType.class, ForgeRegistries.POTION_TYPES);
		fire("recipes", IRecipe.class, ForgeRegistries.RECIPES);
		fire("soundevents", SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		net.minecraft.client.Minecraft.func_71410_x().func_147117_R().stitch(); // the client loads its resources (atlas stitch) after preInit
		stage(modClass, instance, new FMLInitializationEvent());
		stage(modClass, instance, new FMLPostInitializationEvent());
		loaded.put(modClass, instance);
		return instance;
	}

	private static <T extends IForgeRegistryEntry<T>> void fire(String name, Class<T> type, ForgeRegistry<T> registry) {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", name), type, registry));
	}

	private static void stage(Class<?> modClass, Object instance, FMLEvent event) {
		for (Method m : modClass.getDeclaredMethods()) {
			if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterCount() != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.setAccessible(true);
				m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, event);
			} catch (InvocationTargetException e) {
				throw rethrow(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static Object newInstance(String className, ClassLoader loader) {
		try {
			Constructor<?> ctor = Class.forName(className, true, loader).getDeclaredConstructor();
			ctor.setAccessible(true);
			return ctor.newInstance();
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static Object get(Field f) {
		try {
			return f.get(null);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static void setStatic(Field f, Object value) {
		try {
			f.setAccessible(true);
			f.set(null, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static RuntimeException rethrow(Throwable t) {
		if (t instanceof Error) throw (Error) t;
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	// The classes beside the mod class: everything under its top-level package in the same directory or jar.
	private static List<Class<?>> scan(Class<?> modClass) {
		String name = modClass.getName();
		// FML's discovery reads every class in the mod's directory or jar, not just the ones under
		// its top-level package.
		String prefix = (name.contains(".") ? name.substring(0, name.indexOf('.')) : "") + "/";
		List<String> names = new ArrayList<>();
		try {
			Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix) && n.endsWith(".class")).forEach(names::add);
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException("Cannot scan the classes of " + modClass, e);
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			try {
				classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				// a class that cannot be loaded here is skipped, as FML skips unreadable classes
			}
		}
		return classes;
	}
}
