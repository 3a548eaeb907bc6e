/*
 * An item that ignores the stack in createArrow and always builds an EntityArrowLight from the
 * given world and shooter.
 */
package elmerel.init.items.weapon.bow;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import elmerel.init.basics.BasicItems;
import elmerel.init.entitys.EntityArrowLight;

public class ArrowLight extends BasicItems
{
	public ArrowLight(String name) 
	{			
		super(name, 64);
	}
	  
	public EntityArrow createArrow(World world, ItemStack stack, EntityLivingBase shooter)
	{
	    return new EntityArrowLight(world, shooter);
	}
}
