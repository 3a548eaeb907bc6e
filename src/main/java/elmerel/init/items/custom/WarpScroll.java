/*
 * Makes a single-item scroll that stores a dimension and a position in NBT and teleports its user
 * there for an experience cost. Using it while sneaking, with warp ink in the off hand, records
 * the current spot and copies the ink's active flag as the permanent flag. A plain use then
 * teleports. A non-permanent scroll clears its spot after one warp. A permanent one keeps the spot
 * and starts a cooldown, which the inventory update counts down.
 */
package elmerel.init.items.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ITeleporter;

import elmerel.init.ItemsInit;
import elmerel.init.basics.BasicItems;
import elmerel.supporting.ConfigHandler;
import elmerel.supporting.handler.ItemNBTHelper;
import elmerel.supporting.handler.PlayerExperience;

public class WarpScroll extends BasicItems
{
	public WarpScroll(String name)
	{
		super(name, 1);
		
		//Items's properties model
		this.func_185043_a(new ResourceLocation("elmerel", "warpPosSet"), (stack, world, entity) -> 
		{
			return isWarpPosSet(stack) ? 1F : 0F;
		});
		
		this.func_185043_a(new ResourceLocation("elmerel", "isPermanent"), (stack, world, entity) -> 
		{
			return isPermanent(stack) ? 1F : 0F;
		});
		
		this.func_185043_a(new ResourceLocation("elmerel", "warpDim"), (stack, world, entity) -> 
		{
			return getWarpDimension(stack);
		});
	}
	
	//// NBT Items //// 
	
	public boolean isWarpPosSet(ItemStack stack)
	{
		// Y doubles as the set flag. Clearing writes 0, so any stored Y of 0.5 or below reads as
		// unset.
		return this.getPosSetY(stack) > 0.5F;
	}
	
	public float getPosSetX(ItemStack stack)
	{
		return ItemNBTHelper.getFloat(stack, "posSetX", 0F);
	}
	
	public void setPosSetX(ItemStack stack, float pos)
	{
		ItemNBTHelper.setFloat(stack, "posSetX", pos);
	}
	
	public float getPosSetY(ItemStack stack)
	{
		return ItemNBTHelper.getFloat(stack, "posSetY", 0F);
	}
	
	public void setPosSetY(ItemStack stack, float pos)
	{
		ItemNBTHelper.setFloat(stack, "posSetY", pos);
	}
	
	public float getPosSetZ(ItemStack stack)
	{
		return ItemNBTHelper.getFloat(stack, "posSetZ", 0F);
	}
	
	public void setPosSetZ(ItemStack stack, float pos)
	{
		ItemNBTHelper.setFloat(stack, "posSetZ", pos);
	}
	
	public int getWarpDimension(ItemStack stack)
	{
		return ItemNBTHelper.getInt(stack, "worldType", 0);
	}
	
	public void setWarpDimension(ItemStack stack, int dimension)
	{
		ItemNBTHelper.setInt(stack, "worldType", dimension);
	}
	
	public int getTime(ItemStack stack)
	{
		return ItemNBTHelper.getInt(stack, "time", 0);
	}
	
	public void setTime(ItemStack stack, int time)
	{
		ItemNBTHelper.setInt(stack, "time", time);
	}
	
	public boolean isPermanent(ItemStack stack)
	{
		return ItemNBTHelper.getBoolean(stack, "permanent", false);
	}
	
	public void setPermanent(ItemStack stack, boolean permanent)
	{
		ItemNBTHelper.setBoolean(stack, "permanent", permanent);
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) 
	{
		return false;
	}
	
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) 
	{
		return false;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
	{	
		String text1 = I18n.func_74837_a("ws.description_0") + " " + ConfigHandler.xpInWorld + " ";
		String text2 = I18n.func_74837_a("ws.description_1") + 
				I18n.func_74837_a("ws.description_2") + " " + ConfigHandler.xpInDimension + " ";
		String text3 = I18n.func_74837_a("ws.description_1") + "."; 
		String text = text1 + text2 + text3;
		
		// The full cost description shows only while Ctrl is held; otherwise a hint line is shown.
		if (GuiScreen.func_146271_m()) 
		{
			list.add(text);
		}
		
		else
		{
			list.add(I18n.func_74837_a("info.press.ctrl"));
		}
		
		if (getPosSetY(stack) > 0.5F)
		{
			// The dimension name appears only while its id is still registered. The coordinates
			// below are truncated to ints.
			if (DimensionManager.isDimensionRegistered(getWarpDimension(stack)))
			{
				list.add(I18n.func_74837_a(DimensionType.func_186069_a(getWarpDimension(stack)).func_186065_b() + ".name"));
			}
			
			list.add("X: " + (int) getPosSetX(stack) + " Y: " + (int) getPosSetY(stack) + " Z: " + (int) getPosSetZ(stack));
			
			// The cooldown left is shown only for permanent scrolls that are still reloading.
			if (this.isPermanent(stack) && this.getTime(stack) > 0)
			{
				list.add(I18n.func_74837_a("info.time_reload") + " " + this.getTime(stack));
			}
			
			// Holding Alt adds the numeric dimension id.
			if (GuiScreen.func_175283_s())
			{
				list.add("dimensionID: " + getWarpDimension(stack));
			}
		}
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
		ItemStack stack = player.func_184586_b(hand);
		ItemStack offStack = player.func_184592_cb();
		
		//Shift behaviour
		if (player.func_70093_af())
		{
			// Ink qualifies only if its tag holds the "active" key, and that value becomes the
			// permanent flag. The sneaking branch returns SUCCESS even when no ink is present.
			if (offStack.func_77973_b() == ItemsInit.WARP_INK && offStack.func_77978_p() != null && offStack.func_77978_p().func_74764_b("active"))
			{
				this.setWarpDimension(stack, world.field_73011_w.getDimension());
				this.setPosSetX(stack, (float)player.field_70165_t);
				this.setPosSetY(stack, (float)player.field_70163_u);
				this.setPosSetZ(stack, (float)player.field_70161_v);
				this.setPermanent(stack, offStack.func_77978_p().func_74767_n("active"));
				// Recording a new spot also cancels any cooldown that is running.
				this.setTime(stack, 0);
				offStack.func_190918_g(1);
			}
		}
		
		//Not shift behaviour
		else
		{
			//Check if warp position is set
			if (this.isWarpPosSet(stack))
    		{
				//Check for player experience cost based on localization
				int requiredXP = player.field_71093_bK == this.getWarpDimension(stack) ? 
						ConfigHandler.xpInWorld : ConfigHandler.xpInDimension;
				
				//Creative mode behaviour
				if (player.func_184812_l_())
				{
					// Creative players skip both the XP check and the cooldown, and pay nothing.
					// Only the server-side player is moved.
					if (player instanceof EntityPlayerMP)
	    			{
	    				EntityPlayerMP playerMP = (EntityPlayerMP) player;
	    				// The dimension changes first when needed. Then the exact coordinates are
	    				// set, keeping the current yaw and pitch.
	    				if (playerMP.func_130014_f_().field_73011_w.getDimension() != this.getWarpDimension(stack))
	    				{
	    					teleportPlayerToDimension(playerMP, this.getWarpDimension(stack));
	    				}
	    				playerMP.field_71135_a.func_147364_a(this.getPosSetX(stack), 
	    						this.getPosSetY(stack), this.getPosSetZ(stack), playerMP.field_70177_z, playerMP.field_70125_A);
	    			}
					
					//Check for permanent effect
					if (!this.isPermanent(stack))
		    		{
						// A non-permanent scroll is emptied back to the unset state after one
						// warp.
						this.setWarpDimension(stack, 0);
		    			this.setPosSetX(stack, 0F);
		    			this.setPosSetY(stack, 0F);
		    			this.setPosSetZ(stack, 0F);
		    		}
				}
				
				//Normal mode behaviour
				else
				{
					// The cost is xpInWorld when the player is already in the stored dimension,
					// and xpInDimension otherwise. A use also needs the cooldown to be at 0.
					int xpPlayer = PlayerExperience.getPlayerXP(player);
					
					//Can use
					if (xpPlayer >= requiredXP && this.getTime(stack) == 0)
		    		{
						if (player instanceof EntityPlayerMP)
		    			{
		    				EntityPlayerMP playerMP = (EntityPlayerMP) player;
		    				if (playerMP.func_130014_f_().field_73011_w.getDimension() != this.getWarpDimension(stack))
		    				{
		    					teleportPlayerToDimension(playerMP, this.getWarpDimension(stack));
		    				}
		    				playerMP.field_71135_a.func_147364_a(this.getPosSetX(stack), 
		    						this.getPosSetY(stack), this.getPosSetZ(stack), playerMP.field_70177_z, playerMP.field_70125_A);
		    			}
						
						//Cost player's experience
						PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - requiredXP);
		    			
						//Check for permanent effect
		    			if (!this.isPermanent(stack))
			    		{
		    				this.setWarpDimension(stack, 0);
			    			this.setPosSetX(stack, 0F);
			    			this.setPosSetY(stack, 0F);
			    			this.setPosSetZ(stack, 0F);
		    			}
		    			
		    			//If it's permanent set the reload
		    			else
		    			{
		    				// A permanent scroll starts its cooldown here. For example, a
		    				// timeReloadScroll of 200 blocks use for 200 updates.
		    				this.setTime(stack, ConfigHandler.timeReloadScroll);
		    			}
		    		}
		    		
					//Can't use
		    		else
		    		{
		    			// Reached when the player has too little XP or the scroll is still
		    			// reloading.
		    			return ActionResult.newResult(EnumActionResult.FAIL, player.func_184586_b(hand));
		    		}
				}
    		}
			
			//Return fail because it is not set
    		else
    		{
    			return ActionResult.newResult(EnumActionResult.FAIL, player.func_184586_b(hand));
    		}
		}
		return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(stack, world, entity, slot, isSelected);
		
		//Reset the item if the dimension IDs it's not more in use
		if (!DimensionManager.isDimensionRegistered(this.getWarpDimension(stack)))
		{
			// If the stored dimension is no longer registered, every field is wiped back to the
			// unset state, with dimension 0.
			this.setWarpDimension(stack, 0);
			this.setPosSetX(stack, 0F);
			this.setPosSetY(stack, 0F);
			this.setPosSetZ(stack, 0F);
			this.setPermanent(stack, false);
			this.setTime(stack, 0);
		}
			
		//Remove time if permanent
		if (this.isPermanent(stack))
		{
			// The cooldown counts down by one per update and is clamped at 0.
			if (this.getTime(stack) > 0)
			{
				this.setTime(stack, this.getTime(stack) - 1);
			}
			
			if (this.getTime(stack) < 0)
			{
				this.setTime(stack, 0);
			}
		}
	}
	
	/**
	 * Moves the player with a teleporter that keeps the current coordinates and only sets the yaw,
	 * so no portal is searched for or built. Callers then set the real destination themselves.
	 */
	public static void teleportPlayerToDimension(EntityPlayerMP player, int newDimension)
	{
		player.changeDimension(newDimension, new ITeleporter() 
		{
			@Override
			public void placeEntity(World world, Entity entity, float yaw) 
			{
				if (entity instanceof EntityPlayerMP) 
				{
					EntityPlayerMP player = (EntityPlayerMP) entity;
					player.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
					player.field_70177_z = yaw;
				}
			}
		});
		
		//Just the sync
		player.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);	
	}
}
