/*
 * Pickaxe item with no behaviour of its own; its name and material go straight to BasicPickaxe.
 */
package elmerel.init.items.tool.otrium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicPickaxe;

public class DiamondOtriumPickaxe extends BasicPickaxe {

	public DiamondOtriumPickaxe(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
