/*
 * Defines a potion with its own icon texture whose effect method acts only on players, and only
 * where the world's field_72995_K is false. Each time it runs, it gives the player three further
 * effects lasting 200 ticks at amplifier 0.
 */
package elmerel.init.potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import elmerel.init.basics.BasicPotions;

public class PotUnstableBond extends BasicPotions
{
	public PotUnstableBond(String name, boolean isBadPotion, int colour, int x, int y) 
	{
		super(name, isBadPotion, colour, x, y, new ResourceLocation("elmerel", "textures/othes/potions/unstable_bond.png"));
	}
	
	@Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        // Ignores both arguments: true for every duration and amplifier.
        return true;
    }
	
	@Override
    public boolean func_76400_d()
    {
        // Returns false whatever the effect's state.
        return false;
    }
	
	@Override
    public void func_76394_a(EntityLivingBase target, int amplifier)
    {
        if (target instanceof EntityPlayer)
        {
        	EntityPlayer player = (EntityPlayer) target;
        	World world = player.field_70170_p;
        	
        	if(!world.field_72995_K)
        	{
	        	if(target == player)
	        	{
	        		// The amplifier passed in is unused. Each call adds the same three effects at
	        		// amplifier 0 for 200 ticks, no matter how strong this effect is.
	        		player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200, 0, false, true));
		    		player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 0, false, true));
		    		player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 0, false, true));
	        	}
        	}
        }
    }
}
