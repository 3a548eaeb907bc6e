/*
 * Sword item with no behaviour of its own; its name and material go straight to BasicSword.
 */
package elmerel.init.items.tool.asterium;

import net.minecraft.item.Item;

import elmerel.init.basics.BasicSword;

public class DiamondAsteriumSword extends BasicSword {

	public DiamondAsteriumSword(String name, Item.ToolMaterial toolMaterial) {
			super(name, toolMaterial);
		}
}
