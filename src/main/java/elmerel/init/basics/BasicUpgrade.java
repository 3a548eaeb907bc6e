/*
 * An item that adds one tooltip line, translated from a key built from the item.
 */
package elmerel.init.basics;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class BasicUpgrade extends BasicItems {

	public BasicUpgrade(String name, int maxStack) {
		super(name, maxStack);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world,  List<String> list, ITooltipFlag flag) {
		// The key is "description." followed by the item's func_77658_a value, so a value of X
		// looks up description.X.
		list.add(I18n.func_74837_a("description." + stack.func_77973_b().func_77658_a()));
	}

}
