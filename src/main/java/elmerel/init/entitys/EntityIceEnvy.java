/*
 * Thrown weapon built on EntityArrow that carries a copy of the item stack it was thrown with and
 * can fly back to its thrower. Once it has hit an entity, or its field_184552_b count passes 16,
 * the update either drops it as an item or steers it with noclip toward the thrower's eyes, with
 * strength set by a synced loyalty byte (default 2). While returning it skips entity hits, and the
 * thrower, or anyone if no shooter can be resolved, picks it up on contact. The stack and the hit
 * flag are saved to NBT.
 */
package elmerel.init.entitys;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.ItemsInit;

public class EntityIceEnvy extends EntityArrow {

	/**
	 * Both parameters are registered with defaults in func_70088_a. EFFECT is set from hasEffect
	 * only by the thrower constructor.
	 */
	private static final DataParameter LOYALTY_LEVEL = EntityDataManager.func_187226_a(EntityIceEnvy.class,
			DataSerializers.field_187191_a);
	private static final DataParameter EFFECT = EntityDataManager.func_187226_a(EntityIceEnvy.class,
			DataSerializers.field_187198_h);

	/**
	 * The default stack is replaced by a copy of the thrown stack, or by the saved stack when
	 * loading.
	 */
	protected ItemStack iceEnvyStack = new ItemStack(ItemsInit.ICY_ENVY);

	/**
	 * Set by a hit, by field_184552_b passing 16, or by NBT. It starts the return in the update
	 * and turns off entity search in func_184551_a.
	 */
	private boolean dealtDamage;
	public int returningTicks;

	public EntityIceEnvy(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityIceEnvy(World world, EntityLivingBase thrower, ItemStack thrownStackIn) {
		super(world, thrower);
		this.iceEnvyStack = thrownStackIn.func_77946_l();
		this.field_70180_af.func_187227_b(EFFECT, this.hasEffect());
		func_70105_a(0.5F, 0.5F);
	}

	@SideOnly(Side.CLIENT)
	public EntityIceEnvy(World world, double x, double y, double z) {
		super(world, x, y, z);
		func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected void func_70088_a() // entityInit
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(LOYALTY_LEVEL, Byte.valueOf((byte) 2));
		this.field_70180_af.func_187214_a(EFFECT, Boolean.valueOf(false));
	}

	@Override
	public void func_70071_h_() // onUpdate
	{
		// The return logic runs before the inherited update, so the velocity it changes is used by
		// the superclass move in the same tick.
		if (field_184552_b > 16) {
			this.dealtDamage = true;
		}

		Entity entity = this.field_70250_c;

		if ((this.dealtDamage || this.getNoClip()) && entity != null) {
			byte loyalty = ((Byte) this.field_70180_af.func_187225_a(LOYALTY_LEVEL)).byteValue();

			// If the shooter can't be resolved or fails shouldReturnToThrower, the entity is
			// removed, first dropping its stack on the server when pickup is ALLOWED. A loyalty of
			// 0 skips both branches.
			if (loyalty > 0 && !this.shouldReturnToThrower()) {
				if (!this.field_70170_p.field_72995_K
						&& this.field_70251_a == EntityArrow.PickupStatus.ALLOWED) {
					func_70099_a(this.func_184550_j(), 0.1F);
				}
				this.func_70106_y();
			} else if (loyalty > 0) {
				this.setNoClip(true);
				Vec3d vec3d = new Vec3d(entity.field_70165_t - this.field_70165_t,
						entity.field_70163_u + (double) entity.func_70047_e() - this.field_70163_u,
						entity.field_70161_v - this.field_70161_v);
				// y is nudged by 0.015 * loyalty of the vertical gap to the eyes, so with loyalty
				// 2 and a 10-block gap it moves up 0.3.
				this.field_70163_u += vec3d.field_72448_b * 0.015D * loyalty;

				if (this.field_70170_p.field_72995_K) {
					this.field_70137_T = this.field_70163_u;
				}

				// Each component moves toward the unit direction by 0.05 * loyalty and loses 5% of
				// its old value. With loyalty 2 and the thrower due +x, a still entity gains 0.1
				// on its first tick.
				double pull = 0.05D * loyalty;
				vec3d = vec3d.func_72432_b();
				this.field_70159_w += vec3d.field_72450_a * pull - this.field_70159_w * 0.05D;
				this.field_70181_x += vec3d.field_72448_b * pull - this.field_70181_x * 0.05D;
				this.field_70179_y += vec3d.field_72449_c * pull - this.field_70179_y * 0.05D;
				++returningTicks;
			}
		}

		super.func_70071_h_();
	}

	/**
	 * Returns func_77946_l of the stored stack, the same call the thrower constructor uses on the
	 * stack it is given.
	 */
	protected ItemStack func_184550_j() // getArrowStack
	{
		return this.iceEnvyStack.func_77946_l();
	}

	public ItemStack getStack() {
		return func_184550_j();
	}

	@Override
	@Nullable
	protected Entity func_184551_a(Vec3d posDelta, Vec3d posDeltaLen) // findEntityOnPath
	{
		// While dealtDamage is set, no entity is found on the path, so the returning weapon passes
		// through entities.
		return this.dealtDamage ? null : super.func_184551_a(posDelta, posDeltaLen);
	}

	/**
	 * Entity hits go to onHitEntity; block hits keep the inherited handling.
	 */
	@Override
	protected void func_184549_a(RayTraceResult result) {
		if (result.field_72308_g != null) {
			onHitEntity(result);
		} else {
			super.func_184549_a(result);
		}
	}

	protected void onHitEntity(RayTraceResult result)
	{
		Entity entity = result.field_72308_g;
		float damage = (float) func_70242_d(); // getDamage
		Entity shooter = this.field_70250_c;
		// With no shooter, the weapon itself is the indirect source.
		DamageSource damagesource = causeIceEnvyDamage(this, shooter == null ? this : shooter);
		// Set before the attack, so even a refused hit starts the return.
		this.dealtDamage = true;

		if (entity.func_70097_a(damagesource, damage)) {
			if (entity instanceof EntityLivingBase) {
				EntityLivingBase livingTarget = (EntityLivingBase) entity;

				if (shooter instanceof EntityLivingBase) {
					EnchantmentHelper.func_151384_a(livingTarget, shooter);
					EnchantmentHelper.func_151385_b((EntityLivingBase) shooter, livingTarget);
				}
				this.func_184548_a(livingTarget); // arrowHit
			}
		}
		// Motion is reversed and scaled down, horizontal by 0.01 and vertical by 0.1, so x motion
		// of 2.0 becomes -0.02.
		this.field_70159_w *= -0.009999999776482582D;
		this.field_70181_x *= -0.10000000149011612D;
		this.field_70179_y *= -0.009999999776482582D;
	}

	@Override
	public void func_70100_b_(EntityPlayer entityIn) // onCollideWithPlayer
	{
		Entity entity = this.getShootingEntity();

		// Only the shooter, matched by UUID, may pick it up, unless getShootingEntity returns
		// null, which also happens whenever the world is not a WorldServer.
		if (entity == null || entity.func_110124_au() == entityIn.func_110124_au()) {
			if (!this.field_70170_p.field_72995_K && (this.field_70254_i // inGround
					|| this.getNoClip()) && this.field_70249_b <= 0) {
				// Noclip alone allows pickup whatever the pickup status. CREATIVE_ONLY also needs
				// field_75098_d on the player.
				boolean pickedUp = this.field_70251_a == EntityArrow.PickupStatus.ALLOWED || this.field_70251_a == EntityArrow.PickupStatus.CREATIVE_ONLY
						&& entityIn.field_71075_bZ.field_75098_d || this.getNoClip();

				// With ALLOWED status, pickup fails if the stack can't be added to the inventory.
				if (this.field_70251_a == EntityArrow.PickupStatus.ALLOWED
						&& !entityIn.field_71071_by.func_70441_a(func_184550_j())) {
					pickedUp = false;
				}

				if (pickedUp) {
					entityIn.func_71001_a(this, 1);
					func_70106_y();
				}
			}
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) // readEntityFromNBT
	{
		super.func_70037_a(compound);

		// tag type 10 is a compound tag
		byte tagType = compound.func_150299_b("IceEnvy");
		// Without a compound under "IceEnvy", the current stack is kept.
		if (tagType == 10) {
			this.iceEnvyStack = new ItemStack((NBTTagCompound) compound.func_74781_a("IceEnvy"));
		}

		this.dealtDamage = compound.func_74767_n("DealtDamage");
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) // writeEntityToNBT
	{
		super.func_70014_b(compound);
		compound.func_74782_a("IceEnvy", this.iceEnvyStack.func_77955_b(new NBTTagCompound()));
		compound.func_74757_a("DealtDamage", this.dealtDamage);
	}

	protected int func_190531_bD()
	{
		return 0;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_145770_h(double x, double y, double z) {
		return true;
	}

	public boolean hasEffect() {
		return this.iceEnvyStack.func_77948_v();
	}

	/**
	 * True only when the shooter resolves and func_70089_S is true, and it is not an
	 * EntityPlayerMP or func_175149_v is false.
	 */
	private boolean shouldReturnToThrower() {
		Entity entity = this.getShootingEntity();
		return entity != null && entity.func_70089_S()
				? !(entity instanceof EntityPlayerMP) || !((EntityPlayerMP) entity).func_175149_v() : false;
	}

	@Nullable
	public Entity getShootingEntity() {
		// Looks the shooter up by UUID in the server world. It returns null on the client or when
		// there is no field_70250_c.
		return this.field_70250_c != null && this.field_70170_p instanceof WorldServer
				? ((WorldServer) this.field_70170_p).func_175733_a(this.field_70250_c.func_110124_au()) : null;
	}

	public static DamageSource causeIceEnvyDamage(Entity source, @Nullable Entity indirectEntityIn) {
		// Damage type name "ice_envy", with func_76349_b applied to the source.
		return (new EntityDamageSourceIndirect("ice_envy", source, indirectEntityIn)).func_76349_b();
	}

	public void setNoClip(boolean noClip) {
		this.field_70145_X = noClip;
	}

	public boolean getNoClip() {
		return this.field_70145_X;
	}
}
