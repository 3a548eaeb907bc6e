// Stand-in for Minecraft 1.12.2's net.minecraft.util.DamageSource: a kind of damage with its flags.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

public class DamageSource {
	/**
	 * Carries no fire flag here, unlike the game's fire source.
	 */
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();

	public final String field_76373_n;
	private boolean unblockable, creative, absolute, projectile;

	public DamageSource(String type) { this.field_76373_n = type; }

	public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
	public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }

	/**
	 * Ignores the explosion and sets no flags; the game sets explosion and difficulty scaling
	 * flags.
	 */
	public static DamageSource func_94539_a(@Nullable Explosion explosion) { return new DamageSource("explosion"); }

	@Nullable public Entity func_76364_f() { return func_76346_g(); }
	@Nullable public Entity func_76346_g() { return null; }

	public DamageSource func_76348_h() { unblockable = true; return this; }
	public DamageSource func_76359_i() { creative = true; return this; }
	public DamageSource func_76349_b() { projectile = true; return this; }

	public boolean func_76363_c() { return unblockable; }
	public boolean func_76357_e() { return creative; }
	public boolean func_151517_h() { return absolute; }
}
