/*
 * Generic block that applies the given name, sound, hardness, resistance, harvest tool and level
 * in its constructor; registerModels registers the model of the Item that Item.func_150898_a
 * returns for this block.
 */
package elmerel.init.basics;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import elmerel.Main;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

/**
 * Every instance adds itself to BlocksInit.BLOCKS and its ItemBlock, under the same registry name,
 * to ItemsInit.ITEMS.
 */
public class BasicBlocks extends Block implements IHasModel
{
	public BasicBlocks(String name, Material material, float hardness, float resistance, String toolClass, int level, SoundType soundtype)
	{
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149672_a(soundtype);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.setHarvestLevel(toolClass, level);
		this.func_149647_a(Main.CT_MOD);
		BlocksInit.BLOCKS.add(this);
		// Reads the registry name set above, so the setRegistryName call must stay before this
		// line or the ItemBlock would get a null name.
		ItemsInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels()
	{
		Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
