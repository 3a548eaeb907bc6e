// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemBow: a drawn item (72000 ticks, BOW action) whose charge gives the arrow velocity; subclasses shoot.
package net.minecraft.item;

public class ItemBow extends Item {
	public ItemBow() {
		this.field_77777_bU = 1;
		func_77656_e(384);
	}

	public static float func_185059_b(int charge) {
		float f = (float) charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return f > 1.0F ? 1.0F : f;
	}

	public int func_77626_a(ItemStack stack) { return 72000; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.BOW; }
	public int func_77619_b() { return 1; }
}
