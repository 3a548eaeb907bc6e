/*
 * Runs the mod outside the game and reports what it registered. main first calls start, which
 * loads Main through StandInLoader, and only then reads Forge's registries, since Main's handlers
 * are what fill them. Bucket fluids are listed by name, and each Forge registry goes to print,
 * which keeps only keys in the mod's namespace. Tile entities and item models are then checked one
 * by one, and the network, world generator and key binding totals come last.
 */
package elmerel.example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.StandInLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;
import elmerel.init.blocks.mystical_jar.TileMysticalJar;
import elmerel.init.blocks.nether_star.TileNetherStarBlock;
import elmerel.init.blocks.plant.glaxion.TileGlaxionPlant;

/**
 * Plays FML's part for the mod on the client side, as in single player: loads elmerel.Main through
 * the stand-in loader, then prints what the mod registered.
 */
public class StartMod
{
	/**
	 * Starts the mod once per JVM; later calls only return the mod instance.
	 */
	public static Main start()
	{
		return (Main) StandInLoader.load(Main.class);
	}

	public static void main(String[] args)
	{
		start();
		// Unlike the registries below, the bucket fluids are not filtered by namespace, so fluids
		// of other mods are listed too.
		List<String> fluids = new ArrayList<String>();
		for (Fluid fluid : FluidRegistry.getBucketFluids())
		{
			fluids.add(fluid.getName());
		}
		System.out.println("fluids with buckets (" + fluids.size() + "): " + String.join(", ", fluids));
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("enchantments", ForgeRegistries.ENCHANTMENTS);
		print("potions", ForgeRegistries.POTIONS);
		print("potion types", ForgeRegistries.POTION_TYPES);
		print("sounds", ForgeRegistries.SOUND_EVENTS);
		print("entities", ForgeRegistries.ENTITIES);
		// Prints what TileEntity.func_190559_a gives for each of the four tile classes that
		// Main.preInit registers.
		System.out.println("tile entities: " + TileEntity.func_190559_a(TileAlchemicalPedestal.class) + ", " + TileEntity.func_190559_a(TileMysticalJar.class)
				+ ", " + TileEntity.func_190559_a(TileNetherStarBlock.class) + ", " + TileEntity.func_190559_a(TileGlaxionPlant.class));
		// An item counts only when ModelLoader has a location for metadata 0; other metadata are
		// not checked.
		int models = 0;
		for (Item item : ItemsInit.ITEMS)
		{
			if (ModelLoader.getModelLocation(item, 0) != null)
			{
				models++;
			}
		}
		System.out.println("item models: " + models + " of " + ItemsInit.ITEMS.size() + " items");
		System.out.println("world generators: " + GameRegistry.getWorldGenerators().size());
		System.out.println("network channel elmerel: " + NetworkRegistry.INSTANCE.hasChannel(Main.MODID) + ", GUI handler: " + (NetworkRegistry.INSTANCE.getGuiHandler(Main.instance) != null));
		System.out.println("key bindings: " + ClientRegistry.KEY_BINDINGS.size());
	}

	private static void print(String what, IForgeRegistry<?> registry)
	{
		List<String> names = new ArrayList<String>();
		for (ResourceLocation key : registry.getKeys())
		{
			// The colon keeps out namespaces that merely begin with the mod id:
			// "elmerel:soul_crystal" passes, while "minecraft:stone" and "elmerelx:a" do not.
			if (key.toString().startsWith(Main.MODID + ":"))
			{
				names.add(key.toString());
			}
		}
		System.out.println(what + " (" + names.size() + "): " + String.join(", ", names));
	}
}
