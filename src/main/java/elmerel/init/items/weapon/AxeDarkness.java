/*
 * Defines a sword-based weapon with three behaviours. Its main-hand attack damage is rebuilt from
 * global flags on Event. Its stack records the holder's func_82150_aj state for a model property.
 * It can drop darkness crystals from some End mobs it kills. func_77663_a copies that player state
 * into the "invis" NBT boolean on each update, and the "invis" property getter in the constructor
 * reads it back as 1 or 0. Using the item starts the BLOCK action, which the "blocking" property
 * reflects. When the stack is dropped, its item entity is kept and func_184224_h(true) is set on
 * it.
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
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityShulker;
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
import elmerel.supporting.handler.ItemNBTHelper;

public class AxeDarkness extends BasicSword
{
	/**
	 * NBT key shared by getInvisItem and setInvisItem; reads default to false when the key is
	 * absent.
	 */
	private final String invis_t = "invis";
	/**
	 * Registered once at class load with harvest level 50, 50000 uses, 12.5 efficiency, 146 damage
	 * and enchantability 20; repairs use the compressed darkness crystal.
	 */
	public static final Item.ToolMaterial AD_M = EnumHelper.addToolMaterial("axe_darkness_material", 50, 50000, 12.5F, 146F, 20).setRepairItem(new ItemStack(ItemsInit.CRYSTAL_DARKNESS_COMMPRESSED));

	public AxeDarkness(String name)
	{
		super(name, AD_M);

		this.func_185043_a(new ResourceLocation("elmerel", "invis"), (stack, world, entity) ->
		{
			// Returns 1.0 while the stored flag is true and 0.0 otherwise, so a model override can
			// switch on the value.
			return getInvisItem(stack) ? 1.0F : 0.0F;
		});
		this.func_185043_a(new ResourceLocation("elmerel", "blocking"), new IItemPropertyGetter()
		{
			@Override
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
			{
				// The stack is compared by reference with func_184607_cu, so a different stack of
				// this same item being used yields 0.
				return entityIn != null && entityIn.func_184587_cr() && entityIn.func_184607_cu() == stack ? 1.0F : 0.0F;
			}
		});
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
		// Forge keeps the original item entity when createEntity returns null, so the only effect
		// is this flag on it.
		location.func_184224_h(true);
		return null;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.BLOCK;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	public boolean getInvisItem(ItemStack stack)
	{
		return ItemNBTHelper.getBoolean(stack, invis_t, false);
	}

	public void setInvisItem(ItemStack stack, boolean invisible)
	{
		ItemNBTHelper.setBoolean(stack, invis_t, invisible);
	}

	@Override
	public Multimap getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
	{
		// Each branch below removes both existing entries and then puts a fresh pair, so when
		// several Event flags are true the last one checked wins. For example, getNoMoon and
		// getTime_midnight both true yields 259, not 9. If no flag is true, the map stays as super
		// built it.
		Multimap multimap = super.getAttributeModifiers(slot, stack);
		if (slot == EntityEquipmentSlot.MAINHAND)
		{
			if (Event.getNoMoon())
			{
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
				// Operation 0 adds the amount. Attack speed is -3.4 in every branch; only damage
				// varies, in order 9, 59, 79, 149, 259, 149, 79.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 9D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
			}
			if (Event.getDimEnd())
			{
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 59D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
			}
			if (Event.getTime_moonrise())
			{
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 79D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
			}
			if (Event.getTime_half_night_1())
			{
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 149D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
			}
			if (Event.getTime_midnight())
			{
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 259D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
			}
			if (Event.getTime_half_night_2())
			{
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 149D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
			}
			if (Event.getTime_moonset())
			{
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 79D, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.4F, 0));
			}
		}

		return multimap;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// Starts using the item in that hand; the use runs up to func_77626_a's 72000 ticks with
		// the BLOCK action.
		player.func_184598_c(hand);
		return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
		super.func_77663_a(stack, world, entity, slot, isSelected);

		// Runs on every update in any inventory slot, not only while selected, so the flag tracks
		// the player while the axe is carried.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (player.func_82150_aj())
			{
				this.setInvisItem(stack, true);
			} else
			{
				this.setInvisItem(stack, false);
			}
		}
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attackingEntity)
	{
		// Costs 2 durability on every hit, before any other check.
		stack.func_77972_a(2, attackingEntity);

		// Crystals are spawned only where field_72995_K is false.
		if (!target.field_70170_p.field_72995_K && target != null)
		{
			// Continues only when the hit has left the target with func_70089_S false.
			if (!target.func_70089_S())
			{
				// Requires func_72935_r to be false, unless Event.getDimEnd() is true, which
				// allows it at any time.
				if (!target.field_70170_p.func_72935_r() || Event.getDimEnd())
				{
					// Because && binds tighter than ||, each mob type is paired with its own roll:
					// 30% enderman, 60% endermite, 85% shulker. Other mobs never drop crystals.
					if (target instanceof EntityEnderman && Math.random() < 0.3F || target instanceof EntityEndermite && Math.random() < 0.6 || target instanceof EntityShulker && Math.random() < 0.85)
					{
						double x = target.field_70165_t;
						double y = target.field_70163_u;
						double z = target.field_70161_v;

						// Drops as many crystals as the looting level when the stack has looting
						if (EnchantmentHelper.func_82781_a(stack).put(Enchantments.field_185304_p, 3) != null)
						{
							Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
							for (Map.Entry<Enchantment, Integer> entry : map.entrySet())
							{
								Enchantment id = entry.getKey();
								int lvl = entry.getValue();

								// Only the entry equal to func_185262_c(21) spawns crystals, lvl
								// of them in one entity; for example, level 3 gives a stack of 3.
								// Other enchantments add nothing.
								if (id == Enchantment.func_185262_c(21))
								{
									// Spawned half a block above the target's position, with
									// func_174867_a(10) applied as in the single-crystal branch.
									EntityItem spawnItem = new EntityItem(target.field_70170_p, x, y + 0.5, z, new ItemStack(ItemsInit.CRYSTAL_DARKNESS, lvl));
									spawnItem.func_174867_a(10);
									target.field_70170_p.func_72838_d(spawnItem);
								}
							}
						} else
						{
							// The other branch drops exactly one crystal.
							EntityItem spawnItem = new EntityItem(target.field_70170_p, x, y + 0.5, z, new ItemStack(ItemsInit.CRYSTAL_DARKNESS, 1));
							spawnItem.func_174867_a(10);
							target.field_70170_p.func_72838_d(spawnItem);
						}
					}
				}
			}
		}

		// Reports true to the caller on every path, including client-side and surviving targets.
		return true;
	}
}
