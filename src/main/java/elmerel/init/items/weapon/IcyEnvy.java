/*
 * A sword that is held like a drawn bow and, when let go, throws itself as an EntityIceEnvy
 * projectile. Right-click starts the use, and the BOW action with a 72000-tick duration keeps it
 * charging until release. Only then does func_77615_a work, and only on the server: it aims the
 * projectile from the player's pitch and yaw and sets its damage from tm_sword plus an enchantment
 * bonus. Outside creative mode it also removes the stack from the inventory.
 */
package elmerel.init.items.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

import elmerel.init.ItemsInit;
import elmerel.init.basics.BasicSword;
import elmerel.init.entitys.EntityIceEnvy;

@Mod.EventBusSubscriber
public class IcyEnvy extends BasicSword{
	
	
	public IcyEnvy(String name){
		super(name, ItemsInit.tm_sword);
		
	}
	
	/**
	 * Always false, whatever enchantments the stack carries.
	 */
	public boolean func_77636_d(ItemStack stack){
		return false;
		
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack){
		return EnumAction.BOW;
		
	}
	
	@Override
	public int func_77626_a(ItemStack stack){
		return 72000;
		
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list,
			ITooltipFlag flag){
		// The credit line is shown only while the GuiScreen key check passes; otherwise a prompt
		// to press Alt is shown.
		if(GuiScreen.func_175283_s()){
			list.add(I18n.func_74837_a("info.author.idea") + " "
					+ "Stillwater");
			
		}else{
			list.add(I18n.func_74837_a("info.press.alt"));
			
		}
		
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		// Starts continuous use of the item in this hand; without it func_77615_a would never run
		// on release.
		player.func_184598_c(hand);
		return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft){
		if(entityLiving instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entityLiving;
			
			// The projectile is made only where field_72995_K is false, so the client does not
			// spawn a second copy.
			if(!world.field_72995_K){
				EntityIceEnvy iceEnvy = new EntityIceEnvy(world, player, stack);
				iceEnvy.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 3.0F,
						1.5F);
				
				int enchantLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
				// Damage is the material's base plus 0.5 per level of the enchantment. For
				// example, level 3 gives base + 1.5, and an unenchanted stack gives the base
				// alone.
				iceEnvy.func_70239_b(
						ItemsInit.tm_sword.func_78000_c() + 0.5 * enchantLevel);
				
				if(player.func_184812_l_()){
					iceEnvy.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					
				}
				
				world.func_72838_d(iceEnvy);
				
				// The same stack object was handed to EntityIceEnvy, so the thrown entity, not the
				// inventory, now holds it.
				if(!player.func_184812_l_()){
					player.field_71071_by.func_184437_d(stack);
					
				}
				
			}
			
		}
		
	}
	
	
}
