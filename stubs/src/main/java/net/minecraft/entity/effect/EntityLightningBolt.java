// Stand-in for Minecraft 1.12.2's net.minecraft.entity.effect.EntityLightningBolt: a bolt that strikes the entities around it on its first tick.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's bolt, which lasts several ticks and lights fires, this one strikes once and
 * dies on its first tick.
 */
public class EntityLightningBolt extends Entity {
	private final boolean effectOnly;

	public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
		super(world);
		this.effectOnly = effectOnly;
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	protected void func_70088_a() {}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (!effectOnly && !field_70170_p.field_72995_K)
			for (Entity e : field_70170_p.func_72839_b(this, new AxisAlignedBB(field_70165_t - 3, field_70163_u - 3, field_70161_v - 3, field_70165_t + 3, field_70163_u + 9, field_70161_v + 3)))
				e.func_70077_a(this);
		func_70106_y();
	}

	protected void func_70037_a(NBTTagCompound nbt) {}

	protected void func_70014_b(NBTTagCompound nbt) {}
}
