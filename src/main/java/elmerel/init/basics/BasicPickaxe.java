/*
 * Pickaxe item that takes its name and registry name from one string, builds on the given
 * ToolMaterial, appends itself to ItemsInit.ITEMS and registers its model at metadata 0.
 */
package elmerel.init.basics;

import net.minecraft.item.ItemPickaxe;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class BasicPickaxe extends ItemPickaxe implements IHasModel {

	public BasicPickaxe(String name, ToolMaterial material) {
		super(material);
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
