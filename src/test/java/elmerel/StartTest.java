/*
 * Starts the mod once and checks, through the Forge registries, that what it creates is registered
 * under the mod's id: items, blocks, enchantments, potions, potion types, entities, tile entities,
 * sounds, the world generator, the network channel, the GUI handler, a key binding and renderers.
 * Most checks compare the object held in an init class field with what the registry returns for a
 * name, using assertSame so that an equal but different object would fail.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.EnchantmentsInit;
import elmerel.init.FluidsInit;
import elmerel.init.ItemsInit;
import elmerel.init.PotionsInit;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;
import elmerel.init.blocks.mystical_jar.TileMysticalJar;
import elmerel.init.blocks.nether_star.TileNetherStarBlock;
import elmerel.init.blocks.plant.glaxion.TileGlaxionPlant;
import elmerel.init.entitys.EntityArrowLight;
import elmerel.init.entitys.EntityBloodBall;
import elmerel.init.entitys.EntityIceEnvy;
import elmerel.init.entitys.EntityMirrorVessel;
import elmerel.supporting.handler.KeyHandler;
import elmerel.supporting.handler.SoundsHandler;

public class StartTest
{
	@BeforeAll
	static void start()
	{
		StartMod.start();
	}

	/**
	 * Builds a ResourceLocation in the Main.MODID namespace from a path such as "touch_abyss".
	 */
	private static ResourceLocation rl(String name)
	{
		return new ResourceLocation(Main.MODID, name);
	}

	@Test
	void modStartsAndRegistersEverything() throws Exception
	{
		assertNotNull(Main.instance);
		assertTrue(FluidRegistry.getBucketFluids().contains(FluidsInit.ASTRAL_LIGHT_FLUID));
		assertTrue(FluidRegistry.getBucketFluids().contains(FluidsInit.ASTRAL_DARK_FLUID));
		// Walks the public fields of ItemsInit by reflection. Each static field holding an Item
		// must be registered under its field name in lower case, so INGOT_ASTERIUM maps to
		// ingot_asterium in the mod namespace. Fields holding anything else fail the instanceof
		// check and are skipped.
		for (Field f : ItemsInit.class.getFields())
		{
			if (Modifier.isStatic(f.getModifiers()) && f.get(null) instanceof Item)
			{
				Item item = (Item) f.get(null);
				ResourceLocation name = rl(f.getName().toLowerCase(Locale.ROOT));
				assertSame(item, ForgeRegistries.ITEMS.getValue(name), f.getName());
			}
		}
		// Same name rule for BlocksInit, so ALCHEMICAL_PEDESTAL maps to alchemical_pedestal; only
		// the instanceof test filters the fields here.
		for (Field f : BlocksInit.class.getFields())
		{
			if (f.get(null) instanceof Block)
			{
				Block block = (Block) f.get(null);
				assertSame(block, ForgeRegistries.BLOCKS.getValue(rl(f.getName().toLowerCase(Locale.ROOT))), f.getName());
			}
		}
		// every item, the blocks' item forms included, has its model through IHasModel
		for (Item item : ItemsInit.ITEMS)
		{
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
			// The expected model is the registry name with variant inventory at metadata 0, and
			// the registry name serves as the failure message.
			assertEquals(new ModelResourceLocation(item.getRegistryName(), "inventory"), ModelLoader.getModelLocation(item, 0), item.getRegistryName().toString());
		}
		assertSame(EnchantmentsInit.TOUCH_ABYSS, ForgeRegistries.ENCHANTMENTS.getValue(rl("touch_abyss")));
		assertSame(EnchantmentsInit.BLOOD_LOSS, ForgeRegistries.ENCHANTMENTS.getValue(rl("blood_loss")));
		assertSame(EnchantmentsInit.VOID_DAMAGE, ForgeRegistries.ENCHANTMENTS.getValue(rl("void_damage")));
		assertSame(PotionsInit.MIRFIRIS, ForgeRegistries.POTIONS.getValue(rl("mirfiris")));
		assertSame(PotionsInit.UNSTABLE_BOND, ForgeRegistries.POTIONS.getValue(rl("unstable_bond")));
		// Each potion type's first effect must wrap the registered potion of the same name.
		assertSame(PotionsInit.UNSTABLE_BOND, ForgeRegistries.POTION_TYPES.getValue(rl("unstable_bond")).func_185170_a().get(0).func_188419_a());
		assertSame(PotionsInit.MIRFIRIS, ForgeRegistries.POTION_TYPES.getValue(rl("mirfiris")).func_185170_a().get(0).func_188419_a());
		assertSame(EntityBloodBall.class, ForgeRegistries.ENTITIES.getValue(rl("blood_ball")).getEntityClass());
		assertSame(EntityIceEnvy.class, ForgeRegistries.ENTITIES.getValue(rl("ice_envy")).getEntityClass());
		assertSame(EntityMirrorVessel.class, ForgeRegistries.ENTITIES.getValue(rl("mirror_vessel")).getEntityClass());
		assertSame(EntityArrowLight.class, ForgeRegistries.ENTITIES.getValue(rl("arrow_light")).getEntityClass());
		// Tile entity classes are looked up by class, which gives back the id they were registered
		// under.
		assertEquals(rl("alchemical_pedestal"), TileEntity.func_190559_a(TileAlchemicalPedestal.class));
		assertEquals(rl("mystical_jar"), TileEntity.func_190559_a(TileMysticalJar.class));
		assertEquals(rl("nether_star_block"), TileEntity.func_190559_a(TileNetherStarBlock.class));
		assertEquals(rl("glaxion_plant"), TileEntity.func_190559_a(TileGlaxionPlant.class));
		assertSame(SoundsHandler.CRAFT_IN_PEDESTAL, ForgeRegistries.SOUND_EVENTS.getValue(rl("craft_in_pedestal")));
		assertSame(SoundsHandler.CRAFTING_PEDESTAL, ForgeRegistries.SOUND_EVENTS.getValue(rl("crafting_pedestal")));
		// The world generator is found by type among all registered generators, since no field
		// holds the instance.
		assertTrue(GameRegistry.getWorldGenerators().stream().anyMatch(g -> g instanceof elmerel.world.WorldGenerate));
		// The network channel is named after the mod id, and the GUI handler is bound to the mod
		// instance.
		assertTrue(NetworkRegistry.INSTANCE.hasChannel(Main.MODID));
		assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(Main.instance));
		// Client side: the trinket key is bound, and renderer factories exist for the ice envy and
		// light arrow entities.
		assertTrue(ClientRegistry.KEY_BINDINGS.contains(KeyHandler.openTIKey));
		assertTrue(RenderingRegistry.FACTORIES.containsKey(EntityIceEnvy.class) && RenderingRegistry.FACTORIES.containsKey(EntityArrowLight.class));
		// the player capability holds the ten trinket slots
		WorldServer world = new WorldServer(0);
		assertEquals(10, TrinketAPI.getTrinketHandler(new EntityPlayerMP(world, "steve")).getSlots());
	}
}
