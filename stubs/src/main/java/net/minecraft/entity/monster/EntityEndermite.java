// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityEndermite: the vanilla mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEndermite extends EntityMob {
	public EntityEndermite(World world) { super(world); }
}
