// Stand-in for Minecraft 1.12.2's net.minecraft.entity.boss.EntityDragon: the ender dragon; in the End it belongs to that world's fight, which its death marks won.
package net.minecraft.entity.boss;

import java.util.Map;
import java.util.WeakHashMap;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.end.DragonFightManager;

public class EntityDragon extends EntityLiving {
	private static final Map<World, DragonFightManager> FIGHTS = new WeakHashMap<>();

	public EntityDragon(World world) { super(world); }

	@Nullable
	public DragonFightManager func_184664_cU() {
		return field_70170_p != null && field_70170_p.field_73011_w.getDimension() == 1 ? FIGHTS.computeIfAbsent(field_70170_p, w -> new DragonFightManager()) : null;
	}

	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		if (func_184664_cU() != null) func_184664_cU().func_186096_a(this);
	}
}
