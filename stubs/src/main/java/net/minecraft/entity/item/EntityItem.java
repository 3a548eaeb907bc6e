// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityItem: a stack lying in the world that falls, ages, can be hurt and is picked up by players.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Unlike Minecraft with Forge, this stub merges no nearby stacks, has no owner or thrower, posts
 * no pickup or expire events and despawns at a fixed 6000 ticks instead of the item's lifespan.
 */
public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int age, pickupDelay, health = 5;

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70159_w = Math.random() * 0.2D - 0.1D;
		this.field_70181_x = 0.2D;
		this.field_70179_y = Math.random() * 0.2D - 0.1D;
		syncNames();
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		this.item = stack;
	}

	protected void func_70088_a() {}

	public ItemStack func_92059_d() { return item; }
	public ItemStack getItem() { return item; }
	public void func_174867_a(int ticks) { pickupDelay = ticks; }
	public void setPickupDelay(int ticks) { func_174867_a(ticks); }
	public void func_174869_p() { pickupDelay = 10; }

	protected boolean func_70041_e_() { return false; }

	public void func_70071_h_() {
		if (item.func_190926_b()) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
		if (!func_189652_ae()) field_70181_x -= 0.04D;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		// Minecraft derives ground friction from the block below times 0.98; here it is fixed at
		// 0.5.
		double friction = field_70122_E ? 0.5D : 0.98D;
		field_70159_w *= friction;
		field_70181_x *= 0.98D;
		field_70179_y *= friction;
		if (field_70122_E) field_70181_x *= -0.5D;
		if (age != -32768) ++age;
		if (!field_70170_p.field_72995_K && age >= 6000) func_70106_y();
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source) || field_70170_p.field_72995_K) return false;
		func_70018_K();
		health = (int) (health - amount);
		if (health <= 0) func_70106_y();
		return false;
	}

	// The player takes what fits into the inventory once the pickup delay has run out.
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || pickupDelay > 0 || field_70128_L) return;
		int count = item.func_190916_E();
		if (player.field_71071_by.func_70441_a(item)) {
			player.func_71001_a(this, count);
			if (item.func_190926_b()) func_70106_y();
		}
	}

	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74777_a("Health", (short) health);
		nbt.func_74777_a("Age", (short) age);
		nbt.func_74777_a("PickupDelay", (short) pickupDelay);
		if (!item.func_190926_b()) nbt.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
	}

	public void func_70037_a(NBTTagCompound nbt) {
		health = nbt.func_74765_d("Health");
		age = nbt.func_74765_d("Age");
		pickupDelay = nbt.func_74765_d("PickupDelay");
		item = new ItemStack(nbt.func_74775_l("Item"));
		if (item.func_190926_b()) func_70106_y();
	}
}
