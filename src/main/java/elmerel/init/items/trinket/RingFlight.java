/*
 * Ring whose only addition to Ring is the func_77624_a tooltip, which appends the translated
 * ring_flight description; any other behaviour comes from Ring itself.
 */
package elmerel.init.items.trinket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class RingFlight extends Ring {

    public RingFlight(String name, int max_stack_size) {
        super(name, max_stack_size);
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        list.add(I18n.func_74837_a("trinket.description.ring_flight"));
    }
}
