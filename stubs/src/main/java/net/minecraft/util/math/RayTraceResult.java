// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.RayTraceResult: a ray trace hit on a block or an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	public enum Type { MISS, BLOCK, ENTITY }

	public Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vec3d field_72307_f;
	public Entity field_72308_g;

	public RayTraceResult(Vec3d hit, EnumFacing side) {
		field_72313_a = Type.BLOCK;
		field_72307_f = hit;
		field_178784_b = side;
	}

	public RayTraceResult(Entity e) {
		field_72313_a = Type.ENTITY;
		field_72307_f = new Vec3d(e.field_70165_t, e.field_70163_u, e.field_70161_v);
		field_72308_g = e;
	}
}
