/*
 * Plain food item whose stack size, hunger and saturation pass straight to BasicFood.
 */
package elmerel.init.items.food;

import elmerel.init.basics.BasicFood;

public class MirfirisFruit extends BasicFood {

	public MirfirisFruit(String name, int maxStackSize, int amount, float saturation) {
		super(name, maxStackSize, amount, saturation, false);
	}

}
