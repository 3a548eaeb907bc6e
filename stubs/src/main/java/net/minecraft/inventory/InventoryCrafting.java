// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.InventoryCrafting: a width x height crafting grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Keeps a width*height grid in which setting a slot tells the container through func_75130_a but
 * taking from a slot does not.
 */
public class InventoryCrafting implements IInventory {
	private final NonNullList<ItemStack> stacks;
	private final int width, height;
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.eventHandler = eventHandler;
		this.width = width;
		this.height = height;
	}

	public ItemStack func_70463_b(int x, int y) { return x >= 0 && x < width && y >= 0 && y < height ? func_70301_a(x + y * width) : ItemStack.field_190927_a; }
	public int func_174922_i() { return width; }
	public int func_174923_h() { return height; }

	public String func_70005_c_() { return "container.crafting"; }
	public int func_70302_i_() { return stacks.size(); }
	public boolean func_191420_l() { for (ItemStack s : stacks) if (!s.func_190926_b()) return false; return true; }
	public ItemStack func_70301_a(int index) { return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a; }
	/**
	 * The game's decrStackSize tells the container that the grid changed whenever anything was
	 * taken; this split does not.
	 */
	public ItemStack func_70298_a(int index, int count) {
		ItemStack s = func_70301_a(index);
		return s.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : s.func_77979_a(count);
	}
	public ItemStack func_70304_b(int index) { ItemStack s = func_70301_a(index); stacks.set(index, ItemStack.field_190927_a); return s; }
	public void func_70299_a(int index, ItemStack stack) {
		stacks.set(index, stack);
		if (eventHandler != null) eventHandler.func_75130_a(this);
	}
	public int func_70297_j_() { return 64; }
	public void func_70296_d() { }
	public boolean func_70300_a(EntityPlayer player) { return true; }
	public void func_174889_b(EntityPlayer player) { }
	public void func_174886_c(EntityPlayer player) { }
	public boolean func_94041_b(int index, ItemStack stack) { return true; }
	public int func_174887_a_(int id) { return 0; }
	public void func_174885_b(int id, int value) { }
	public int func_174890_g() { return 0; }
	public void func_174888_l() { stacks.clear(); }
}
