// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityAgeable: a creature with an age (negative while a child), counted towards 0 each tick.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	private int growingAge;

	public EntityAgeable(World world) { super(world); }

	public int func_70874_b() { return growingAge; }
	public void func_70873_a(int age) { growingAge = age; }

	public void func_70071_h_() {
		super.func_70071_h_();
		if (growingAge < 0) ++growingAge;
		else if (growingAge > 0) --growingAge;
	}

	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("Age", growingAge);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		growingAge = nbt.func_74762_e("Age");
	}
}
