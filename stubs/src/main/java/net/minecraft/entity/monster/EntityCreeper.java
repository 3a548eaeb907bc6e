// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityCreeper: a mob that lightning powers and that can be ignited.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
	private boolean powered, ignited;

	public EntityCreeper(World world) { super(world); }

	public void func_70077_a(Entity bolt) {
		super.func_70077_a(bolt);
		powered = true;
	}

	public boolean func_70830_n() { return powered; }
	public void func_146079_cb() { ignited = true; }
	public boolean func_146078_ca() { return ignited; }
}
