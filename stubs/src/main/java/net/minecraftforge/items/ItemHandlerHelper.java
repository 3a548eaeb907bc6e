// Stand-in for Forge 14.23's ItemHandlerHelper: stack comparison, copying, and handing stacks to a player.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(@Nonnull ItemStack a, @Nonnull ItemStack b) {
		if (a.func_190926_b() || !a.func_77969_a(b) || a.func_77942_o() != b.func_77942_o()) return false;
		return (!a.func_77942_o() || a.func_77978_p().equals(b.func_77978_p())) && a.func_77985_e();
	}

	@Nonnull
	public static ItemStack copyStackWithSize(@Nonnull ItemStack stack, int size) {
		if (size == 0) return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}

	// Puts the stack into the player's main inventory; what does not fit is dropped at the player's position.
	public static void giveItemToPlayer(EntityPlayer player, @Nonnull ItemStack stack) {
		if (stack.func_190926_b() || player.field_70170_p.field_72995_K) return;
		ItemStack rest = stack.func_77946_l();
		player.field_71071_by.func_70441_a(rest);
		if (!rest.func_190926_b()) {
			EntityItem entity = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, rest);
			player.field_70170_p.func_72838_d(entity);
		}
	}
}
