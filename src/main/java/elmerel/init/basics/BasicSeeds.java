package elmerel.init.basics;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSeeds;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

/**
 * Seeds that plant crops on top of soil.
 */
public class BasicSeeds extends ItemSeeds implements IHasModel {

	public BasicSeeds(String name, Block crops, Block soil) {
		super(crops, soil);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(Main.CT_MOD);
		ItemsInit.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
