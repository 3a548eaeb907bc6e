/*
 * Turns dropped items caught in an explosion into recipe outputs. explodeCraft walks the entities
 * the explosion affects, and for each item entity and each recipe in CraftExplodeItem.recipes that
 * matches its stack, handleExplodeItemCraft tries to craft. A stack matching several recipes is
 * processed once per recipe, and later recipes see the count already reduced by earlier ones.
 */
package elmerel.supporting.event.craft;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import elmerel.init.crafts.explode_item.CraftExplodeItem;
import elmerel.init.crafts.explode_item.ExplodeItemRecipe;

public class CraftExplodeEvent {
    @SubscribeEvent
    public void explodeCraft(ExplosionEvent.Detonate e) {
        List<Entity> affectedEntities = e.getAffectedEntities();

        affectedEntities.forEach(affected -> {
            if (affected instanceof EntityItem) {
                EntityItem entity = (EntityItem) affected;
                ItemStack stack = entity.func_92059_d();

                for (ExplodeItemRecipe r : CraftExplodeItem.recipes) {
                    if (r.matches(stack))
                        handleExplodeItemCraft(e, r, entity);
                }
            }
        });
    }

    private static void handleExplodeItemCraft(ExplosionEvent.Detonate e, ExplodeItemRecipe recipe, EntityItem entity){
        ThreadLocalRandom rand = ThreadLocalRandom.current();

        // An empty source stack is skipped, for instance one used up by an earlier matching
        // recipe.
        if (entity.func_92059_d().func_190916_E() == 0)
            return;

        // Integer division sets the number of tries: 10 items with an input amount of 3 give 3
        // tries, and the leftover item is not used.
        int attempts = (int) Math.floor(entity.func_92059_d().func_190916_E() / recipe.getInputAmount());

        for (int i = 0; i < attempts; ++i) {
            EntityItem item = new EntityItem(e.getWorld(), entity.field_70165_t, entity.field_70163_u,
                    entity.field_70161_v, recipe.getOutputStack().func_77946_l());

            // The output starts at rest on the source item's position and cannot be picked up for
            // 10 ticks.
            item.field_70159_w = 0;
            item.field_70181_x = 0;
            item.field_70179_y = 0;
            item.func_174867_a(10);

            // Each crafted item survives the explosion only with the recipe's chance
            if (!e.getWorld().field_72995_K && recipe.getSurviveChance() >= rand.nextInt(1, 101)) {
                ((WorldServer)e.getWorld()).func_175739_a(EnumParticleTypes.SMOKE_NORMAL, item.field_70165_t,
                        item.field_70163_u + 0.5D, item.field_70161_v, 18, 0.2D, 0.2D, 0.2D, 1.0E-4F);
                // Reached only on a successful roll: nextInt(1, 101) gives 1 to 100, so a survive
                // chance of 30 passes 30 rolls in 100, and the remote check ahead of the cast
                // keeps the WorldServer cast on the server. Failed tries spawn nothing and take
                // nothing from the source stack.
                e.getWorld().func_72838_d(item);
                entity.func_92059_d().func_190918_g(recipe.getInputAmount());
            }
        }
    }
}
