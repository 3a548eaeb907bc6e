// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntitySpider: the vanilla mob, as a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
	public EntitySpider(World world) { super(world); }
}
