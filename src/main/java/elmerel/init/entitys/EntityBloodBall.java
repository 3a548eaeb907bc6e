/*
 * Orb entity that starts with a random yaw and velocity, falls, bounces, and is removed after 700
 * ticks or once damage brings its health to 0 or below. Each tick it may pull itself toward the
 * nearest player within 8 blocks, but only while that player holds MIDNIGHT_ROSE in the main hand.
 * Health, age and value are the only state written to NBT. Static and client helpers map the value
 * to one of eleven tiers.
 */
package elmerel.init.entitys;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.ItemsInit;

public class EntityBloodBall extends Entity {

	public int xpColor;
	public int xpOrbAge;
	public int delayBeforeCanPickup;
	private int xpOrbHealth = 5;
	public int xpValue;
	private EntityPlayer closestPlayer;
	private int xpTargetColor;

	/**
	 * Sets a 0.5 size. Starting x and z motion each fall in -0.2 to 0.2, and y motion in 0 to 0.4,
	 * since each random value is scaled by 0.2, shifted, then doubled.
	 */
	public EntityBloodBall(World world, double x, double y, double z, int expValue)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70159_w = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F;
		this.field_70181_x = (float) (Math.random() * 0.2D) * 2.0F;
		this.field_70179_y = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F;
		this.xpValue = expValue;
	}

	@Override
	protected boolean func_70041_e_() // canTriggerWalking
	{
		return false;
	}
	
	/**
	 * Sets only a 0.25 size, leaving position, motion and value at their defaults.
	 */
	public EntityBloodBall(World world) {
		super(world);
		
		this.func_70105_a(0.25F, 0.25F);
	}

	@Override
	protected void func_70088_a() // entityInit
	{

	}

	/**
	 * The packed brightness keeps block light in the low bits (j) and sky light in bits 16 and up
	 * (k). Adding 0.5*15*16 = 120 lifts block light, capped at 240, so j = 60 becomes 180 and j =
	 * 200 becomes 240.
	 */
	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		float f = 0.5F;
		f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
		int i = super.func_70070_b();
		int j = i & 255;
		int k = i >> 16 & 255;
		j += (int) (f * 15.0F * 16.0F);

		if (j > 240) {
			j = 240;
		}

		return j | k << 16;
	}

	@Override
	public void func_70071_h_() // onUpdate
	{
		super.func_70071_h_();

		if (this.delayBeforeCanPickup > 0) {
			--this.delayBeforeCanPickup;
		}

		// Records the position before this tick's move.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;

		// Unless func_189652_ae is true, 0.03 of downward motion is added each tick.
		if (!func_189652_ae()) {
			this.field_70181_x -= 0.029999999329447746D;
		}

		// Inside a block of material Material.field_151587_i, the orb is kicked up at 0.2 with
		// random horizontal motion between -0.2 and 0.2, and a sound plays.
		if (field_70170_p.func_180495_p(new BlockPos(this)).func_185904_a() == Material.field_151587_i) {
			this.field_70181_x = 0.20000000298023224D;
			this.field_70159_w = (double) ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
			this.field_70179_y = (double) ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
			func_184185_a(SoundEvents.field_187658_bx, 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
		}

		func_145771_j(field_70165_t, (func_174813_aQ().field_72338_b + func_174813_aQ().field_72337_e) / 2.0D,
				field_70161_v);
		double range = 8.0D;

		// xpColor rises by one each tick and xpTargetColor resets to it after each check, so a new
		// search runs once more than 20 - (entity id % 100) ticks have passed. For example, id %
		// 100 = 5 gives a search every 16 ticks, and any value of 20 or more gives one every tick.
		// The current target is only replaced when it is null or more than 8 blocks away (squared
		// distance 64).
		if (this.xpTargetColor < this.xpColor - 20 + func_145782_y() % 100) {
			if (this.closestPlayer == null || this.closestPlayer.func_70068_e(this) > range * range) {
				this.closestPlayer = this.field_70170_p.func_72890_a(this, range);
			}

			this.xpTargetColor = this.xpColor;
		}

		// A target for which func_175149_v is true is dropped.
		if (this.closestPlayer != null && this.closestPlayer.func_175149_v()) {
			this.closestPlayer = null;
		}

		// The pull only applies while the target holds MIDNIGHT_ROSE in the main hand; otherwise
		// the target is cleared until the next search.
		if (this.closestPlayer != null) {
			if (this.closestPlayer.func_184614_ca().func_77973_b() != ItemsInit.MIDNIGHT_ROSE) // getHeldItemMainhand
			{
				this.closestPlayer = null;
			}
		}

		if (this.closestPlayer != null) {
			// Offsets are divided by 8, so dist is the distance in units of 8 blocks, aimed at half
			// eye height. At 4 blocks, dist = 0.5 and pull = 0.25, adding 0.025 along the unit
			// direction; beyond 8 blocks there is no pull.
			double dx = (this.closestPlayer.field_70165_t - this.field_70165_t) / 8.0D;
			double dy = (this.closestPlayer.field_70163_u + closestPlayer.func_70047_e() / 2.0D - this.field_70163_u)
					/ 8.0D; // getEyeHeight
			double dz = (this.closestPlayer.field_70161_v - this.field_70161_v) / 8.0D;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double pull = 1.0D - dist;

			if (pull > 0.0D) {
				pull = pull * pull;
				this.field_70159_w += dx / dist * pull * 0.1D;
				this.field_70181_x += dy / dist * pull * 0.1D;
				this.field_70179_y += dz / dist * pull * 0.1D;
			}
		}

		// The move happens before friction, so this tick's pull and gravity take effect at once.
		func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		float friction = 0.98F;

		// On ground, horizontal friction is field_149765_K of the block under the bounding box's
		// bottom, times 0.98; in the air it stays 0.98.
		if (this.field_70122_E) {
			friction = this.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(this.field_70165_t),
					MathHelper.func_76128_c(func_174813_aQ().field_72338_b) - 1,
					MathHelper.func_76128_c(this.field_70161_v))).func_177230_c().field_149765_K * 0.98F;
		}

		this.field_70159_w *= friction;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= friction;

		// Vertical motion is reversed and scaled by 0.9 on ground, which makes the orb bounce.
		if (this.field_70122_E) {
			this.field_70181_x *= -0.8999999761581421D;
		}

		++this.xpColor;
		++this.xpOrbAge;

		if (this.xpOrbAge >= 700) {
			func_70106_y();
		}
	}
	
	@Override
	public boolean func_70072_I() // handleWaterMovement
    {
        return this.field_70170_p.func_72918_a(this.func_174813_aQ(), Material.field_151586_h, this);
    }
	
	/**
	 * Fire damage goes through the same health path as other attacks.
	 */
	@Override
	protected void func_70081_e(int amount) // dealFireDamage
	{
		func_70097_a(DamageSource.field_76372_a, amount);
	}
	
	/**
	 * Works only on the server and only while the orb is alive. Health loses the amount cut to an
	 * int, so 5 health hit for 2.5 gives (int)2.5 = 2. Every branch returns false.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) // attackEntityFrom
	{
		if (!this.field_70170_p.field_72995_K && !field_70128_L) // isDead
		{
			if (func_180431_b(source)) // isEntityInvulnerable
			{
				return false;
			} else {
				func_70018_K(); // setBeenAttacked
				this.xpOrbHealth = (int) (this.xpOrbHealth - amount);

				if (this.xpOrbHealth <= 0) {
					func_70106_y();
				}
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Each value is cast to short, and readEntityFromNBT reads them back as shorts. xpColor,
	 * delayBeforeCanPickup and the target are not saved.
	 */
	@Override
	public void func_70014_b(NBTTagCompound compound) // writeEntityToNBT
	{
		compound.func_74777_a("Health", (short) this.xpOrbHealth);
		compound.func_74777_a("Age", (short) this.xpOrbAge);
		compound.func_74777_a("Value", (short) this.xpValue);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) // readEntityFromNBT
	{
		this.xpOrbHealth = compound.func_74765_d("Health");
		this.xpOrbAge = compound.func_74765_d("Age");
		this.xpValue = compound.func_74765_d("Value");
	}

	@Override
	public boolean func_70075_an() // canAttackWithItem
	{
		return false;
	}

	/**
	 * Halving rounds down, so xpToDurability(durabilityToXp(5)) gives 4, not 5.
	 */
	private int durabilityToXp(int durability) {
		return durability / 2;
	}

	private int xpToDurability(int xp) {
		return xp * 2;
	}

	public int getXpValue() {
		return this.xpValue;
	}

	/**
	 * Returns tier 0 to 10 from the same thresholds as getXPSplit. For example, a value of 100
	 * reaches 73 but not 149, so it gives 5.
	 */
	@SideOnly(Side.CLIENT)
	public int getTextureByXP() {
		return this.xpValue >= 2477 ? 10
				: (this.xpValue >= 1237 ? 9
						: (this.xpValue >= 617 ? 8
								: (this.xpValue >= 307 ? 7
										: (this.xpValue >= 149 ? 6
												: (this.xpValue >= 73 ? 5
														: (this.xpValue >= 37 ? 4
																: (this.xpValue >= 17 ? 3
																		: (this.xpValue >= 7 ? 2
																				: (this.xpValue >= 3 ? 1 : 0)))))))));
	}

	/**
	 * Returns the largest threshold not above expValue, so 100 gives 73. Anything below 3,
	 * including 0 and negatives, gives 1.
	 */
	public static int getXPSplit(int expValue) {
		return expValue >= 2477 ? 2477
				: (expValue >= 1237 ? 1237
						: (expValue >= 617 ? 617
								: (expValue >= 307 ? 307
										: (expValue >= 149 ? 149
												: (expValue >= 73 ? 73
														: (expValue >= 37 ? 37
																: (expValue >= 17 ? 17
																		: (expValue >= 7 ? 7
																				: (expValue >= 3 ? 3 : 1)))))))));
	}
}
