/*
 * Axe item that takes its name and registry name from one string, passes material, damage and
 * speed to ItemAxe, appends itself to ItemsInit.ITEMS and registers its model at metadata 0.
 */
package elmerel.init.basics;

import net.minecraft.item.ItemAxe;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class BasicAxe extends ItemAxe implements IHasModel {

	public BasicAxe(String name, ToolMaterial material, float damage, float speed) {
		super(material, damage, speed);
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
