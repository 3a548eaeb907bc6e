/*
 * Adds thrust to a wearer who is in Material.field_151587_i or for whom func_180799_ab() is true.
 * The thrust is applied through func_191958_b from the forward and strafe inputs. If
 * func_184812_l_() is true, the thrust is free. Otherwise it needs at least 20 from
 * PlayerExperience.getPlayerXP, and 1 of that is removed each time field_70173_aa is a multiple of
 * 180.
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import elmerel.supporting.handler.PlayerExperience;

public class RingInfernalBowels extends Ring {

    public RingInfernalBowels(String name, int max_stack_size) {
        super(name, max_stack_size);
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        list.add(I18n.func_74837_a("trinket.description.ring_infernal_bowels"));
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entityBase) {
        if (entityBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityBase;
            boolean swimming = player.func_70055_a(Material.field_151587_i) || player.func_180799_ab();

            // Base forward thrust: backward input gets 30% of it (-0.018), and strafe gets half
            // (0.03) with the sign of field_70702_br.
            float speed = 0.06F;
            if(swimming) {
                if(!player.func_184812_l_()) {
                    // Below 20 nothing happens, and each charge removes only 1, so the cost alone
                    // never takes the value under 19.
                    if(PlayerExperience.getPlayerXP(player) >= 20) {
                        if (player.field_191988_bg > 0) {
                            player.func_191958_b(0.0F, 0.0F, 1F, speed);
                        } else if (player.field_191988_bg < 0)
                            player.func_191958_b(0.0F, 0.0F, 1F, -speed * 0.3F);

                        if (player.field_70702_br != 0)
                            player.func_191958_b(1.0F, 0.0F, 0.0F, 0.5F * speed * Math.signum(player.field_70702_br));

                        // 20 * 9 = 180, so the charge falls only on ticks where field_70173_aa is
                        // a multiple of 180 and the player is still in this branch.
                        if (player.field_70173_aa % (20 * 9) == 0)
                            PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - 1);
                    }
                } else {
                    if (player.field_191988_bg > 0) {
                        player.func_191958_b(0.0F, 0.0F, 1F, speed);
                    } else if (player.field_191988_bg < 0)
                        player.func_191958_b(0.0F, 0.0F, 1F, -speed * 0.3F);

                    if (player.field_70702_br != 0)
                        player.func_191958_b(1.0F, 0.0F, 0.0F, 0.5F * speed * Math.signum(player.field_70702_br));
                }
            }
        }
    }
}
