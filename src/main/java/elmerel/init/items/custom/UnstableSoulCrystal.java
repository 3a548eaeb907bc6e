/*
 * Makes an item that counts down from 500 on each inventory update. When the count reaches zero it
 * grants an advancement criterion, removes one item and sets off an explosion above its holder.
 * Two counters live in the stack's NBT. The countdown also drives the durability bar, and a tick
 * cycles through 25 values to pick one of three tooltip texts.
 */
package elmerel.init.items.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.init.basics.BasicItems;
import elmerel.supporting.handler.ItemNBTHelper;

public class UnstableSoulCrystal extends BasicItems
{
	/**
	 * These are the NBT keys. A missing countdown reads as MAX_TIME, so a fresh stack starts full
	 * and its bar stays hidden.
	 */
	private final String timeKey = "time_death";
	private final String tickKey = "update_tick";
	private final int MAX_TIME = 500;
	private final int MAX_TICK = 24;
	
	public UnstableSoulCrystal(String name, int maxStack) 
	{
		super(name, maxStack);
	}
	
	public int getTime(ItemStack stack)
	{
		return ItemNBTHelper.getInt(stack, timeKey, MAX_TIME);
	}
	
	public void addTime(ItemStack stack, int count)
	{
		ItemNBTHelper.setInt(stack, timeKey, getTime(stack) + count);
	}
	
	public int getTick(ItemStack stack)
	{
		return ItemNBTHelper.getInt(stack, tickKey, 0);
	}
	
	/**
	 * Like addTime, this is additive.
	 */
	public void addTick(ItemStack stack, int count)
	{
		ItemNBTHelper.setInt(stack, tickKey, getTick(stack) + count);
	}
	
	public void resetTick(ItemStack stack)
	{
		ItemNBTHelper.setInt(stack, tickKey, 0);
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) 
	{
		// The bar stays hidden until the first update has lowered the countdown below 500.
		return getTime(stack) < MAX_TIME;
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) 
	{
		// This is the fraction spent, so a time of 250 gives 1 − 250/500 = 0.5.
		return 1 - ((double) getTime(stack) / MAX_TIME);
	}
	
	@Override
	public int getRGBDurabilityForDisplay(ItemStack stack) 
	{
		return MathHelper.func_180183_b(1, 1, 0);
	}
	
	/**
	 * The NBT changes on every update, so without this the held item would replay its equip
	 * animation all the time.
	 */
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) 
	{
		return false;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
	{	
		// tk runs from 0 to 24. The ranges 0–6, 7–12 and 13–24 pick the three texts, and each text
		// is followed by the time left.
		int tk = getTick(stack);
		
		//Display time only if timer started
		if (getTime(stack) < MAX_TIME)
		{
			if (tk >= 0 && tk <= 6)
			{
				String time0 = I18n.func_74837_a("title.text.0_usc");
				list.add(time0 + " " + getTime(stack));
			}
			else if (tk >= 7 && tk <= 12)
			{
				String time1 = I18n.func_74837_a("title.text.1_usc");
				list.add(time1 + " " + getTime(stack));
			}
			else if (tk >= 13 && tk <= 24)
			{
				String time2 = I18n.func_74837_a("title.text.2_usc");
				list.add(time2 + " " + getTime(stack));
			}
		}
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) 
	{
		super.func_77663_a(stack, world, entity, slot, isSelected);	
		
		//Reset internal tick
		if (getTick(stack) >= MAX_TICK)
		{
			resetTick(stack);
		}
		
		//Add one internal tick
		else addTick(stack, 1);

		//Destruct the item if timer has reached to 0
		if (getTime(stack) <= 0)
		{
			if (!world.field_72995_K) 
			{
				if (entity instanceof EntityPlayerMP)
				{
					EntityPlayerMP playerMP = (EntityPlayerMP)entity;
					AdvancementManager advancementManager = playerMP.func_184102_h().func_191949_aK();
		        	Advancement advancement = advancementManager.func_192778_a(new ResourceLocation("elmerel:advance_2_2_3_4"));
		        	AdvancementProgress advancementProgress = playerMP.func_192039_O().func_192747_a(advancement);
		        	
		        	//Trigger advancement
		        	if (!advancementProgress.func_192105_a()) 
		        	{
		        		playerMP.func_192039_O().func_192750_a(advancement, advancementProgress.func_192107_d().iterator().next());
		        	}
				}
				stack.func_190918_g(1);
				// The explosion has strength 3 with fire and sits two blocks above the holder. It
				// and the stack shrink run only on the server.
				world.func_72885_a(null, entity.field_70165_t, entity.field_70163_u + 2, 
						entity.field_70161_v, 3, true, false);
			}
		}
		else addTime(stack, -1);
	}
}
