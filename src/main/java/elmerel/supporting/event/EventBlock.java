/*
 * Changes block drops when a player mines one of the two mod ores while holding a mod tool from
 * either the matching or the opposite set. The handler checks the main-hand item through two
 * helpers. A matching tool can add a bonus cluster, while an opposite tool clears the drops, sets
 * off an explosion at the block and leaves one vanilla block stack instead. Every branch runs only
 * on the server and also needs Event.getNoSun() or Event.getNoMoon() to be false.
 */
package elmerel.supporting.event;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;

@Mod.EventBusSubscriber(modid = "elmerel")
public class EventBlock {
    @SubscribeEvent
    public static void onDrops(BlockEvent.HarvestDropsEvent e) {
        Block block = e.getState().func_177230_c();
        EntityPlayer harvester = e.getHarvester();

        // Drops with no harvesting player pass through unchanged.
        if (harvester != null) {
            if (astriumTool(harvester)) {
                // Math.random() < 0.5 adds the cluster on about half of the breaks, on top of the
                // ore's normal drops.
                if (block == BlocksInit.ORE_ASTERIUM && Math.random() < 0.5
                        && !e.getWorld().field_72995_K && !Event.getNoSun()) {
                    e.getDrops().add(new ItemStack(ItemsInit.CLUSTER_ASTERIUM, 1));
                }
                // Mining the opposite ore with this tool blows it up
                if (block == BlocksInit.ORE_OTRIUM && !e.getWorld().field_72995_K && !Event.getNoMoon()) {
                    explodeAndDrop(e, new ItemStack(Blocks.field_150377_bs));
                }
            }

            if (otriumTool(harvester)) {
                if (block == BlocksInit.ORE_OTRIUM && Math.random() < 0.5
                        && !e.getWorld().field_72995_K && !Event.getNoMoon()) {
                    e.getDrops().add(new ItemStack(ItemsInit.CLUSTER_OTRIUM, 1));
                }
                if (block == BlocksInit.ORE_ASTERIUM && !e.getWorld().field_72995_K && !Event.getNoSun()) {
                    explodeAndDrop(e, new ItemStack(Blocks.field_150377_bs));
                }
            }
        }
    }

    private static boolean astriumTool(EntityPlayer player){
        Item heldItem = player.func_184614_ca().func_77973_b();
        return heldItem == ItemsInit.D_ASTERIUM_PICKAXE || heldItem == ItemsInit.D_ASTERIUM_HAMMER
                || heldItem == ItemsInit.D_ASTERIUM_MULTI_TOOL;
    }

    private static boolean otriumTool(EntityPlayer player) {
        Item heldItem = player.func_184614_ca().func_77973_b();
        return heldItem == ItemsInit.D_OTRIUM_PICKAXE || heldItem == ItemsInit.D_OTRIUM_HAMMER
                || heldItem == ItemsInit.D_OTRIUM_MULTI_TOOL;
    }

    /**
     * Clears first so the ore's own drops are lost, then explodes at the block centre (each
     * coordinate plus 0.5) with strength 3.5 and no source entity; the two false flags turn off
     * fire and terrain damage, and the given stack becomes the only drop.
     */
    private static void explodeAndDrop(BlockEvent.HarvestDropsEvent e, ItemStack drop) {
        e.getDrops().clear();
        e.getWorld().func_72885_a(null, e.getPos().func_177958_n() + 0.5F,
                e.getPos().func_177956_o() + 0.5F, e.getPos().func_177952_p() + 0.5F,
                3.5F, false, false);
        e.getDrops().add(drop);
    }
}
