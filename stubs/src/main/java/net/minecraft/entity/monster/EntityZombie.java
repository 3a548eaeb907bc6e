// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityZombie: the vanilla undead mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
	public EntityZombie(World world) { super(world); }

	public boolean func_70662_br() { return true; }
}
