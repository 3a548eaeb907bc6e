/*
 * Arrow entity whose pickup stack is the ARROW_LIGHT item and which, on the client, spawns totem
 * particles each tick while field_70254_i is set. Motion and hits come entirely from EntityArrow,
 * because the overrides either call the superclass or only add particles after it.
 */
package elmerel.init.entitys;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import elmerel.init.ItemsInit;

public class EntityArrowLight extends EntityArrow {

	public EntityArrowLight(World worldIn) {
		super(worldIn);
	}

	public EntityArrowLight(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	public EntityArrowLight(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}

	@Override
	protected ItemStack func_184550_j() // getArrowStack
	{
		return new ItemStack(ItemsInit.ARROW_LIGHT);
	}

	@Override
	protected void func_184548_a(EntityLivingBase living) // arrowHit
	{
		super.func_184548_a(living);
	}

	@Override
	public void func_70071_h_() // onUpdate
	{
		super.func_70071_h_();

		if (field_70170_p.field_72995_K) // isClient
		{
			if (field_70254_i) // inGround
			{
				if (field_184552_b % 5 == 0) {
					spawnParticles(1);
				} else {
					spawnParticles(2);
				}
			}
		}
	}

	private void spawnParticles(int particleCount) {
		Random rand = new Random();
		// nextInt(15) gives 0 to 14, so the red and green shifts always yield 0 and only blue
		// varies, from 0 up to 14/255 (about 0.055). These three values fill the particle call's
		// three velocity arguments.
		int colour = rand.nextInt(15);
		double red = (double) (colour >> 16 & 255) / 255.0D;
		double green = (double) (colour >> 8 & 255) / 255.0D;
		double blue = (double) (colour >> 0 & 255) / 255.0D;

		for (int j = 0; j < particleCount; ++j) {
			// Each particle lands at a random point within the arrow's width around its x and z,
			// and up to its height above its y.
			this.field_70170_p.func_175688_a(EnumParticleTypes.TOTEM,
					field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N,
					field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O,
					field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N, red, green, blue,
					new int[0]);
		}
	}
}
