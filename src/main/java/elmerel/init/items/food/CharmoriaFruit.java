/*
 * Food item that, when eaten, grants a random 10 to 29 experience points, on the server side only,
 * since the upper bound of nextInt is exclusive. Stack size, hunger and saturation come from the
 * constructor.
 */
package elmerel.init.items.food;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import elmerel.init.basics.BasicFood;

public class CharmoriaFruit extends BasicFood {
	
	public CharmoriaFruit(String name, int maxStackSize, int amount, float saturation) {
		super(name, maxStackSize, amount, saturation, false);
	}
	
	protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer player) {            
	        if (!world.field_72995_K)
	        {
	            player.func_71023_q(ThreadLocalRandom.current().nextInt(10, 30));
	        }

	}

}
