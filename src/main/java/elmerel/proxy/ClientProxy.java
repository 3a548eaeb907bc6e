/*
 * Client side of the proxy pair. preInit registers renderers for the light arrow and ice envy
 * entities, binds special renderers to the pedestal and jar tile classes, and then sets up the key
 * binding. registerItemRenderer maps an item and meta to a model named by the item's registry name
 * and a variant. getArmourModel hands out a single model built once with the proxy.
 */
package elmerel.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import elmerel.init.blocks.alchemical_pedestal.RenderTileAlchemicalPedestal;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;
import elmerel.init.blocks.mystical_jar.RenderTileMysticalJar;
import elmerel.init.blocks.mystical_jar.TileMysticalJar;
import elmerel.init.entitys.EntityArrowLight;
import elmerel.init.entitys.EntityIceEnvy;
import elmerel.init.entitys.render.RenderArrowLight;
import elmerel.init.entitys.render.RenderIceEnvy;
import elmerel.supporting.handler.KeyHandler;

public class ClientProxy extends CommonProxy
{
	/**
	 * Drawn for darkness armor while its wearer is invisible.
	 */
	private final ModelBiped armourModel = new ModelBiped(1.0F);

	@Override
	public void preInit()
	{
		// Renderers are passed as factories, so each is built later, when the render manager is
		// handed to the factory.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowLight.class, RenderArrowLight::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityIceEnvy.class, manager -> new RenderIceEnvy(manager, Minecraft.func_71410_x().func_175599_af()));
		// One renderer instance per tile class, shared by every tile of that class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileAlchemicalPedestal.class, new RenderTileAlchemicalPedestal());
		ClientRegistry.bindTileEntitySpecialRenderer(TileMysticalJar.class, new RenderTileMysticalJar());
		KeyHandler.register();
	}

	@Override
	public void registerItemRenderer(Item item, int meta, String id)
	{
		// The id string is the model variant, so the same item with different ids or metas can
		// point at different models.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
	}

	@Override
	public ModelBiped getArmourModel(ArmorMaterial material)
	{
		// The same instance is returned for every material, so any change made to it shows on all
		// armor drawn with it.
		return this.armourModel;
	}
}
