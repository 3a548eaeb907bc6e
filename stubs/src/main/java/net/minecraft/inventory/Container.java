// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Container: the slots of an open inventory screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	public Slot func_75139_a(int index) { return field_75151_b.get(index); }

	public abstract boolean func_75145_c(EntityPlayer player);

	// Keeps the last seen stacks in step with the slots.
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) field_75153_a.set(i, field_75151_b.get(i).func_75211_c().func_77946_l());
	}

	public void func_75130_a(IInventory inventory) { func_75142_b(); }

	// The game's shift-click: transferStackInSlot again and again while it gives a stack of the item still in the slot.
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
		ItemStack moved = ItemStack.field_190927_a;
		Slot slot = func_75139_a(slotId);
		if (clickType != ClickType.QUICK_MOVE || !slot.func_82869_a(player)) return moved;
		for (ItemStack s = func_82846_b(player, slotId); !s.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), s); s = func_82846_b(player, slotId))
			moved = s.func_77946_l();
		return moved;
	}

	// The game's default gives the slot's own stack back, which keeps a shift-click going for ever.
	public ItemStack func_82846_b(EntityPlayer player, int index) { return func_75139_a(index).func_75211_c(); }

	// Fills stacks of the same item in the slots from start to end (not included), then the first empty slot that takes the stack; true when any of it moved.
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int k = 0; k < end - start && stack.func_77985_e() && !stack.func_190926_b(); k++) {
			Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
			ItemStack in = slot.func_75211_c();
			int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
			if (ItemStack.func_179545_c(in, stack) && ItemStack.func_77970_a(in, stack) && in.func_190916_E() < max) {
				int n = Math.min(stack.func_190916_E(), max - in.func_190916_E());
				in.func_190917_f(n);
				stack.func_190918_g(n);
				slot.func_75218_e();
				moved = true;
			}
		}
		for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
			Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
			if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
				slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
				return true;
			}
		}
		return moved;
	}
}
