/*
 * Sword item with no behaviour of its own; its name and material go straight to BasicSword.
 */
package elmerel.init.items.tool.otrium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicSword;

public class DiamondOtriumSword extends BasicSword{

	public DiamondOtriumSword(String name, Item.ToolMaterial toolMaterial) {
		super(name, toolMaterial);
	}

}
