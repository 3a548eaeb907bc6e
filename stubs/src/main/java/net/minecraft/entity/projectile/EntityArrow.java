// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityArrow: an arrow that flies, hits blocks and entities, sticks in the ground and can be picked up.
package net.minecraft.entity.projectile;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
	public enum PickupStatus { DISALLOWED, ALLOWED, CREATIVE_ONLY }

	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public Entity field_70250_c;
	protected boolean field_70254_i;
	protected int field_184552_b;
	public int field_70249_b;
	private double damage = 2.0D;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		this.field_70250_c = shooter;
		if (shooter instanceof EntityPlayer) this.field_70251_a = PickupStatus.ALLOWED;
	}

	/**
	 * Empty here, unlike vanilla, which registers the arrow's critical flag as synced entity data.
	 */
	protected void func_70088_a() {}

	protected abstract ItemStack func_184550_j();

	public void func_70239_b(double damage) { this.damage = damage; }
	public double func_70242_d() { return damage; }

	// Aims along the shooter's look (pitch and yaw in degrees) and adds the shooter's own motion.
	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double rp = pitch * Math.PI / 180.0D, ry = yaw * Math.PI / 180.0D;
		double x = -Math.sin(ry) * Math.cos(rp), y = -Math.sin((pitch + pitchOffset) * Math.PI / 180.0D), z = Math.cos(ry) * Math.cos(rp);
		func_70186_c(x, y, z, velocity, inaccuracy);
		this.field_70159_w += shooter.field_70159_w;
		this.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) this.field_70181_x += shooter.field_70181_x;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		this.field_70159_w = (x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70181_x = (y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70179_y = (z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
		this.field_70125_A = (float) (Math.atan2(field_70181_x, Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y)) * 180.0D / Math.PI);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70249_b > 0) --field_70249_b;
		if (field_70145_X) field_70254_i = false;
		// Once stuck, the arrow here stays put until it despawns; vanilla checks each tick whether
		// the block it is stuck in is still there and lets it fall if not.
		if (field_70254_i) {
			if (++field_184552_b >= 1200) func_70106_y();
			return;
		}
		Vec3d from = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
		RayTraceResult hit = field_70145_X ? null : field_70170_p.func_147447_a(from, to, false, true, false);
		if (hit != null) to = hit.field_72307_f;
		Entity entity = func_184551_a(from, to);
		if (entity != null) hit = new RayTraceResult(entity);
		if (hit != null && !field_70145_X) func_184549_a(hit);
		if (field_70254_i || field_70128_L) return;
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		float drag = func_70090_H() ? 0.6F : 0.99F;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		if (!func_189652_ae() && !field_70145_X) field_70181_x -= 0.05D;
	}

	protected void func_184549_a(RayTraceResult hit) {
		Entity entity = hit.field_72308_g;
		if (entity != null) {
			double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			int amount = (int) Math.ceil(speed * damage);
			DamageSource source = new EntityDamageSourceIndirect("arrow", this, field_70250_c == null ? this : field_70250_c).func_76349_b();
			if (entity.func_70097_a(source, amount)) {
				if (entity instanceof EntityLivingBase) func_184548_a((EntityLivingBase) entity);
				func_70106_y();
			} else {
				field_70159_w *= -0.1D;
				field_70181_x *= -0.1D;
				field_70179_y *= -0.1D;
				field_70177_z += 180.0F;
			}
		} else {
			Vec3d v = hit.field_72307_f;
			func_70107_b(v.field_72450_a, v.field_72448_b, v.field_72449_c);
			field_70159_w = field_70181_x = field_70179_y = 0.0D;
			field_70254_i = true;
			field_70249_b = 7;
		}
	}

	protected void func_184548_a(EntityLivingBase living) {}

	// The first entity other than the shooter (during the first ticks) whose box the path passes through.
	@Nullable
	protected Entity func_184551_a(Vec3d from, Vec3d to) {
		// Vanilla intersects the path with each candidate's box grown by 0.3 and returns the
		// nearest hit; this stub tests only 11 evenly spaced points, so it returns the first
		// entity in list order near the earliest matching point and can step past thin boxes.
		AxisAlignedBB area = func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D);
		List<Entity> list = field_70170_p.func_72839_b(this, area);
		for (int i = 0; i <= 10; i++) {
			Vec3d p = new Vec3d(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * i / 10, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * i / 10, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * i / 10);
			for (Entity e : list)
				if (e.func_70075_an() && (e != field_70250_c || field_70173_aa >= 5) && e.func_174813_aQ().func_186662_g(0.3D).func_72318_a(p)) return e;
		}
		return null;
	}

	// The shooter (or anyone, if allowed) takes the arrow once it lies in the ground.
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || !field_70254_i || field_70249_b > 0) return;
		boolean take = field_70251_a == PickupStatus.ALLOWED || field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d;
		if (field_70251_a == PickupStatus.ALLOWED && !player.field_71071_by.func_70441_a(func_184550_j())) take = false;
		if (take) {
			player.func_71001_a(this, 1);
			func_70106_y();
		}
	}

	/**
	 * Vanilla also saves the position and state of the block the arrow is stuck in and the
	 * critical flag; neither is written here.
	 */
	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74777_a("life", (short) field_184552_b);
		nbt.func_74774_a("shake", (byte) field_70249_b);
		nbt.func_74757_a("inGround", field_70254_i);
		nbt.func_74774_a("pickup", (byte) field_70251_a.ordinal());
		nbt.func_74780_a("damage", damage);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		field_184552_b = nbt.func_74765_d("life");
		field_70249_b = nbt.func_74771_c("shake") & 255;
		field_70254_i = nbt.func_74767_n("inGround");
		field_70251_a = PickupStatus.values()[nbt.func_74771_c("pickup")];
		if (nbt.func_74764_b("damage")) damage = nbt.func_74769_h("damage");
	}
}
