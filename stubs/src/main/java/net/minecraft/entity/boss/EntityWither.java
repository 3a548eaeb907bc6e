// Stand-in for Minecraft 1.12.2's net.minecraft.entity.boss.EntityWither: the wither, as a plain undead mob.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob {
	public EntityWither(World world) { super(world); }

	public boolean func_70662_br() { return true; }
}
