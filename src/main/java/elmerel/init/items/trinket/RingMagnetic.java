/*
 * Keeps an on/off flag under IsActive in the stack's NBT, and func_77636_d follows it. Using the
 * ring while func_70093_af() is true flips the flag. Otherwise, where field_72995_K is false, a
 * copy of the held stack goes into the first empty trinket slot that accepts it. While the flag is
 * on and func_70093_af() is false, each EntityItem in a cube around the player is moved to half a
 * block above the player. func_77663_a uses radius 6, and onWornTick, which runs while the ring is
 * worn, uses radius 10.
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.supporting.handler.ItemNBTHelper;

public class RingMagnetic extends Ring {

    public RingMagnetic(String name, int max_stack_size) {
        super(name, max_stack_size);
    }

    /**
     * Returns the IsActive flag, so this state always matches the last toggle.
     */
    public boolean func_77636_d(ItemStack stack) {
        return isEnabled(stack);
    }

    public boolean isEnabled(ItemStack stack) {
        return ItemNBTHelper.getBoolean(stack, "IsActive", false);
    }

    /**
     * Reads, then writes the opposite value; a stack without the key reads as false and becomes
     * true.
     */
    public void toggleEnabled(ItemStack stack) {
        ItemNBTHelper.setBoolean(stack, "IsActive", !isEnabled(stack));
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        list.add(I18n.func_74837_a("trinket.description.ring_magnetic"));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // Toggles on whichever side runs this call and returns SUCCESS without equipping anything.
        if (player.func_70093_af()) {
            toggleEnabled(stack);
            return ActionResult.newResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
        }

        EnumActionResult result = EnumActionResult.FAIL;
        if(!world.field_72995_K) {
            ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler(player);

            // Slots are scanned in order and the loop stops at the first empty slot that accepts
            // the stack; if none does, result stays FAIL and the held stack is not changed.
            for(int i = 0; i < trinkets.getSlots(); i++) {
                if (trinkets.getStackInSlot(i) == null || trinkets.getStackInSlot(i).func_190926_b()){
                    if(trinkets.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                        // The slot gets a copy, so the held stack can then be set to count 0;
                        // while field_75098_d is true it keeps its count.
                        trinkets.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

                        if (!player.field_71075_bZ.field_75098_d)
                            player.func_184586_b(hand).func_190920_e(0);

                        // onEquipped receives the held stack, which by now has count 0 unless
                        // field_75098_d is true.
                        onEquipped(player.func_184586_b(hand), player);
                        result = EnumActionResult.SUCCESS;
                        break;
                    }
                }
            }
        }

        // Returns SUCCESS when the ring was equipped, else FAIL.
        return ActionResult.newResult(result, player.func_184586_b(hand));
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        super.func_77663_a(stack, world, entity, slot, isSelected);

        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
            // Radius 6 gives a 12-block cube centred on the player's position.
            int r = 6;

            if (isEnabled(stack) && !player.func_70093_af()) {
                AxisAlignedBB axisalignedbb = new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r);
                List<Entity> list = player.field_70170_p.func_72839_b(player, axisalignedbb);

                // Only EntityItem targets are moved, each to the player's x and z at y + 0.5.
                for(Entity target : list) {
                    if (!list.isEmpty() && target instanceof EntityItem)
                        target.func_70634_a(x, y+0.5, z);
                }
            }
        }
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entityBase) {
        if (entityBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityBase;
            double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
            // Radius 10 gives a 20-block cube; the pull runs under the same IsActive and
            // func_70093_af() conditions as in func_77663_a.
            int r = 10;

            if (isEnabled(stack) && !player.func_70093_af()) {
                AxisAlignedBB axisalignedbb = new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r);
                List<Entity> list = player.field_70170_p.func_72839_b(player, axisalignedbb);

                for(Entity target : list) {
                    if (!list.isEmpty() && target instanceof EntityItem)
                        target.func_70634_a(x, y+0.5, z);
                }
            }
        }
    }
}
