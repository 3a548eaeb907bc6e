// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: a player's 36 main, 4 armor and 1 offhand stacks (slots 0-35, 36-39, 40).
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

	public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }

	// Fills matching stacks first, then empty slots; the stack keeps what did not fit. In creative mode all of it is taken.
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b()) return false;
		int before = stack.func_190916_E();
		// Vanilla first tries to merge into the selected hotbar stack and then the offhand stack
		// before the main slots; this loop looks only at the 36 main slots.
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack slot = field_70462_a.get(i);
				if (pass == 1 && slot.func_190926_b()) {
					field_70462_a.set(i, stack.func_77946_l());
					stack.func_190920_e(0);
				} else if (pass == 0 && !slot.func_190926_b() && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack)) {
					int move = Math.min(stack.func_190916_E(), Math.min(slot.func_77976_d(), func_70297_j_()) - slot.func_190916_E());
					if (move > 0) {
						slot.func_190917_f(move);
						stack.func_190918_g(move);
					}
				}
			}
		if (stack.func_190916_E() == before && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d) {
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < before;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : allInventories)
			for (ItemStack s : list) if (!s.func_190926_b() && s.func_77969_a(stack)) return true;
		return false;
	}

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++) if (list.get(i) == stack) list.set(i, ItemStack.field_190927_a);
	}

	public void func_70436_m() {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b()) {
					field_70458_d.func_146097_a(list.get(i), true, false);
					list.set(i, ItemStack.field_190927_a);
				}
	}

	// Ticks each stack of the inventory (Item.onUpdate), the selected hotbar slot marked as held.
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b()) list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && field_70461_c == i);
	}

	public NBTTagList func_70442_a(NBTTagList out) {
		int[] base = {0, 100, 150};
		for (int l = 0; l < 3; l++)
			for (int i = 0; i < allInventories.get(l).size(); i++)
				if (!allInventories.get(l).get(i).func_190926_b()) {
					NBTTagCompound tag = new NBTTagCompound();
					tag.func_74774_a("Slot", (byte) (base[l] + i));
					allInventories.get(l).get(i).func_77955_b(tag);
					out.func_74742_a(tag);
				}
		return out;
	}

	public void func_70443_b(NBTTagList in) {
		func_174888_l();
		for (int k = 0; k < in.func_74745_c(); k++) {
			NBTTagCompound tag = in.func_150305_b(k);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack stack = new ItemStack(tag);
			if (slot < 36) field_70462_a.set(slot, stack);
			else if (slot >= 100 && slot < 104) field_70460_b.set(slot - 100, stack);
			else if (slot == 150) field_184439_c.set(0, stack);
		}
	}

	// ---- IInventory: slots 0-35 main, 36-39 armor, 40 offhand ----
	private NonNullList<ItemStack> listOf(int index) { return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c; }
	private int inList(int index) { return index < 36 ? index : index < 40 ? index - 36 : index - 40; }

	public String func_70005_c_() { return "container.inventory"; }
	public int func_70302_i_() { return 41; }
	public ItemStack func_70301_a(int index) { return index >= 0 && index < 41 ? listOf(index).get(inList(index)) : ItemStack.field_190927_a; }
	/**
	 * An index of 41 or more falls to the offhand list and throws here, where vanilla leaves the
	 * inventory unchanged.
	 */
	public void func_70299_a(int index, ItemStack stack) { listOf(index).set(inList(index), stack); }
	public int func_70297_j_() { return 64; }
	/**
	 * Empty here; vanilla increments the inventory's change counter on each call.
	 */
	public void func_70296_d() {}
	/**
	 * The player argument is ignored here; vanilla also requires that player to be within 8 blocks
	 * (squared distance 64) of the owner.
	 */
	public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L; }
	public void func_174889_b(EntityPlayer player) {}
	public void func_174886_c(EntityPlayer player) {}
	public boolean func_94041_b(int index, ItemStack stack) { return true; }
	public int func_174887_a_(int id) { return 0; }
	public void func_174885_b(int id, int value) {}
	public int func_174890_g() { return 0; }

	public boolean func_191420_l() {
		for (List<ItemStack> list : allInventories) for (ItemStack s : list) if (!s.func_190926_b()) return false;
		return true;
	}

	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
		ItemStack out = stack.func_77979_a(count);
		if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
		return out;
	}

	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	public void func_174888_l() {
		for (NonNullList<ItemStack> list : allInventories) for (int i = 0; i < list.size(); i++) list.set(i, ItemStack.field_190927_a);
	}
}
