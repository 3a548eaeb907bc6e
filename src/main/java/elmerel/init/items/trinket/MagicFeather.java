/*
 * Gives a belt trinket a limited run of extra jumps followed by a cooldown, with all state kept
 * per stack in NBT. On the client, onWornTick turns each fresh rise of field_78901_c into a
 * func_70664_aZ call and counts presses made while field_70122_E is false. Reaching maxCount loads
 * maxTime into time_reload. On any side, func_77663_a and onWornTick each lower a positive time by
 * one per call and pass it to func_184811_cZ().func_185145_a. The fall flag set by the client
 * branch makes the player's field_70143_R zero.
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.api.trinket_inventory.TrinketType;
import elmerel.api.trinket_inventory.packet.PacketFeatherFall;
import elmerel.api.trinket_inventory.packet.PacketHandler;
import elmerel.init.basics.BasicTrinket;
import elmerel.supporting.handler.ItemNBTHelper;

/**
 * Belt trinket whose state lives in the stack's NBT under "count_jump", "time_reload",
 * "jump_down" and "fall", so each stack keeps its own count and cooldown.
 */
public class MagicFeather extends BasicTrinket {

    public MagicFeather(String name, int max_stack_size) {
        super(name, max_stack_size);
    }

    @Override
    public TrinketType getTrinketType(ItemStack stack) {
        return TrinketType.BELT;
    }

    // NBT Handler

    private String countKey = "count_jump";
    /**
     * Count that starts the cooldown: with 4, the fourth counted press sets time to maxTime and
     * the count back to 0.
     */
    private int maxCount = 4;

    public boolean isJumpDown(ItemStack stack) {
        return ItemNBTHelper.getBoolean(stack, "jump_down", false);
    }

    public void setJumpDown(ItemStack stack, boolean jumpDown) {
        ItemNBTHelper.setBoolean(stack, "jump_down", jumpDown);
    }

    public int getCount(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, countKey, 0);
    }

    public void setCount(ItemStack stack, int count) {
        ItemNBTHelper.setInt(stack, countKey, count);
    }

    private String timeKey = "time_reload";
    /**
     * Value loaded into time_reload when the count reaches maxCount; each tick method that sees it
     * positive lowers it by one.
     */
    private int maxTime = 100;

    public int getTime(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, timeKey, 0);
    }

    public void setTime(ItemStack stack, int time) {
        ItemNBTHelper.setInt(stack, timeKey, time);
    }

    /**
     * Adds the description, a blank line, and then either the idea credit or the press-alt hint,
     * chosen by GuiScreen.func_175283_s().
     */
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        list.add(I18n.func_74837_a("trinket.description.magic_feather"));

        list.add("");
        if (GuiScreen.func_175283_s()) {
            list.add(I18n.func_74837_a("info.author.idea") + " Quillmaker");
        } else
            list.add(I18n.func_74837_a("info.press.alt"));
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        super.func_77663_a(stack, world, entity, slot, isSelected);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // An empty tag marks a stack that has never been written, so all three keys are stored
            // with zero or false before they are first read.
            if (ItemNBTHelper.getNBT(stack).func_82582_d()) {
                setTime(stack, 0);
                setCount(stack, 0);
                setJumpDown(stack, false);
            }

            // The current time is passed to the tracker before the decrement, so a stored 100 is
            // reported as 100 and left as 99.
            if (getTime(stack) > 0) {
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), getTime(stack));
                setTime(stack, getTime(stack) - 1);
            }

            // The clamp turns any stored negative value into 0, so the time == 0 test in
            // onWornTick can pass again.
            if (getTime(stack) < 0)
                setTime(stack, 0);
        }
    }

    /**
     * Only the client branch below updates fall; the client's server is sent PacketFeatherFall.
     */
    public boolean isFall(ItemStack stack) {
        return ItemNBTHelper.getBoolean(stack, "fall", false);
    }

    public void setFall(ItemStack stack, boolean fall) {
        ItemNBTHelper.setBoolean(stack, "fall", fall);
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entityBase) {
        // Client-only branch, because field_71158_b is read from EntityPlayerSP; its result
        // reaches the server only through PacketFeatherFall.
        if (entityBase.field_70170_p.field_72995_K && entityBase instanceof EntityPlayerSP) {
            EntityPlayerSP playerSP = (EntityPlayerSP) entityBase;

            // jump_down holds the previous tick's input, so keeping the input held calls
            // func_70664_aZ only once. A running cooldown or a released input clears it. A press
            // adds to the count only while field_70122_E is false.
            if(getTime(stack) == 0 && playerSP.field_71158_b.field_78901_c) {
                if (!isJumpDown(stack)) {
                    playerSP.func_70664_aZ();
                    if (!playerSP.field_70122_E)
                        setCount(stack, getCount(stack) + 1);
                }
                setJumpDown(stack, true);
            } else setJumpDown(stack, false);

            // When the input is released and field_70122_E is true, the count goes back to 0, so a
            // new run of presses starts from zero.
            if (!playerSP.field_71158_b.field_78901_c && playerSP.field_70122_E && getCount(stack) > 0)
                setCount(stack, 0);

            // Example: the counted presses go 1, 2, 3, 4; at 4, time becomes 100 and the count 0,
            // and presses are ignored until time returns to 0.
            if (getCount(stack) >= maxCount) {
                setTime(stack, maxTime);
                setCount(stack, 0);
            }

            // fall is true only when the count is exactly 1; each such tick the server, which deals
            // the fall damage, is told to hold the fall distance at zero too.
            if (getCount(stack) > 0 && getCount(stack) < 2) {
                setFall(stack, true);
                PacketHandler.INSTANCE.sendToServer(new PacketFeatherFall());
            } else setFall(stack, false);
        }
        // Runs on both sides for any player, so on the client a fall value set just above already
        // applies in this same call.
        if (entityBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityBase;

            // Read from the stack on each call; while it is true, field_70143_R is forced to 0.0F.
            if (isFall(stack))
                player.field_70143_R = 0.0F;

            if (getTime(stack) > 0) {
                player.func_184811_cZ().func_185145_a(stack.func_77973_b(), getTime(stack));
                setTime(stack, getTime(stack) - 1);
            }

            if (getTime(stack) < 0)
                setTime(stack, 0);
        }
    }
}
