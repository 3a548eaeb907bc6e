/*
 * Catches a wearer whose field_70163_u falls below -34, on the side where field_72995_K is false
 * and only while the keepInventory rule is off. The player is passed over if func_184812_l_() or
 * either field_71075_bZ flag is set, or if all four darkness armour pieces are worn. Otherwise the
 * player is moved to height 5 at the same x and z. func_70645_a is then called with
 * DamageSource.field_76380_i, followed by func_70606_j(0.0F).
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.api.trinket_inventory.TrinketType;
import elmerel.init.ItemsInit;
import elmerel.init.basics.BasicTrinket;

public class MirrorVessel extends BasicTrinket {

    public MirrorVessel(String name, int max_stack_size) {
        super(name, max_stack_size);
        // Passes 6 to func_77656_e at construction; nothing in this class reads the value back.
        func_77656_e(6);
    }

    @Override
    public TrinketType getTrinketType(ItemStack s) {
        return TrinketType.AMULET_BELT;
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        list.add(I18n.func_74837_a("trinket.description.mirror_vessel"));
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entityBase) {
        if (entityBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityBase;

            // Both conditions must hold: the branch is skipped where field_72995_K is true and
            // whenever the keepInventory game rule is on.
            if(!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
                if(player.field_70163_u < -34 && stack != null) {
                    // Any of the three checks returns at once, so a player below -34 who matches
                    // one is left where they are.
                    if (player.func_184812_l_() || player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b)
                        return;

                    if (!playerHasSetDarkness(player)) {
                        // The position is set first, at y 5 with the current x and z, and only
                        // then are func_70645_a and func_70606_j(0.0F) called.
                        player.func_70107_b(player.field_70165_t, 5, player.field_70161_v);
                        player.func_70645_a(DamageSource.field_76380_i);
                        player.func_70606_j(0.0F);
                    }
                }
            }
        }
    }

    /**
     * True only when armour slots 3, 2, 1 and 0 hold exactly the darkness helmet, chestplate,
     * leggings and boots in that order; any other item in any slot gives false.
     */
    private boolean playerHasSetDarkness(EntityPlayer player) {
        Item item_h  = player.field_71071_by.field_70460_b.get(3).func_77973_b();
        Item item_ch = player.field_71071_by.field_70460_b.get(2).func_77973_b();
        Item item_l  = player.field_71071_by.field_70460_b.get(1).func_77973_b();
        Item item_b  = player.field_71071_by.field_70460_b.get(0).func_77973_b();

        return item_h  != null && item_h  == ItemsInit.ARMOR_DARKNESS_HELMET
            && item_ch != null && item_ch == ItemsInit.ARMOR_DARKNESS_CHESTPLATE
            && item_l  != null && item_l  == ItemsInit.ARMOR_DARKNESS_LEGGINGS
            && item_b  != null && item_b  == ItemsInit.ARMOR_DARKNESS_BOOTS;
    }
}
