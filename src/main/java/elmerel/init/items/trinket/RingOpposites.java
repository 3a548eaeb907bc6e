/*
 * Adds thrust through func_191958_b to a wearer in either Material.field_151586_h or
 * Material.field_151587_i, with the lava tests raising the speed by 1.2. If func_184812_l_() is
 * true, the thrust is free. Otherwise it needs at least 20 from PlayerExperience.getPlayerXP, and
 * 3 of that is removed each time field_70173_aa is a multiple of 120.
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

public class RingOpposites extends Ring {

    public RingOpposites(String name, int max_stack_size) {
        super(name, max_stack_size);
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        list.add(I18n.func_74837_a("trinket.description.ring_opposites"));
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entityBase) {
        if (entityBase instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityBase;
            boolean inWater = player.func_70055_a(Material.field_151586_h) || player.func_70090_H(),
                    inLava = player.func_70055_a(Material.field_151587_i) || player.func_180799_ab();

            // Example: in lava the speed is 0.072, giving -0.0216 backward and 0.036 strafe; in
            // water only it stays 0.06. When both flags are true, the lava value is used.
            float speed = 0.06F * ((inLava) ? 1.2F : 1.0F);
            if(inWater || inLava) {
                if(!player.func_184812_l_()) {
                    // The gate is 20 and each charge removes 3, so the cost alone can take the
                    // value down to 17 before the thrust stops.
                    if(PlayerExperience.getPlayerXP(player) >= 20) {
                        if (player.field_191988_bg > 0) {
                            player.func_191958_b(0.0F, 0.0F, 1F, speed);
                        } else if (player.field_191988_bg < 0)
                            player.func_191958_b(0.0F, 0.0F, 1F, -speed * 0.3F);

                        if (player.field_70702_br != 0)
                            player.func_191958_b(1.0F, 0.0F, 0.0F, 0.5F * speed * Math.signum(player.field_70702_br));

                        // 20 * 6 = 120, so the charge of 3 falls on ticks where field_70173_aa is
                        // a multiple of 120 while in water or lava.
                        if (player.field_70173_aa % (20 * 6) == 0)
                            PlayerExperience.setPlayerExperience(player, PlayerExperience.getPlayerXP(player) - 3);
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
