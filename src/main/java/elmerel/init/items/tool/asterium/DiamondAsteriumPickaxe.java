/*
 * Pickaxe item with no behaviour of its own; its name and material go straight to BasicPickaxe.
 */
package elmerel.init.items.tool.asterium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicPickaxe;

public class DiamondAsteriumPickaxe extends BasicPickaxe {
	
	public DiamondAsteriumPickaxe(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
