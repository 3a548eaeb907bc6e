// Stand-in for Minecraft 1.12.2's net.minecraft.util.EntityDamageSource: damage dealt by an entity.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	protected final Entity field_76386_o;

	public EntityDamageSource(String type, @Nullable Entity source) {
		super(type);
		this.field_76386_o = source;
	}

	@Nullable public Entity func_76346_g() { return field_76386_o; }
}
