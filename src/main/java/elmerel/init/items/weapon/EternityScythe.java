/*
 * Implements a scythe with four modes stored as the int "type" in stack NBT: 0 plain, 1 fire, 2
 * void, 3 soul. Each mode has its own attack damage, tooltip line and on-hit effect, and modes 1–3
 * also have a model property. Using the item while func_70093_af is true advances the mode, starts
 * a 30-tick countdown in "time_r" and swaps the "ench" list with a list stored per mode.
 * func_77663_a wraps an out-of-range mode back to 0 and counts the timer down. A swing with
 * func_70093_af true hits every living entity within three blocks that has a clear line, and
 * direct hits add fire, void damage or soul shard drops through soulDrop.
 */
package elmerel.init.items.weapon;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.EnumHelper;

import elmerel.init.DamageInit;
import elmerel.init.ItemsInit;
import elmerel.init.basics.BasicSword;
import elmerel.supporting.handler.ItemNBTHelper;

public class EternityScythe extends BasicSword
{
	/**
	 * NBT key for the mode; it reads with default 0, so a fresh stack starts in mode 0.
	 */
	private static final String type = "type";
	private static final int maxType = 4;

	/**
	 * Countdown length set by setMTimeR after each mode change.
	 */
	private static final int time = 30;

	/**
	 * Damage per mode, indexed by type. The main-hand modifier uses each value minus 1 and the
	 * sweep uses half. The void mode instead multiplies damageAttack_2 by 1500 or 6000.
	 */
	private static final float damageAttack_0 = 350;
	private static final float damageAttack_1 = 250;
	private static final float damageAttack_2 = 0.1F;
	private static final float damageAttack_3 = 160;

	/**
	 * Efficiency and damage are 0, so the attribute override below supplies the attack values.
	 */
	public static final Item.ToolMaterial ES_M = EnumHelper.addToolMaterial("eternity_scythe_material", 50, 50000, 0.0F, 0.0F, 20).setRepairItem(new ItemStack(ItemsInit.UNSTABLE_SOUL_CRYSTAL));

	public EternityScythe(String name)
	{
		super(name, ES_M);

		// Each property reads 1.0 only in its own mode, so all three read 0 in mode 0.
		this.func_185043_a(new ResourceLocation("elmerel", "fire"), (stack, world, entity) -> isFire(stack) ? 1.0F : 0.0F);
		this.func_185043_a(new ResourceLocation("elmerel", "void"), (stack, world, entity) -> isVoid(stack) ? 1.0F : 0.0F);
		this.func_185043_a(new ResourceLocation("elmerel", "soul"), (stack, world, entity) -> isSoul(stack) ? 1.0F : 0.0F);
	}

	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack)
	{
		return true;
	}

	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack)
	{
		// Forge keeps the original item entity when this returns null; only the func_184224_h flag
		// is changed.
		location.func_184224_h(true);
		return null;
	}

	public int getType(ItemStack stack)
	{
		// No range check here: a value outside 0..3 can be read until the next update resets it.
		return ItemNBTHelper.getInt(stack, type, 0);
	}

	public void setType(ItemStack stack, int i)
	{
		ItemNBTHelper.setInt(stack, type, i);
	}

	public boolean isFire(ItemStack stack)
	{
		return getType(stack) == 1 ? true : false;
	}

	public boolean isVoid(ItemStack stack)
	{
		return getType(stack) == 2 ? true : false;
	}

	public boolean isSoul(ItemStack stack)
	{
		return getType(stack) == 3 ? true : false;
	}

	public int getTimeR(ItemStack stack)
	{
		return ItemNBTHelper.getInt(stack, "time_r", 0);
	}

	public void setTimeR(ItemStack stack, int timeR)
	{
		ItemNBTHelper.setInt(stack, "time_r", timeR);
	}

	public void setMTimeR(ItemStack stack)
	{
		setTimeR(stack, time);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
	{
		// Adds one line per mode; a stored value outside 0..3 adds no line.
		if (getType(stack) == 0)
		{
			list.add(I18n.func_74837_a("title.es_type.0"));
		}

		if (isFire(stack))
		{
			list.add(I18n.func_74837_a("title.es_type.1"));
		}

		if (isVoid(stack))
		{
			list.add(I18n.func_74837_a("title.es_type.2"));
		}

		if (isSoul(stack))
		{
			list.add(I18n.func_74837_a("title.es_type.3"));
		}
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
		// Keeps the held item from replaying its re-equip animation when its NBT changes, which
		// happens on every countdown tick.
		return false;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
	{
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);

		if (slot == EntityEquipmentSlot.MAINHAND)
		{
			// Both entries are cleared before one pair is added, so only the values below apply in
			// the main hand.
			multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
			multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());

			float damageAttack = 0;
			float speedAttack = -3.1F;

			// Gives 349 in mode 0, 249 in fire, 0.1 - 1 = -0.9 in void and 159 in soul. A stored 4
			// falls through and keeps 0.
			if (getType(stack) == 0)
			{
				damageAttack = damageAttack_0 - 1;
			} else if (isFire(stack))
			{
				damageAttack = damageAttack_1 - 1;
			} else if (isVoid(stack))
			{
				damageAttack = damageAttack_2 - 1;
			} else if (isSoul(stack))
			{
				damageAttack = damageAttack_3 - 1;
			}

			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", damageAttack, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", speedAttack, 0));
		}

		return multimap;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(stack, world, entity, slot, isSelected);

		int type = getType(stack);

		// Any value outside 1..3 is reset to 0, including the 4 that func_77659_a stores after
		// mode 3.
		if (!(type > 0 && type <= 3))
		{
			setType(stack, 0);
		}

		if (type == 1)
		{
			if (!isFire(stack))
			{
				setType(stack, 0);
			}
		}

		if (type == 2)
		{
			if (!isVoid(stack))
			{
				setType(stack, 0);
			}
		}

		if (type == 3)
		{
			if (!isSoul(stack))
			{
				setType(stack, 0);
			}
		}

		// A negative value is only cleared here; it is not counted down in the same call.
		int timeR = getTimeR(stack);
		if (timeR < 0)
		{
			setTimeR(stack, 0);
		}

		// Counts down only while a player carries the stack.
		if (entity instanceof EntityPlayer && timeR > 0)
		{
			EntityPlayer player = ((EntityPlayer) entity);
			setTimeR(stack, timeR - 1);
			// Passes the remaining ticks to func_184811_cZ().func_185145_a for this item on each
			// update, e.g. 30, 29, … down to 0.
			player.func_184811_cZ().func_185145_a(stack.func_77973_b(), getTimeR(stack));
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		// Fails unless func_70093_af is true and the countdown has reached 0.
		if (!player.func_70093_af() || getTimeR(stack) > 0)
		{
			return ActionResult.newResult(EnumActionResult.FAIL, player.func_184586_b(hand));
		}

		// Steps the mode by one. From 3 this stores 4, which the next update resets to 0.
		setType(stack, getType(stack) + 1);
		setMTimeR(stack);

		NBTTagCompound nbt = stack.func_77978_p();

		// Each type keeps its own enchantment list: store the old one, restore the new one
		int phase = getType(stack) - 1;

		// phase now holds the previous mode. For example, going from 1 to 2 saves the current
		// "ench" list as "enchants1", then loads "enchants2".
		if (nbt.func_74764_b("ench"))
		{
			NBTTagList enchants = stack.func_77986_q();
			nbt.func_74782_a("enchants" + phase, enchants);
		} else
		{
			// Without enchantments, any saved list for the old mode is dropped so it cannot be
			// restored later.
			nbt.func_82580_o("enchants" + phase);
		}

		phase++;
		// Wraps 4 to slot 0, matching the mode reset done in func_77663_a.
		if (phase > 3)
		{
			phase = 0;
		}

		if (nbt.func_74764_b("enchants" + phase))
		{
			NBTTagList enchantsOther = (NBTTagList) nbt.func_74781_a("enchants" + phase);
			nbt.func_74782_a("ench", enchantsOther);
		} else
		{
			// Clears "ench" when nothing is saved for the new mode.
			nbt.func_82580_o("ench");
		}

		stack.func_77982_d(nbt);

		return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack)
	{
		if (entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityLiving;

			World world = player.field_70170_p;
			BlockPos playerPos = player.func_180425_c();

			final int r = 3;

			// The box runs from -3 to +4 blocks on each axis around the player's block position, a
			// 7-block cube centred on that block; func_72839_b excludes the player.
			AxisAlignedBB area = new AxisAlignedBB(playerPos.func_177982_a(-r, -r, -r), playerPos.func_177982_a(r + 1, r + 1, r + 1));
			final List<Entity> ents = world.func_72839_b(player, area);

			// The list is gathered on both sides but used only on the server and only while
			// func_70093_af is true.
			if (!world.field_72995_K && player.func_70093_af())
			{
				for (Entity ent : ents)
				{
					if (ent instanceof EntityLivingBase)
					{
						EntityLivingBase livingEntity = (EntityLivingBase) ent;

						// Traces from the player's eye height to the target's eye height; entities
						// whose line hits a block are skipped.
						final RayTraceResult rayTraceResult = world.func_147447_a(player.func_174791_d().func_72441_c(0, player.func_70047_e(), 0), livingEntity.func_174791_d().func_72441_c(0, livingEntity.func_70047_e(), 0), false, true, false);
						if (rayTraceResult != null && rayTraceResult.field_72313_a == RayTraceResult.Type.BLOCK)
						{
							continue;
						}

						// Half the mode damage: 175 plain, 125 fire, 80 soul. In void mode this
						// stays 0 because that mode takes its own branch below.
						float sweepDamage = 0;
						if (getType(stack) == 0)
						{
							sweepDamage = damageAttack_0 / 2;
						} else if (isFire(stack))
						{
							sweepDamage = damageAttack_1 / 2;
						} else if (isSoul(stack))
						{
							sweepDamage = damageAttack_3 / 2;
						}

						if (isVoid(stack))
						{
							// Deals 150 void damage (0.1 × 1500) and costs 250 durability per
							// entity, so catching 4 entities costs 1000.
							livingEntity.func_70097_a(DamageInit.VOID, damageAttack_2 * 1500);
							stack.func_77972_a(250, player);
						} else
						{
							livingEntity.func_70097_a(DamageSource.func_76365_a(player), sweepDamage);
							if (isSoul(stack))
							{
								// 20% chance of a shard, only once the target has func_70089_S
								// false.
								soulDrop(stack, livingEntity, player, 0.2F, 1);
							}
						}

						((WorldServer) world).func_175739_a(EnumParticleTypes.SWEEP_ATTACK, livingEntity.field_70165_t + 0.5, livingEntity.field_70163_u + 0.8F, livingEntity.field_70161_v + 0.5, 8, 0.15, 0.15, 0.15, 0.003F, new int[0]);
						// The sound plays at the player's position once per entity hit.
						world.func_184133_a(null, playerPos, SoundEvents.field_187730_dW, SoundCategory.PLAYERS, 1.0F, 1.0F);
					}
				}
			}
		}
		return super.onEntitySwing(entityLiving, stack);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		if (!(attacker instanceof EntityPlayer))
		{
			return false;
		}

		EntityPlayer attackerPlayer = (EntityPlayer) attacker;

		// Hits give no effect unless the attacker's func_184614_ca stack holds this item.
		if (attackerPlayer.func_184614_ca().func_77973_b() != this)
		{
			return false;
		}

		if (target.field_70170_p.field_72995_K)
		{
			return false;
		}

		if (target == null)
		{
			return false;
		}

		if (isFire(stack))
		{
			if (!target.func_70045_F())
			{
				// func_70015_d takes seconds: 60 seconds of fire, not reapplied while
				// func_70045_F() is already true.
				target.func_70015_d(60);
			}
		}

		if (isVoid(stack))
		{
			// Deals 600 void damage (0.1 × 6000) and costs 250 durability per hit.
			target.func_70097_a(DamageInit.VOID, damageAttack_2 * 6000);
			stack.func_77972_a(250, attackerPlayer);
		}

		if (isSoul(stack))
		{
			// Same drop rule as the sweep, at 70% instead of 20%.
			soulDrop(stack, target, attackerPlayer, 0.7F, 1);
		}

		return true;
	}

	/**
	 * Drops count soul shards and costs 60 durability. It applies only to evokers, vindicators,
	 * villagers, witches and players, only once func_70089_S() is false, and with probability
	 * dropChance.
	 */
	private void soulDrop(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker, float dropChance, int count)
	{
		if ((target instanceof EntityEvoker || target instanceof EntityVindicator || target instanceof EntityVillager || target instanceof EntityWitch || target instanceof EntityPlayer) && !target.func_70089_S() && Math.random() < dropChance)
		{
			stack.func_77972_a(60, attacker);
			// Spawned half a block above the target, with func_174867_a(10) applied before it is
			// added to the world.
			EntityItem itemDrop = new EntityItem(target.field_70170_p, target.field_70165_t, target.field_70163_u + 0.5, target.field_70161_v, new ItemStack(ItemsInit.SOUL_SHARD, count));
			itemDrop.func_174867_a(10);
			target.field_70170_p.func_72838_d(itemDrop);
		}
	}
}
