/*
 * A use starts a draw only when a light arrow is found or the player is in creative mode. On
 * release, the time drawn is turned into a velocity, an ArrowLight arrow is spawned on the server,
 * the bow is damaged and one arrow is taken. Both steps call findLightArrow, so the ammo is
 * checked again at release.
 */
package elmerel.init.items.weapon.bow;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import elmerel.Main;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.IHasModel;

/**
 * Bow that shoots only light arrows, taken from the shooter's inventory (creative needs none).
 * Each shot damages the bow by 1.
 */
public class BowLight extends ItemBow implements IHasModel
{
	public BowLight(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(Main.CT_MOD);
		this.func_77656_e(1000);
		// Runs while ItemsInit initializes BOW_LIGHT, which works because ITEMS is declared above
		// every item there.
		ItemsInit.ITEMS.add(this);
	}

	@Override
	public void registerModels()
	{
		Main.proxy.registerItemRenderer(this, 0, "inventory");
	}

	/**
	 * The off hand first, then the main inventory; an empty stack when there is no light arrow.
	 */
	private ItemStack findLightArrow(EntityPlayer player)
	{
		if (player.func_184586_b(EnumHand.OFF_HAND).func_77973_b() == ItemsInit.ARROW_LIGHT)
		{
			return player.func_184586_b(EnumHand.OFF_HAND);
		}
		// Returns the list element itself, not a copy, so shrinking it on release takes the arrow
		// out of the inventory.
		for (ItemStack stack : player.field_71071_by.field_70462_a)
		{
			if (stack.func_77973_b() == ItemsInit.ARROW_LIGHT)
			{
				return stack;
			}
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (!player.field_71075_bZ.field_75098_d && this.findLightArrow(player).func_190926_b())
		{
			return ActionResult.newResult(EnumActionResult.FAIL, stack);
		}
		player.func_184598_c(hand);
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft)
	{
		if (!(entity instanceof EntityPlayer))
		{
			return;
		}
		EntityPlayer player = (EntityPlayer) entity;
		boolean creative = player.field_71075_bZ.field_75098_d;
		ItemStack ammo = this.findLightArrow(player);
		// The arrows can be gone between the draw and the release, so a non-creative player
		// without one fires nothing.
		if (ammo.func_190926_b() && !creative)
		{
			return;
		}
		// The time drawn is the use duration minus timeLeft; below 0.1 the release does nothing,
		// so a quick tap uses no arrow and does not damage the bow.
		float velocity = func_185059_b(this.func_77626_a(stack) - timeLeft);
		if (velocity < 0.1F)
		{
			return;
		}
		if (!world.field_72995_K)
		{
			// In creative mode the ammo can be the empty stack, and it is still passed to
			// createArrow.
			EntityArrow arrow = ((ArrowLight) ItemsInit.ARROW_LIGHT).createArrow(world, ammo, player);
			// The speed is velocity times 3: a velocity of 1.0 gives 3.0, and 0.5 gives 1.5.
			arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);
			if (creative)
			{
				arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
			}
			stack.func_77972_a(1, player);
			world.func_72838_d(arrow);
		}
		if (!creative)
		{
			// This is outside the server-only block, so it runs on both sides; in creative mode
			// nothing is taken.
			ammo.func_190918_g(1);
		}
	}
}
