/*
 * Defines an instant-style potion (func_76403_b returns true) that acts on the hit entity by its
 * type. It only acts for the MIRFIRIS instance, with a non-null source, and where the world's
 * field_72995_K is false. Players gain food, half their max health and a 200-tick effect.
 * Skeletons, animals, creepers and villagers get a cloud puff and then a random outcome, and
 * skeletons and villagers are often removed or swapped for another mob at the same spot. The type
 * checks are separate ifs, so an entity matching more than one type runs each matching block.
 */
package elmerel.init.potions;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import elmerel.init.PotionsInit;
import elmerel.init.basics.BasicPotions;

public class PotMirfiris extends BasicPotions
{
	public PotMirfiris(String name, boolean isBadPotion, int colour, int x, int y) 
	{
		super(name, isBadPotion, colour, x, y, null);
	}
	
	@Override
    public boolean func_76403_b()
    {
        return true;
    }
    
	// Transforms or affects the hit entity depending on its type
	@Override
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase livingBase, int amplifier, double health)
    {
		World world = livingBase.field_70170_p;
		
		// The identity check against PotionsInit.MIRFIRIS means any other instance of this class
		// does nothing, and so does a null source.
		if(this == PotionsInit.MIRFIRIS && source != null && !world.field_72995_K)
		{		
			if (livingBase instanceof EntityPlayer)
	        {
				EntityPlayer player = (EntityPlayer) livingBase;
				
	        	if(livingBase == player)
	        	{
	        		player.func_71024_bL().func_75122_a(10, 0.0F);
					// Sets current plus half the maximum: at 6 of 20 health it sets 6 + 10 = 16.
					player.func_70606_j(player.func_110143_aJ() + (player.func_110138_aP() / 2));
					player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0, false, true));
	        	}
	        }

	        	
			if(livingBase instanceof EntitySkeleton)
        	{
        		EntitySkeleton mob = (EntitySkeleton) livingBase;
        		
        		// Same puff for every mob branch: 25 cloud particles just above the feet, spread
        		// 0.2 sideways and 1.4 upward.
        		if(world instanceof WorldServer)
	    			((WorldServer)world).func_175739_a(EnumParticleTypes.CLOUD, mob.field_70165_t, mob.field_70163_u + 0.1D, mob.field_70161_v, 25, 0.2D, 1.4D, 0.2D, 0.0001D, new int[0]);
        		
        		if(livingBase == mob)
        		{
        			// Uses two independent draws. There is a 50% chance of a wither skeleton
        			// holding a plain Items.field_151052_q. Otherwise a roll under 0.05 gives the
        			// enchanted one, which is 0.5 × 0.05 = 2.5% overall, and the remaining 47.5%
        			// just removes the skeleton. Each replacement spawns at the skeleton's
        			// coordinates before func_70106_y removes the original.
        			if(Math.random() < 0.5D)
        			{
        				EntityWitherSkeleton spawnMob = new EntityWitherSkeleton(mob.field_70170_p);
                		spawnMob.func_70634_a(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v);
                		spawnMob.func_184600_cs();
                		spawnMob.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151052_q));
                		mob.field_70170_p.func_72838_d(spawnMob);
                		mob.func_70106_y();
        			}
        			else if (Math.random() < 0.05F)
        			{
        				EntityWitherSkeleton spawnMob = new EntityWitherSkeleton(mob.field_70170_p);
                		spawnMob.func_70634_a(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v);
                		
                		// The three armor pieces each get the same three enchantments at level 5,
                		// and the sword gets one at level 5. No helmet slot is filled.
                		ItemStack chestplate = new ItemStack(Items.field_151163_ad);
                		chestplate.func_77966_a(Enchantments.field_180310_c, 5);
                		chestplate.func_77966_a(Enchantments.field_185307_s, 5);
                		chestplate.func_77966_a(Enchantments.field_92091_k, 5);
                		ItemStack leggings = new ItemStack(Items.field_151173_ae);
                		leggings.func_77966_a(Enchantments.field_180310_c, 5);
                		leggings.func_77966_a(Enchantments.field_185307_s, 5);
                		leggings.func_77966_a(Enchantments.field_92091_k, 5);
                		ItemStack boots = new ItemStack(Items.field_151175_af);
                		boots.func_77966_a(Enchantments.field_180310_c, 5);
                		boots.func_77966_a(Enchantments.field_185307_s, 5);
                		boots.func_77966_a(Enchantments.field_92091_k, 5);
                		ItemStack sword = new ItemStack(Items.field_151052_q);
                		sword.func_77966_a(Enchantments.field_185302_k, 5);
                		
                		spawnMob.func_184201_a(EntityEquipmentSlot.CHEST, chestplate);
                		spawnMob.func_184201_a(EntityEquipmentSlot.LEGS, leggings);
                		spawnMob.func_184201_a(EntityEquipmentSlot.FEET, boots);
                		
                		spawnMob.func_184600_cs();
                		spawnMob.func_184611_a(EnumHand.MAIN_HAND, sword);
                		mob.field_70170_p.func_72838_d(spawnMob);
                		mob.func_70106_y();
        			}
        			else
        				mob.func_70106_y();
        		}
        	}
        	
        	if (livingBase instanceof EntityAnimal)
        	{
        		EntityAnimal mob = (EntityAnimal) livingBase;
        		
        		if(world instanceof WorldServer)
	    			((WorldServer)world).func_175739_a(EnumParticleTypes.CLOUD, mob.field_70165_t, mob.field_70163_u + 0.1D, mob.field_70161_v, 25, 0.2D, 1.4D, 0.2D, 0.0001D, new int[0]);
        		
        		if(livingBase == mob)
        		{
        			// There is a 60% chance of func_70873_a(-8000). Otherwise a roll under 0.1
        			// causes an explosion, which is 0.4 × 0.1 = 4% overall, and the other 36%
        			// leave only the particles.
        			if(Math.random() < 0.6F)
        			{
        				mob.func_70873_a(-8000);
        			}
        			else if(Math.random() < 0.1F)
					{	
        				// Strength 3.0, two blocks above the animal, with a null exploder and both
        				// trailing flags false.
        				world.func_72885_a((Entity)null, mob.field_70165_t, mob.field_70163_u + 2.0D, mob.field_70161_v, 3.0F, false, false);
					}
        		}
        	}
        	
        	if (livingBase instanceof EntityCreeper)
        	{
        		EntityCreeper mob = (EntityCreeper) livingBase;
        		
        		if(world instanceof WorldServer)
	    			((WorldServer)world).func_175739_a(EnumParticleTypes.CLOUD, mob.field_70165_t, mob.field_70163_u + 0.1D, mob.field_70161_v, 25, 0.2D, 1.4D, 0.2D, 0.0001D, new int[0]);
        		
        		// mob is livingBase cast, so the identity test always passes and this is a plain
        		// 48% roll. Success calls func_70077_a(null), and every other case calls
        		// func_146079_cb().
        		if(livingBase == mob && Math.random() < 0.48F)
    			{
        			mob.func_70077_a((Entity)null);
    			}
        		else
        			mob.func_146079_cb();
        	}
        	
        	if (livingBase instanceof EntityVillager)
        	{
        		EntityVillager mob = (EntityVillager) livingBase;
        		
        		if(world instanceof WorldServer)
	    			((WorldServer)world).func_175739_a(EnumParticleTypes.CLOUD, mob.field_70165_t, mob.field_70163_u + 0.1D, mob.field_70161_v, 25, 0.2D, 1.4D, 0.2D, 0.0001D, new int[0]);
        		
        		if(livingBase == mob)
        		{
        			// There is a 48% chance of an enderman. Otherwise a 30% roll gives a zombie
        			// villager, which is 0.52 × 0.3 = 15.6% overall, and the remaining 36.4%
        			// removes the villager with nothing spawned. Each replacement spawns at the
        			// villager's coordinates before the villager is removed.
        			if(Math.random() < 0.48F)
        			{
        				EntityEnderman spawnMob = new EntityEnderman(mob.field_70170_p);
        				spawnMob.func_70634_a(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v);
                		mob.field_70170_p.func_72838_d(spawnMob);
                		mob.func_70106_y();
        			}
        			else if(Math.random() < 0.3F)
					{
						EntityZombieVillager spawnMob = new EntityZombieVillager(mob.field_70170_p);
						spawnMob.func_70634_a(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v);
                		mob.field_70170_p.func_72838_d(spawnMob);
                		mob.func_70106_y();
					}
        			else
        				mob.func_70106_y();
        		}
        	}
		}
    }
}
