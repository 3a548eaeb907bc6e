// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityWitherSkeleton: the vanilla undead mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitherSkeleton extends EntityMob {
	public EntityWitherSkeleton(World world) { super(world); }

	public boolean func_70662_br() { return true; }
}
