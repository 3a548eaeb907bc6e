/*
 * Amulet-type trinket that keeps up to 1,000,000 blood in its stack's NBT. Using it while sneaking
 * toggles it on and off, and using it otherwise equips it into the first free trinket slot.
 * getBlood and setBlood are the only access to the amount, and the threshold checks, tooltip,
 * durability bar and model properties all read it. Each tick, whether it is carried in the
 * inventory or worn as a trinket, the stack clamps its amount. While enabled it also pours one
 * unit into a held MidnightRose or a disabled BloodStorage. It absorbs EntityBloodBall entities
 * within two blocks.
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.api.trinket_inventory.TrinketType;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.init.basics.BasicTrinket;
import elmerel.init.entitys.EntityBloodBall;
import elmerel.init.items.weapon.MidnightRose;
import elmerel.supporting.handler.ItemNBTHelper;

public class BloodStorage extends BasicTrinket {

  /**
   * NBT key for the stored amount; the creative-tab variants also write it directly.
   */
  private final String blood = "blood";
  /**
   * Upper bound for the amount. Both tick methods clamp to it, the durability bar divides by it
   * and the last model property requires an exact match.
   */
  private int maxBlood = 1000000;

  public BloodStorage(String name, int maxStackSize) {
    super(name, maxStackSize);
    // Each override yields 1.0 once the amount reaches its threshold, so the flags are cumulative:
    // 20,000 blood sets blood_1000 and blood_10000 but not blood_50000. Item model overrides can
    // pick a texture from these values.
    this.func_185043_a(new ResourceLocation("elmerel", "blood_1000"),
        (stack, world, entity) -> isBlood_1000(stack) ? 1.0F : 0.0F);
    this.func_185043_a(new ResourceLocation("elmerel", "blood_10000"),
        (stack, world, entity) -> isBlood_10000(stack) ? 1.0F : 0.0F);
    this.func_185043_a(new ResourceLocation("elmerel", "blood_50000"),
        (stack, world, entity) -> isBlood_50000(stack) ? 1.0F : 0.0F);
    this.func_185043_a(new ResourceLocation("elmerel", "blood_500000"),
        (stack, world, entity) -> isBlood_500000(stack) ? 1.0F : 0.0F);
    this.func_185043_a(new ResourceLocation("elmerel", "blood_maxBlood"),
        (stack, world, entity) -> isBlood_maxBlood(stack) ? 1.0F : 0.0F);
  }

  @Override
  public TrinketType getTrinketType(ItemStack s) {
    return TrinketType.AMULET;
  }

  /**
   * Shows the enchantment glint while the stack is enabled.
   */
  public boolean func_77636_d(ItemStack stack) {
    return isEnabled(stack);
  }

  /**
   * A stack with no stored value reads as 0.
   */
  public int getBlood(ItemStack stack) {
    return ItemNBTHelper.getInt(stack, blood, 0);
  }

  public void setBlood(ItemStack stack, int count) {
    ItemNBTHelper.setInt(stack, blood, count);
  }

  public boolean isEnabled(ItemStack stack) {
    // A missing tag counts as disabled, so new stacks start switched off.
    return ItemNBTHelper.getBoolean(stack, "IsActive", false);
  }

  public void toggleEnabled(ItemStack stack) {
    ItemNBTHelper.setBoolean(stack, "IsActive", !isEnabled(stack));
  }

  /**
   * Thresholds are inclusive, so exactly 1000 blood already counts.
   */
  public boolean isBlood_1000(ItemStack stack) {
    if (getBlood(stack) >= 1000) {
      return true;
    }
    return false;
  }

  public boolean isBlood_10000(ItemStack stack) {
    if (getBlood(stack) >= 10000) {
      return true;
    }
    return false;
  }

  public boolean isBlood_50000(ItemStack stack) {
    if (getBlood(stack) >= 50000) {
      return true;
    }
    return false;
  }

  public boolean isBlood_500000(ItemStack stack) {
    if (getBlood(stack) >= 500000) {
      return true;
    }
    return false;
  }

  public boolean isBlood_maxBlood(ItemStack stack) {
    // Uses equality rather than >=. A value pushed above the cap by a blood ball reads false until
    // the next tick's clamp.
    if (getBlood(stack) == maxBlood) {
      return true;
    }
    return false;
  }

  @Override
  public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list,
      ITooltipFlag flag) {
    // The tooltip shows the translated title followed by the raw amount, then a blank line and the
    // translated description.
    list.add(I18n.func_74837_a("title.blood_bar") + " "
        + getBlood(stack));
    list.add("");
    list.add(I18n.func_74837_a("trinket.description.blood_storage"));
  }

  public void func_150895_a(CreativeTabs tabs, final NonNullList<ItemStack> list) {
    // Adds an empty and a full variant, but only to a creative tab this item belongs to.
    if (this.func_194125_a(tabs)) {
      ItemStack stackEmpty = new ItemStack(this);
      // A fresh stack has no tag and reads the default 0 here, so it is added with the amount
      // written explicitly as 0.
      if (getBlood(stackEmpty) <= 0) {
        ItemNBTHelper.setInt(stackEmpty, blood, 0);
        list.add(stackEmpty);
      }

      ItemStack stackFull = new ItemStack(this);
      // The full variant starts at exactly maxBlood, so all five model properties read 1.0.
      ItemNBTHelper.setInt(stackFull, blood, maxBlood);
      list.add(stackFull);
    }
  }

  @Override
  public boolean showDurabilityBar(ItemStack stack) {
    // Hides the bar while the storage is empty.
    if (getBlood(stack) != 0) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public double getDurabilityForDisplay(ItemStack stack) {
    // The bar fills to 1 minus this value, so it tracks the stored fraction: 250,000 blood gives
    // 0.75 here and a quarter-full bar.
    return 1.0 - ((double) getBlood(stack) / maxBlood);
  }

  @Override
  public int getRGBDurabilityForDisplay(ItemStack stack) {
    // A fixed colour with full red and green and no blue, so the bar stays yellow at any amount.
    return MathHelper.func_180183_b(1.0F, 1.0F, 0.0F);
  }

  @Override
  public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    ItemStack stack = player.func_184586_b(hand);

    // A sneaking use only flips the enabled flag and never equips the item.
    if (player.func_70093_af()) {
      toggleEnabled(stack);
      return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    } else {
      // Equipping happens on the server only.
      if (!world.field_72995_K) {
        ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);
        // Takes the first slot that is empty (null or an empty stack) and accepts the held item;
        // the break stops after one slot is filled.
        for (int i = 0; i < trinkets.getSlots(); i++) {
          if ((trinkets.getStackInSlot(i) == null || trinkets.getStackInSlot(i).func_190926_b())
              && trinkets.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
            // A copy goes into the slot so that the slot and the hand hold separate stacks.
            trinkets.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
            // Outside creative mode the held stack is emptied, so the item moves instead of being
            // duplicated.
            if (!player.field_71075_bZ.field_75098_d) {
              player.func_184586_b(hand).func_190920_e(0);
            }
            this.onEquipped(player.func_184586_b(hand), player);
            break;
          }
        }
      }
      return ActionResult.newResult(EnumActionResult.FAIL, player.func_184586_b(hand));
    }

  }

  @Override
  public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot,
      boolean isSelected) {
    // Runs each tick for the stack in an entity's inventory; only players get past the clamp.
    super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    int bloodPerTick = 1;

    // Clamps the amount into 0..maxBlood first, which also corrects an overshoot left by a blood
    // ball pickup on the previous tick.
    if (getBlood(stack) <= 0) {
      setBlood(stack, 0);
    }
    if (getBlood(stack) > maxBlood) {
      setBlood(stack, maxBlood);
    }
    if (entityIn instanceof EntityPlayer) {
      EntityPlayer player = (EntityPlayer) entityIn;
      if (isEnabled(stack)) {
        if (player.field_70173_aa % 1 == 0) {
          // Transfers go to the main-hand item only, one unit per tick from this stack.
          ItemStack heldStack = player.func_184614_ca();
          if (heldStack.func_77973_b() instanceof MidnightRose) {
            // A MidnightRose holding exactly 10,000 is skipped, and an empty storage gives
            // nothing.
            if (((MidnightRose) heldStack.func_77973_b()).getBlood(heldStack) != 10000) {
              if (getBlood(stack) != 0) {
                ((MidnightRose) heldStack.func_77973_b()).setBlood(heldStack,
                    (((MidnightRose) heldStack.func_77973_b()).getBlood(heldStack) + bloodPerTick));
                setBlood(stack, (getBlood(stack) - bloodPerTick));
              }
            }
          }

          if (heldStack.func_77973_b() instanceof BloodStorage) {
            if (((BloodStorage) heldStack.func_77973_b()).getBlood(heldStack) != maxBlood) {
              if (getBlood(stack) != 0) {
                // Only a disabled held storage is filled. When this very stack is in the main hand
                // it is enabled, so it never feeds itself.
                if (!isEnabled(heldStack)) {
                  ((BloodStorage) heldStack.func_77973_b()).setBlood(heldStack,
                      (((BloodStorage) heldStack.func_77973_b()).getBlood(heldStack) + bloodPerTick));
                  setBlood(stack, (getBlood(stack) - bloodPerTick));
                }
              }
            }
          }
        }
      }

      // Blutbälle
      int r = 2;
      double x = player.field_70165_t;
      double y = player.field_70163_u;
      double z = player.field_70161_v;
      // The pickup box reaches r = 2 blocks from the player on each axis, making a cube 4 blocks
      // wide, and the query excludes the player.
      AxisAlignedBB axisalignedbb = new AxisAlignedBB(x - r, y - r, z - r,
          x + r, y + r, z + r);
      List<Entity> list =
          player.field_70170_p.func_72839_b(player, axisalignedbb);

      for (Entity target : list) {
        if (!list.isEmpty() && target instanceof EntityBloodBall) {
          EntityBloodBall bloodBall = (EntityBloodBall) target;
          // Absorbs balls whenever the store is below maxBlood, even while disabled. The ball's
          // whole xpValue is added, so 999,990 plus a ball worth 50 stores 1,000,040 until the
          // clamp on the next tick.
          if (getBlood(stack) != maxBlood) {
            setBlood(stack, (getBlood(stack) + bloodBall.xpValue));
            // Only the server removes the ball entity.
            if (!worldIn.field_72995_K) {
              bloodBall.func_70106_y();
            }
          }
        }
      }
    }
  }

  // Blutgefüller
  @Override
  public void onWornTick(ItemStack stack, EntityLivingBase entityBase) {
    // Runs for the stack while it is worn in a trinket slot and mirrors the inventory tick, so any
    // change to the transfer or pickup rules has to be made in both methods.
    if (entityBase instanceof EntityPlayer) {
      EntityPlayer player = (EntityPlayer) entityBase;
      int bloodPerTick = 1;

      // Same clamp into 0..maxBlood as the inventory tick.
      if (getBlood(stack) <= 0) {
        setBlood(stack, 0);
      }
      if (getBlood(stack) > maxBlood) {
        setBlood(stack, maxBlood);
      }

      if (isEnabled(stack)) {
        if (player.field_70173_aa % 1 == 0) {
          // Feeds the main-hand item under the same rules as the inventory tick.
          ItemStack heldStack = player.func_184614_ca();
          if (heldStack.func_77973_b() instanceof MidnightRose) {
            if (((MidnightRose) heldStack.func_77973_b()).getBlood(heldStack) != 10000) {
              if (getBlood(stack) != 0) {
                ((MidnightRose) heldStack.func_77973_b()).setBlood(heldStack,
                    (((MidnightRose) heldStack.func_77973_b()).getBlood(heldStack) + bloodPerTick));
                setBlood(stack, (getBlood(stack) - bloodPerTick));
              }
            }
          }

          if (heldStack.func_77973_b() instanceof BloodStorage) {
            if (((BloodStorage) heldStack.func_77973_b()).getBlood(heldStack) != maxBlood) {
              if (getBlood(stack) != 0) {
                if (!isEnabled(heldStack)) {
                  ((BloodStorage) heldStack.func_77973_b()).setBlood(heldStack,
                      (((BloodStorage) heldStack.func_77973_b()).getBlood(heldStack) + bloodPerTick));
                  setBlood(stack, (getBlood(stack) - bloodPerTick));
                }
              }
            }
          }
        }
      }

      // Blutbälle
      int r = 2;
      double x = player.field_70165_t;
      double y = player.field_70163_u;
      double z = player.field_70161_v;
      AxisAlignedBB axisalignedbb = new AxisAlignedBB(x - r, y - r, z - r,
          x + r, y + r, z + r);
      List<Entity> list =
          player.field_70170_p.func_72839_b(player, axisalignedbb);

      for (Entity target : list) {
        if (!list.isEmpty() && target instanceof EntityBloodBall) {
          EntityBloodBall bloodBall = (EntityBloodBall) target;
          // Same overshoot-then-clamp behaviour as the inventory tick. The side check uses the
          // player's world because this method receives no world parameter.
          if (getBlood(stack) != maxBlood) {
            setBlood(stack, (getBlood(stack) + bloodBall.xpValue));
            if (!player.field_70170_p.field_72995_K) {
              bloodBall.func_70106_y();
            }
          }
        }
      }
    }
  }

}
