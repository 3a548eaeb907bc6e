/*
 * Food item configured from name, stack limit, the amount and saturation passed to ItemFood and
 * the wolf flag; it appends itself to ItemsInit.ITEMS and registers its model at metadata 0.
 */
package elmerel.init.basics;

import net.minecraft.item.ItemFood;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

public class BasicFood extends ItemFood implements IHasModel {

	public BasicFood(String name, int maxStack, int amount, float saturation, boolean isWolfFood) {
		super(amount, saturation, isWolfFood);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77625_d(maxStack);
		this.func_77637_a(Main.CT_MOD);
		ItemsInit.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
