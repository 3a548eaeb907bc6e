/*
 * A blood-fed weapon whose whole state lives in the stack's NBT: a blood count capped at 10000, a
 * form number 0 to 4, a form-switch cooldown and a last-swing timestamp. Blood comes from hits,
 * blood balls and passive regeneration, and is spent on healing the holder and on the upkeep of
 * the active form. Forms 1 to 4 each need a minimum blood level (100, 500, 1000, 2000), and
 * func_77663_a drops any unbacked form back to 0 on every tick. Sneak-right-click raises the form
 * and a sneaking swing lowers it. getAttributeModifiers and func_77644_a read the form to set
 * damage, speed and on-hit effects.
 */
package elmerel.init.items.weapon;

import com.google.common.collect.Multimap;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.init.basics.BasicItems;
import elmerel.init.entitys.EntityBloodBall;
import elmerel.supporting.handler.ItemNBTHelper;

public class MidnightRose extends BasicItems{
	
	/**
	 * NBT key for the blood count, read through getBlood and setBlood.
	 */
	private static final String blood = "blood";
	/**
	 * NBT key for the form number. 0 is the base form; 1 to 4 select dagger, rapier, sword and
	 * broadsword.
	 */
	private static final String type = "type";
	private static final int maxBlood = 10000;
	private static final int maxType = 5;
	/**
	 * Cooldown in ticks that setMTimeR starts after each form change; func_77663_a counts it down
	 * by one per tick.
	 */
	private static final int time = 30;
	
	
	public MidnightRose(String name){
		super(name, 1);
		
		// Each override reports 1 only while the stack really is that form, so a model can switch
		// on it. The "blood" property passes the raw count, not a fraction.
		func_185043_a(new ResourceLocation("elmerel", "dagger"), (stack, world, entity) -> {
			if(isDagger(stack)){
				return 1.0F;
			}else{
				return 0.0F;
			}
			
		});
		
		func_185043_a(new ResourceLocation("elmerel", "rapier"), (stack, world, entity) -> {
			if(isRapier(stack)){
				return 1.0F;
			}else{
				return 0.0F;
			}
			
		});
		
		func_185043_a(new ResourceLocation("elmerel", "sword"), (stack, world, entity) -> {
			if(isSword(stack)){
				return 1.0F;
			}else{
				return 0.0F;
			}
			
		});
		
		func_185043_a(new ResourceLocation("elmerel", "broadsword"), (stack, world, entity) -> {
			if(isBroadsword(stack)){
				return 1.0F;
			}else{
				return 0.0F;
			}
			
		});
		
		func_185043_a(new ResourceLocation("elmerel", "blood"), (stack, world, entity) -> {
			
			return getBlood(stack);
			
		});
		
	}
	
	
	@Override
	public boolean func_77636_d(ItemStack stack){
		return false;
		
	}
	
	public int getBlood(ItemStack stack){
		return ItemNBTHelper.getInt(stack, blood, 0);
		
	}
	
	public void setBlood(ItemStack stack, int count){
		ItemNBTHelper.setInt(stack, blood, count);
		
	}
	
	public int getType(ItemStack stack){
		return ItemNBTHelper.getInt(stack, type, 0);
		
	}
	
	public void setType(ItemStack stack, int value){
		ItemNBTHelper.setInt(stack, type, value);
		
	}
	
	/**
	 * A form needs both the matching type and enough blood. For example, type 1 with 99 blood is
	 * not a dagger, and func_77663_a will reset its type to 0.
	 */
	public boolean isDagger(ItemStack stack){
		if(getBlood(stack) >= 100 && getType(stack) == 1)
			return true;
		else
			return false;
		
	}
	
	public boolean isRapier(ItemStack stack){
		if(getBlood(stack) >= 500 && getType(stack) == 2)
			return true;
		else
			return false;
		
	}
	
	public boolean isSword(ItemStack stack){
		if(getBlood(stack) >= 1000 && getType(stack) == 3)
			return true;
		else
			return false;
		
	}
	
	public boolean isBroadsword(ItemStack stack){
		if(getBlood(stack) >= 2000 && getType(stack) == 4)
			return true;
		else
			return false;
		
	}
	
	public int getTimeR(ItemStack stack){
		return ItemNBTHelper.getInt(stack, "time_r", 0);
		
	}
	
	/**
	 * The parameter shadows the static time field; this setter stores whatever value it is given.
	 */
	public void setTimeR(ItemStack stack, int time)
	{
		ItemNBTHelper.setInt(stack, "time_r", time);
		
	}
	
	public void setMTimeR(ItemStack stack)
	{
		setTimeR(stack, time);
		
	}
	
	/**
	 * Wall-clock milliseconds, not ticks, used only to space out form-lowering swings in
	 * onEntitySwing.
	 */
	public long getLastSwingTime(ItemStack stack) {
        return ItemNBTHelper.getLong(stack, "last_time", 0);
        
    }

    public void setLastSwingTime(ItemStack stack, long currentTime) {
    	ItemNBTHelper.setLong(stack, "last_time", currentTime);
        
    }
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag){
		list.add(
				I18n.func_74837_a("title.blood_bar") + " " + getBlood(stack));
		
		
		if(isDagger(stack))
			list.add(I18n.func_74837_a("title.mr_type.1"));
		if(isRapier(stack))
			list.add(I18n.func_74837_a("title.mr_type.2"));
		if(isSword(stack))
			list.add(I18n.func_74837_a("title.mr_type.3"));
		if(isBroadsword(stack))
			list.add(I18n.func_74837_a("title.mr_type.4"));
		
		
	}
	
	/**
	 * Lists two entries: one explicitly set to 0 blood and one filled to maxBlood. A fresh stack
	 * has no stored blood, so getBlood falls back to 0 and the first entry is normally added.
	 */
	public void func_150895_a(CreativeTabs tabs, NonNullList<ItemStack> list){
		
		if(this.func_194125_a(tabs))
		{
			ItemStack stackEmpty = new ItemStack(this);
			if(getBlood(stackEmpty) <= 0)
			{	
				ItemNBTHelper.setInt(stackEmpty, "blood", 0);
				list.add(stackEmpty);
			}
			
			ItemStack stackFull = new ItemStack(this);
			ItemNBTHelper.setInt(stackFull, "blood", maxBlood);
			list.add(stackFull);
			
		}
		
	}
	
	public boolean showDurabilityBar(ItemStack stack)
	{
		if(getBlood(stack) != 0)
			return true;
		else
			return false;
			
	}
	
	public double getDurabilityForDisplay(ItemStack stack)
	{
		
		// The returned value is the empty share of the bar. For example, 2500 blood gives 1 - 0.25
		// = 0.75, and 10000 gives 0.
		return 1.0D - getBlood(stack) / (double)maxBlood;
		
	}
	
	public int getRGBDurabilityForDisplay(ItemStack stack)
	{
		return MathHelper.func_180183_b(1.0F, 1.0F, 0.0F);
		
	}
	
	
	/**
	 * Returning false stops the hand from re-equipping every time the NBT changes, which happens
	 * on most ticks here.
	 */
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged){
		return false;
		
	}
	
	
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {

        
        
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        
        // The inherited damage and speed entries are always cleared for the main hand, so only the
        // values chosen below apply.
        if (slot == EntityEquipmentSlot.MAINHAND)
        {
            multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
            multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            float attackDamage = 0;
            float attackSpeed = 0;
           
            // Base form: the entries are already removed, so the stack adds no damage or speed of
            // its own.
            if(getType(stack) == 0)
            {
            	multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
                
            }else if(isDagger(stack)){
            	
                attackDamage = 19.0F;
                attackSpeed = 6;
                
            }else if(isRapier(stack)){
            	
            	attackDamage = 25.0F;
                attackSpeed = 2.5F;
                
            }else if(isSword(stack)){
            	
            	attackDamage = 59.0F;
                attackSpeed = -2.4F;
                
            }else if(isBroadsword(stack)){
            	
            	// The broadsword rolls nextInt(101) + 100, so its damage falls between 100 and 200
            	// inclusive. It is rerolled on every call to this method.
            	int min = 100;
            	int max = 200;
            	int diff = max - min;
            	int randomDamage = new Random().nextInt(diff + 1);
            	randomDamage += min;
            	
            	attackDamage = randomDamage;
                attackSpeed = -3.6F;
                
            }
            
            // Any nonzero type adds both entries. If the type is nonzero but no form check
            // matched, both values stay 0.
            if(getType(stack) != 0){
            	multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
            	multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeed, 0));
            
            }
            
        }
        
        return multimap;
        
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected){
		super.func_77663_a(stack, world, entity, slot, isSelected);
		
		// An empty or negative count also removes any form, since every form needs blood.
		if(getBlood(stack) <= 0){
			setBlood(stack, 0);
			setType(stack, 0);
			
		}
			
		// Gains elsewhere can push blood past the cap; this clamps it back once a tick.
		if(getBlood(stack) > maxBlood)
			setBlood(stack, maxBlood);
		
		int type = getType(stack);
		// Rejects out-of-range types and any form whose blood threshold is no longer met. For
		// example, a broadsword that falls to 1999 blood returns to type 0 here.
		if(type < 0 || type > 4 
				|| type == 1 && !isDagger(stack) 
				|| type == 2 && !isRapier(stack) 
				|| type == 3 && !isSword(stack) 
				|| type == 4 && !isBroadsword(stack))
			setType(stack, 0);
		
		
		EntityPlayer player = (EntityPlayer) entity;
		// While the holder is hurt and blood is at least 200, each tick heals 1 health for 20
		// blood. The drain stops once blood drops below 200.
		if(player.func_110143_aJ() < player.func_110138_aP() && getBlood(stack) >= 200){
			player.func_70606_j(player.func_110143_aJ() + 1);
			setBlood(stack, getBlood(stack) - 20);
			
		}
		
		
		/*
		 * Regen vampi
		 */
		int min = 1;
		int max = 10;
		int diff = max - min;
		int bloodGain = new Random().nextInt(diff + 1);
		bloodGain += min;
		// Runs once every 240 ticks of the player's age. Only the base form regenerates, gaining 1
		// to 10 blood if the player has at least 6 health and blood is not exactly at max. Forms
		// pay upkeep of 1, 10, 50 or 150 blood; the type field allows only one of those checks to
		// match.
		if(player.field_70173_aa % 240 == 0){
			
			if(player.func_110143_aJ() >= 6 && getBlood(stack) != maxBlood && getType(stack) == 0)
				setBlood(stack, getBlood(stack) + bloodGain);
			
			if(isDagger(stack))
				setBlood(stack, getBlood(stack) - 1);
			
			if(isRapier(stack))
				setBlood(stack, getBlood(stack) - 10);
			
			if(isSword(stack))
				setBlood(stack, getBlood(stack) - 50);
			
			if(isBroadsword(stack))
				setBlood(stack, getBlood(stack) - 150);
			
		}
		
		
		// A positive timer is lowered and copied into the player's cooldown tracker for this item,
		// so the visible cooldown matches the ticks left before the next form change.
		if(getTimeR(stack) < 0)
			setTimeR(stack, 0);
		if(getTimeR(stack) > 0){
			setTimeR(stack, getTimeR(stack) - 1);
			
			player.func_184811_cZ().func_185145_a(stack.func_77973_b(), getTimeR(stack));
			
		}
		
		int range = 2;
		double x = player.field_70165_t;
		double y = player.field_70163_u;
		double z = player.field_70161_v;
		// A cube reaching 2 blocks each way from the player's position, so 4 blocks on a side.
		AxisAlignedBB box = new AxisAlignedBB(x - range, y - range, z - range, x + range, y + range,
				z + range);
		List<Entity> list = player.field_70170_p.func_72839_b(player, box);
		Iterator<Entity> targets = list.iterator();
		
		while(targets.hasNext()){
			Entity target = targets.next();
			
			if(!list.isEmpty() && target instanceof EntityBloodBall){
				EntityBloodBall bloodBall = (EntityBloodBall)target;
				
				// Blood balls are absorbed only when this item is in either hand and blood is not
				// at max. One large ball can overshoot the cap, which the clamp above fixes on the
				// next tick.
				if((player.func_184614_ca().func_77973_b() == stack.func_77973_b()
						|| player.func_184592_cb().func_77973_b() == stack.func_77973_b()) && getBlood(stack) != maxBlood){
					setBlood(stack, getBlood(stack) + bloodBall.xpValue);
					// The blood is added on both sides, but the ball is removed only on the
					// server.
					if(!world.field_72995_K)
						bloodBall.func_70106_y();
					
				}
				
			}
			
		}
		
	}
	
	@Override
	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player){
		// Any nonzero type is cleared, so a dropped stack always lands in the base form; returning
		// true still lets the drop go ahead.
		if(getType(stack) < 0 || getType(stack) > 0)
			setType(stack, 0);
		
		return true;
		
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack stack = player.func_184586_b(hand);
		
		// Sneaking with no cooldown raises the type by one and starts the 30-tick cooldown. If the
		// next form is not backed by enough blood, or the type passes 4, func_77663_a resets it to
		// 0 on the next tick.
		if(player.func_70093_af() && getTimeR(stack) <= 0){
			setType(stack, getType(stack) + 1);			
			setMTimeR(stack);
			
			return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));	
		}else{
			
			return ActionResult.newResult(EnumActionResult.FAIL, player.func_184586_b(hand));
			
		}
			
	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase livingBase, ItemStack stack) {
		
		long currentTime = System.currentTimeMillis();
        long lastSwingTime = getLastSwingTime(stack);
        
        long timeDifference = currentTime - lastSwingTime;
        long requiredDelay = 250;
        
        // Swings closer than 250 ms after the last accepted one are ignored for form changes. Any
        // accepted swing updates the timestamp, even if it changes no form.
        if (timeDifference >= requiredDelay) {
        	// Lowers the form only from type 1 or above, so it never goes below 0, and shares the
        	// cooldown with right-click.
        	if(livingBase instanceof EntityPlayer && ((EntityPlayer) livingBase).func_70093_af() && getTimeR(stack) <= 0 && getType(stack) > 0){
				setType(stack, getType(stack) - 1);			
				setMTimeR(stack);
			}
            
            setLastSwingTime(stack, currentTime);
        }
        return super.onEntitySwing(livingBase, stack);
    }
	
	@SuppressWarnings("unchecked")
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker){
		if(!(attacker instanceof EntityPlayer))
            return false;
		
		EntityPlayer attackerPlayer = (EntityPlayer)attacker;
		double x = target.field_70165_t;
		double y = target.field_70163_u;
		double z = target.field_70161_v;
		
		// Effects apply only when this item is in the main hand and only on the server side.
		if(attackerPlayer.func_184614_ca().func_77973_b() == this
				&& !target.field_70170_p.field_72995_K && target != null){
			
			if(target instanceof EntityPlayer){
				
				// Any hit on a player gives 5 blood. If that hit kills the player while the
				// attacker is hurt, the attacker heals by an amount set by the form: 10, 60, 100
				// or 200.
				setBlood(stack, getBlood(stack) + 5);
				
				if(!target.func_70089_S() && attackerPlayer.func_110143_aJ() < attackerPlayer.func_110138_aP()){
					if(isDagger(stack)){
						attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 10);
					}else if(isRapier(stack)){
						attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 60);
					}else if(isSword(stack)){
						attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 100);
					}else if(isBroadsword(stack)){
						attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 200);
					}
							
				}
					
				}
				
				if(((target instanceof EntityMob || target instanceof EntityAgeable || target instanceof EntityAnimal) && !target.func_70662_br())){				
					// Every qualifying hit, not only a kill, spawns blood balls. xp is 3 plus two
					// nextInt(5) rolls, so 3..11. Each ball takes EntityBloodBall.getXPSplit of
					// what is left, so the balls add up to xp, 0.5 above the target.
					int xp = 3 + (target.field_70170_p.field_73012_v.nextInt(5) + target.field_70170_p.field_73012_v.nextInt(5));
														
					while(xp > 0){
						int split = EntityBloodBall.getXPSplit(xp);
						xp -= split;
						target.field_70170_p.func_72838_d(new EntityBloodBall(target.field_70170_p, x, y + 0.5, z, split));
						
					}
					
				}
				
				/*
				 *  If target dies
				 */
				
				if(!target.func_70089_S()){					
					// Killing a qualifying mob or animal while hurt heals less than a player kill:
					// 8, 12, 20 or 40 by form. The base form heals nothing.
					if(((target instanceof EntityMob || target instanceof EntityAgeable || target instanceof EntityAnimal) && !target.func_70662_br()) && attackerPlayer.func_110143_aJ() < attackerPlayer.func_110138_aP()){
						if(isDagger(stack)){
							attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 8);
						}else if(isRapier(stack)){
							attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 12);
						}else if(isSword(stack)){
							attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 20);
						}else if(isBroadsword(stack)){
							attackerPlayer.func_70606_j(attackerPlayer.func_110143_aJ() + 40);
						}
						
					}
					
					// One 48% roll per kill decides whether a broadsword drops a head. The skull
					// variant, set by the metadata value, follows the target's class; a Wither
					// gives a stack of three.
					if(this.isBroadsword(stack) && Math.random() < 0.48f)
					{
						if(target instanceof EntitySkeleton)
						{
						    ItemStack head = new ItemStack(Items.field_151144_bL, 1, 0);
						    EntityItem drop = new EntityItem(target.field_70170_p, x, y + 0.5, z, head);
						    drop.func_174869_p();
						    target.field_70170_p.func_72838_d(drop);
						    
						}
						
						if(target instanceof EntityWitherSkeleton)
						{
						    ItemStack head = new ItemStack(Items.field_151144_bL, 1, 1);
						    EntityItem drop = new EntityItem(target.field_70170_p, x, y + 0.5, z, head);
						    drop.func_174869_p();
						    target.field_70170_p.func_72838_d(drop);
						    
						}
						
						if(target instanceof EntityZombie)
						{
						    ItemStack head = new ItemStack(Items.field_151144_bL, 1, 2);
						    EntityItem drop = new EntityItem(target.field_70170_p, x, y + 0.5, z, head);
						    drop.func_174869_p();
						    target.field_70170_p.func_72838_d(drop);
						    
						}
						
						if(target instanceof EntityPlayer)
						{
						    ItemStack head = new ItemStack(Items.field_151144_bL, 1, 3);
						    NBTTagCompound nbt = new NBTTagCompound();					
						    // The player head is tagged with the killed player's name under
						    // SkullOwner, so it shows that player.
						    nbt.func_74778_a("SkullOwner", target.func_174793_f().func_70005_c_());
						    head.func_77982_d(nbt);
						    EntityItem drop = new EntityItem(target.field_70170_p, x, y + 0.5, z, head);
						    drop.func_174869_p();
						    target.field_70170_p.func_72838_d(drop);
						    
						}
						
						if(target instanceof EntityCreeper)
						{
						    ItemStack head = new ItemStack(Items.field_151144_bL, 1, 4);
						    EntityItem drop = new EntityItem(target.field_70170_p, x, y + 0.5, z, head);
						    drop.func_174869_p();
						    target.field_70170_p.func_72838_d(drop);
						    
						}
						
						if(target instanceof EntityWither)
						{
						    ItemStack head = new ItemStack(Items.field_151144_bL, 3, 1);
						    EntityItem drop = new EntityItem(target.field_70170_p, x, y + 0.5, z, head);
						    drop.func_174869_p();
						    target.field_70170_p.func_72838_d(drop);
						    
						}
						
					}
					
				}
				
				// The dragon has its own 48% roll. It drops a head only when func_184664_cU is
				// present and func_186102_d is true and the dragon's health is at or below 1.
				if(this.isBroadsword(stack) && target instanceof EntityDragon && Math.random() < 0.48f)
				{
					if(((EntityDragon)target).func_184664_cU() != null && ((EntityDragon)target).func_184664_cU().func_186102_d() && target.func_110143_aJ() <= 1.0f)
					{
					    ItemStack head = new ItemStack(Items.field_151144_bL, 1, 5);
					    EntityItem drop = new EntityItem(target.field_70170_p, x, y + 0.5, z, head);
					    drop.func_174869_p();
					    target.field_70170_p.func_72838_d(drop);
					    
					}
					
				}
					
				// Clearing field_70172_ad first lets the extra 35-point hit land right after the
				// normal one, instead of being absorbed by the target's brief post-hit immunity.
				if(this.isRapier(stack) && target instanceof EntityLivingBase){
					target.field_70172_ad = 0;
					target.func_70097_a(DamageSource.func_76358_a(attackerPlayer), 35);
					
				}
					
				return true;
				
			}
			
			return false;
			
		}
	
}
