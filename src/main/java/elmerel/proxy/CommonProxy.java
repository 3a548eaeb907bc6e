package elmerel.proxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;

/**
 * The server side: no models and no renderers.
 */
public class CommonProxy
{
	public void preInit()
	{
	}

	public void registerItemRenderer(Item item, int meta, String id)
	{
	}

	public ModelBiped getArmourModel(ArmorMaterial material)
	{
		return null;
	}
}
