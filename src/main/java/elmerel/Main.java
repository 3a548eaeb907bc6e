/*
 * Entry point of the mod: FML calls preInit, init and postInit in that order, while the static
 * @SubscribeEvent methods fill Forge's registries from the lists kept by the init classes. preInit
 * sets up fluids, compatibility, the trinket inventory, four entities and four tile entities
 * before handing over to the proxy. init adds recipes, world generation and two event handlers.
 * The static block and CT_MOD run when the class loads, so the universal bucket is enabled before
 * any of these handlers runs.
 */
package elmerel;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.init.BlocksInit;
import elmerel.init.CraftsInit;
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
import elmerel.proxy.CommonProxy;
import elmerel.supporting.event.craft.CraftAnvilUpgrades;
import elmerel.supporting.event.craft.CraftExplodeEvent;
import elmerel.supporting.handler.IHasModel;
import elmerel.supporting.handler.SoundsHandler;
import elmerel.supporting.integrations.Compat;
import elmerel.world.WorldGenerate;

@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
@Mod.EventBusSubscriber(modid = Main.MODID)
public class Main
{
	public static final String MODID = "elmerel";
	public static final String NAME = "Elmerel";
	public static final String VERSION = "1.0";

	/**
	 * FML fills this with the mod object; StartMod looks up the GUI handler under it, and preInit
	 * passes this same object as the mod for the entities and the trinket GUI handler.
	 */
	@Mod.Instance(MODID)
	public static Main instance;

	/**
	 * FML sets this to a ClientProxy on the client and a CommonProxy on a dedicated server;
	 * preInit calls it last.
	 */
	@SidedProxy(clientSide = "elmerel.proxy.ClientProxy", serverSide = "elmerel.proxy.CommonProxy")
	public static CommonProxy proxy;

	static
	{
		// Forge registers its universal bucket, which FluidsInit's fluids need, only when asked
		// before preInit.
		FluidRegistry.enableUniversalBucket();
	}

	/**
	 * The creative tab every item and block of the mod joins.
	 */
	public static final CreativeTabs CT_MOD = new CreativeTabs(MODID)
	{
		// Returns a new SOUL_CRYSTAL stack on each call, so ItemsInit is read only then, not when
		// CT_MOD is built.
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ItemsInit.SOUL_CRYSTAL);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The fluid blocks and the fluid stacks of the pedestal recipes read the registered fluids.
		FluidsInit.registerFluids();
		Compat.preInit();
		TrinketAPI.preInit(this);
		// Entity ids 0 to 3 must stay distinct within the mod; each entity is tracked 64 blocks
		// out, updated every tick and sent velocity updates.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "blood_ball"), EntityBloodBall.class, "blood_ball", 0, this, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "ice_envy"), EntityIceEnvy.class, "ice_envy", 1, this, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "mirror_vessel"), EntityMirrorVessel.class, "mirror_vessel", 2, this, 64, 1, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "arrow_light"), EntityArrowLight.class, "arrow_light", 3, this, 64, 1, true);
		// These four classes are the ones StartMod looks up through TileEntity.func_190559_a.
		GameRegistry.registerTileEntity(TileAlchemicalPedestal.class, new ResourceLocation(MODID, "alchemical_pedestal"));
		GameRegistry.registerTileEntity(TileMysticalJar.class, new ResourceLocation(MODID, "mystical_jar"));
		GameRegistry.registerTileEntity(TileNetherStarBlock.class, new ResourceLocation(MODID, "nether_star_block"));
		GameRegistry.registerTileEntity(TileGlaxionPlant.class, new ResourceLocation(MODID, "glaxion_plant"));
		// The proxy's own setup runs last, after every shared registration above.
		proxy.preInit();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		CraftsInit.init();
		WorldGenerate.init();
		// Their @SubscribeEvent methods are instance methods, so instances go on the bus.
		MinecraftForge.EVENT_BUS.register(new CraftAnvilUpgrades());
		MinecraftForge.EVENT_BUS.register(new CraftExplodeEvent());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// Compat gets its second call here, after init's recipes and event handlers are in place.
		Compat.postInit();
	}

	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event)
	{
		// Blocks register before items, but ItemsInit must load first: its seeds load BlocksInit,
		// whose blocks add their ItemBlocks to ItemsInit.ITEMS. Loaded the other way round, the
		// seeds would read BlocksInit's plants while still null.
		ItemsInit.ITEMS.size();
		// The array is a snapshot: a block added to BlocksInit.BLOCKS after this point is not
		// registered.
		event.getRegistry().registerAll(BlocksInit.BLOCKS.toArray(new Block[0]));
	}

	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event)
	{
		// ITEMS holds both the mod's items and the ItemBlocks its blocks added, so this one call
		// registers both.
		event.getRegistry().registerAll(ItemsInit.ITEMS.toArray(new Item[0]));
	}

	@SubscribeEvent
	public static void onEnchantmentRegister(RegistryEvent.Register<Enchantment> event)
	{
		event.getRegistry().registerAll(EnchantmentsInit.ENCHANTMENTS.toArray(new Enchantment[0]));
	}

	@SubscribeEvent
	public static void onPotionRegister(RegistryEvent.Register<Potion> event)
	{
		// Potions, potion types and sounds are named one by one, so a new one must be added to its
		// call as well as declared.
		event.getRegistry().registerAll(PotionsInit.MIRFIRIS, PotionsInit.UNSTABLE_BOND);
	}

	@SubscribeEvent
	public static void onPotionTypeRegister(RegistryEvent.Register<PotionType> event)
	{
		event.getRegistry().registerAll(PotionsInit.MIRFIRIS_DEFAULT, PotionsInit.UNSTABLE_BOND_DEFAULT);
	}

	@SubscribeEvent
	public static void onSoundRegister(RegistryEvent.Register<SoundEvent> event)
	{
		event.getRegistry().registerAll(SoundsHandler.CRAFT_IN_PEDESTAL, SoundsHandler.CRAFTING_PEDESTAL);
	}

	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event)
	{
		// Only items and blocks that implement IHasModel get models here; the others are skipped
		// without error.
		for (Item item : ItemsInit.ITEMS)
		{
			if (item instanceof IHasModel)
			{
				((IHasModel) item).registerModels();
			}
		}
		for (Block block : BlocksInit.BLOCKS)
		{
			if (block instanceof IHasModel)
			{
				((IHasModel) block).registerModels();
			}
		}
	}
}
