/*
 * Defines a sword whose main-hand attack damage is chosen each time its modifiers are asked for,
 * from the time-of-day flags read through Event. Using it starts the BLOCK action, and a
 * client-side property getter reports 1.0 while this exact stack is the one in use. Every hit
 * costs two durability. When a hit on an animal, villager or ambient creature meets the target and
 * world checks, it can drop CRYSTAL_LIGHT, with the count taken from the stack's enchantments.
 */
package elmerel.init.items.weapon;

import com.google.common.collect.Multimap;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.ItemsInit;
import elmerel.init.basics.BasicSword;
import elmerel.supporting.event.Event;

public class SwordLight extends BasicSword
{
    /**
     * EnumHelper.addToolMaterial takes harvest level 50, 50000 uses, efficiency 12.5, damage 146
     * and enchantability 20. All SwordLight items share this material. It is created once, when
     * the class initializes, and the repair stack is built from
     * ItemsInit.CRYSTAL_LIGHT_COMMPRESSED at that same moment.
     */
    public static final Item.ToolMaterial SL_M = EnumHelper.addToolMaterial("sword_light_material", 50, 50000, 12.5F, 146.0F, 20).setRepairItem(new ItemStack(ItemsInit.CRYSTAL_LIGHT_COMMPRESSED));
    
	public SwordLight(String name) 
	{
		super(name, SL_M);
        // Registers the property as elmerel:blocking. The getter compares stacks with ==, so only
        // this same instance gives 1.0, not an equal copy. A null entity or a false
        // func_184587_cr() gives 0.0, and @SideOnly(Side.CLIENT) keeps the method out of the
        // server build.
        this.func_185043_a(new ResourceLocation("elmerel", "blocking"), new IItemPropertyGetter()
        {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
            }
        });
	}        
    
    public boolean func_77636_d(ItemStack stack)
    {
        return false;
    }
    
    /**
     * Returning true is what makes Forge call createEntity below when this item is dropped.
     */
    public boolean hasCustomEntity(ItemStack stack)
    {
        return true;
    }
	
    // Makes the dropped item entity invulnerable and keeps it instead of replacing it
    public Entity createEntity(World world, Entity location, ItemStack stack)
    {
    	location.func_184224_h(true);
        return null;
    }
    
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BLOCK;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }    
    
    // Attack damage depends on the current time of day
    @Override
    public Multimap getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        // For any slot other than MAINHAND, the material's modifiers from the superclass are
        // returned unchanged. In MAINHAND they also stay as they are if none of the time flags
        // below is set.
        Multimap multimap = super.getAttributeModifiers(slot, stack);

        if (slot == EntityEquipmentSlot.MAINHAND)
        {
        	// The six checks are separate ifs, not else-ifs, and each removes both attribute keys
        	// before putting its own, so when several flags are true only the last matching block
        	// survives. Damage by flag is: no sun 9, sunrise 79, first half-day 149, midday 259,
        	// second half-day 149, sunset 79, and speed is -3.4 in every case. Example: if midday
        	// and the second half-day are both true, 259 is put and then replaced by 149.
        	if(Event.getNoSun())
        	{
        		multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            	
            	double damage = 9;

                // Operation 0 is addition, so the amount is added to the base attack damage.
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
        	}
        	
        	if(Event.getTime_sunrise())
        	{
        		multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            	
            	double damage = 79;

                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
        	}
        	
        	if(Event.getTime_half_day_1())
        	{
        		multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            	
            	double damage = 149;

                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
        	}
        	
        	if(Event.getTime_midday())
        	{
        		multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            	
            	double damage = 259;

                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
        	}
        	
        	if(Event.getTime_half_day_2())
        	{
        		multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            	
            	double damage = 149;

                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
        	}
        	
        	if(Event.getTime_sunset())
        	{
        		multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
                multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            	
            	double damage = 79;

                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damage, 0));
                multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
        	}
        }
        
        return multimap;
    }
    
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        // Calls func_184598_c with the hand, then returns SUCCESS with the stack func_184586_b
        // gives for that same hand, so the held stack comes back as is.
        player.func_184598_c(hand);
        return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attackingEntity)
    {
        // Charged before any check below, so it happens on every hit even when no crystal drops.
        stack.func_77972_a(2, attackingEntity);
        
        // Crystals only spawn when the target's world has field_72995_K false. The inner checks
        // also need func_70089_S() to be false and func_72935_r() to be true.
        if(!target.field_70170_p.field_72995_K)
        {
	        if(target != null && !target.func_70089_S() && target.field_70170_p.func_72935_r())
	        {
	    		// The chances are 0.4 for animals, 0.5 for villagers and 0.4 for ambient
	    		// creatures, and any other target never drops. Because of short-circuiting,
	    		// Math.random is drawn only in a clause whose instanceof test passed.
	    		if((target instanceof EntityAnimal && Math.random() < 0.4F)
	    			||	(target instanceof EntityVillager && Math.random() < 0.5F)
	    			||	(target instanceof EntityAmbientCreature && Math.random() < 0.4F))
	        	{	        		
	        		double x = target.field_70165_t;
	        		double y = target.field_70163_u;
	        		double z = target.field_70161_v;
	        		
	        		// put on the copied map returns the previous level, so this is non-null when the enchantment is present
	        		if(EnchantmentHelper.func_82781_a(stack).put(Enchantments.field_185304_p, 3) != null)
	        		{
	        			Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
	        			
	        			// Only the entry of enchantment 21 (looting) drops a crystal stack. Its size
	        			// is that level, so looting 3 drops one stack of 3.
	        			for (Map.Entry<Enchantment, Integer> entry : map.entrySet())
	        			{
	        			    Enchantment id = entry.getKey();
	        			    int lvl = entry.getValue();
	        			    
	        			    // Matched by identity against the registry lookup. If the stack has
	        			    // the enchantment tested above but no entry equal to this one, the
	        			    // loop spawns nothing and the hit drops no crystal.
	        			    if(id == Enchantment.func_185262_c(21))
	                    	{
	                			// Spawned half a block above the target's position, with 10 passed
	                			// to func_174867_a before it joins the world.
	                			EntityItem spawnItem = new EntityItem(target.field_70170_p, x, y + 0.5F, z, new ItemStack(ItemsInit.CRYSTAL_LIGHT, lvl));
	                        	spawnItem.func_174867_a(10);
	                        	target.field_70170_p.func_72838_d(spawnItem);
	                    	}
	        			}
	        		}
	        		else
	        		{
	        			// Reached when the stack lacks the enchantment tested above: exactly one
	        			// crystal, set up the same way as in the loop.
	        			EntityItem spawnItem = new EntityItem(target.field_70170_p, x, y + 0.5F, z, new ItemStack(ItemsInit.CRYSTAL_LIGHT, 1));
	                	spawnItem.func_174867_a(10);
	                	target.field_70170_p.func_72838_d(spawnItem);
	        		}
	        	}
	        }
        }
        
        return true;
    }
}
