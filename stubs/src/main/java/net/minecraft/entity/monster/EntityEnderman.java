// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityEnderman: the vanilla mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
	public EntityEnderman(World world) { super(world); }
}
