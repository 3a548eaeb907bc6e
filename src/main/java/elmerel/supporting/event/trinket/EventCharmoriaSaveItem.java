/*
 * Keeps a player's armor, offhand, main inventory and trinkets past death while a charmoria core
 * keeper is worn, then hands them back on respawn. On a server-side death without keepInventory, a
 * trinket slot holding the core keeper takes one damage and calls keepItems. keepItems copies and
 * empties the three inventory lists into a detached InventoryPlayer and stores it, with the kept
 * trinkets, by UUID. Respawn restores them, while logout or a later keep drops whatever is still
 * stored. Dropping a stored mirror vessel sets a flag; on logout that flag marks the player, and
 * their next join while not alive spawns an EntityMirrorVessel.
 */
package elmerel.supporting.event.trinket;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.items.ItemHandlerHelper;

import elmerel.api.trinket_inventory.ITrinket;
import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.api.trinket_inventory.TrinketKeep;
import elmerel.api.trinket_inventory.cap.CAPTrinket;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.init.ItemsInit;
import elmerel.init.entitys.EntityMirrorVessel;

/**
 * Both maps, the mirror flag and the set of players logged out with a mirror vessel are static.
 * Items survive only while the game runs.
 */
@Mod.EventBusSubscriber(modid = "elmerel")
public class EventCharmoriaSaveItem {

    /**
     * An entry lives from the death that filled it until respawn, logout or the next keepItems
     * removes it.
     */
    private static final Map<UUID, InventoryPlayer> playerKeepsMap = new HashMap<>();
    private static final Map<UUID, NonNullList<ItemStack>> playerKeepsMapTrinkets = new HashMap<>();

    /**
     * Shared by every player: set when dropStoredItems meets a stored mirror vessel, cleared on
     * the next respawn or logout.
     */
    private static boolean mirror;
    /**
     * Holds UUIDs of players who logged out while the mirror flag was set; onPlayerJoin reads and
     * clears them.
     */
    private static final Set<UUID> loggedOut = new HashSet<>();


    /**
     * HIGH priority runs this ahead of normal-priority handlers of the same death.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void charmKeeping(LivingDeathEvent e) {
        EntityLivingBase living = e.getEntityLiving();
        if (living instanceof EntityPlayer && !(living instanceof FakePlayer)) {
            // With keepInventory on, the game keeps everything itself, so nothing is stored.
            if (living.field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
                return;
            }
            // Stored copies are made only on the server side, where the respawn and logout
            // handlers later find them.
            if (!living.field_70170_p.field_72995_K) {
                ITrinketItemHandler trinkets = TrinketAPI.getTrinketHandler((EntityPlayer) living);
                for (int i = 0; i < trinkets.getSlots(); i++) {
                    ItemStack stack = trinkets.getStackInSlot(i);
                    ITrinket trinket = stack.getCapability(CAPTrinket.INV_CAP_TRINKET_ITEM, null);
                    // Each matching slot is damaged by one and calls keepItems on its own.
                    if (trinket == ItemsInit.CHARMORIA_CORE_KEEPER) {
                        stack.func_77972_a(1, (EntityPlayer) living);
                        keepItems((EntityPlayer) living);
                    }
                }
            }
        }
    }

    private static void keepItems(EntityPlayer player) {

        dropStoredItems(player);//just in case some items are still pending return to player


        // No owner is needed while it only holds lists; dropStoredItems assigns one before it
        // drops anything from it.
        InventoryPlayer keepInv = new InventoryPlayer(null);

        UUID playerUUID = player.func_110124_au();

        // Each slot is copied to the same index and the live slot set to EMPTY, so the death drop
        // finds nothing there.
        for (int i = 0; i < player.field_71071_by.field_70460_b.size(); ++i) {
            ItemStack stack = player.field_71071_by.field_70460_b.get(i);
            keepInv.field_70460_b.set(i, stack.func_77946_l());
            player.field_71071_by.field_70460_b.set(i, ItemStack.field_190927_a);
        }

        for (int i = 0; i < player.field_71071_by.field_184439_c.size(); ++i) {
            ItemStack stack = player.field_71071_by.field_184439_c.get(i);
            keepInv.field_184439_c.set(i, stack.func_77946_l());
            player.field_71071_by.field_184439_c.set(i, ItemStack.field_190927_a);
        }

        for (int i = 0; i < player.field_71071_by.field_70462_a.size(); ++i) {
            ItemStack stack = player.field_71071_by.field_70462_a.get(i);
            keepInv.field_70462_a.set(i, stack.func_77946_l());
            player.field_71071_by.field_70462_a.set(i, ItemStack.field_190927_a);
        }

        // Trinket keeping is left to TrinketKeep; the list it returns is stored for returnTrinkets
        // or for dropping.
        playerKeepsMapTrinkets.put(playerUUID, TrinketKeep.keepTrinkets(player));
        playerKeepsMap.put(playerUUID, keepInv);
    }



    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e){
        returnStoredItems(e.player);
        // The flag is shared, so any player's respawn clears it.
        if(getMirror()){
            setMirror(false);
        }
    }

    private static void returnStoredItems(EntityPlayer player) {
        // remove reads and clears the entry together, so a second respawn returns nothing.
        InventoryPlayer keepInv = playerKeepsMap.remove(player.func_110124_au());
        if (keepInv != null) {

            NonNullList<ItemStack> displaced = NonNullList.func_191196_a();

            // Only non-empty kept slots overwrite; for example, a kept helmet in slot 3 replaces a
            // helmet H the respawned player wears there, and H goes to displaced.
            for (int i = 0; i < player.field_71071_by.field_70460_b.size(); i++) {
                ItemStack kept = keepInv.field_70460_b.get(i);
                if (!kept.func_190926_b()) {
                    ItemStack existing = player.field_71071_by.field_70460_b.set(i, kept);
                    if (!existing.func_190926_b()) {
                        displaced.add(existing); // keep old armor
                    }
                }
            }

            for (int i = 0; i < player.field_71071_by.field_184439_c.size(); i++) {
                ItemStack kept = keepInv.field_184439_c.get(i);
                if (!kept.func_190926_b()) {
                    ItemStack existing = player.field_71071_by.field_184439_c.set(i, kept);
                    if (!existing.func_190926_b()) {
                        displaced.add(existing); // keep old offhand
                    }
                }
            }

            for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
                ItemStack kept = keepInv.field_70462_a.get(i);
                if (!kept.func_190926_b()) {
                    ItemStack existing = player.field_71071_by.field_70462_a.set(i, kept);
                    if (!existing.func_190926_b()) {
                        displaced.add(existing); // keep old main item
                    }
                }
            }

            // Displaced stacks are given only after all three lists are restored; giveItemToPlayer
            // inserts each one into free space or drops it at the player.
            for (ItemStack extra : displaced) {
                ItemHandlerHelper.giveItemToPlayer(player, extra);
            }
        }

        // Trinkets are restored independently of whether an inventory entry existed.
        NonNullList<ItemStack> trinkets = playerKeepsMapTrinkets.remove(player.func_110124_au());
        if (trinkets != null) {
            TrinketKeep.returnTrinkets(player, trinkets);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent e){
        // Unless y is below zero, the spawn point is forced to the logout spot raised by 1.2;
        // logging out at y 64 gives a BlockPos built from y 65.2, which is block 65.
        if(!(e.player.field_70163_u < 0)){
            e.player.func_180473_a(new BlockPos(e.player.field_70165_t, e.player.field_70163_u+1.2000000476837158D, e.player.field_70161_v), true);
        }
        // Items still pending for a player who logs out before respawning are dropped at them, not
        // kept for the next session.
        dropStoredItems(e.player);
        // dropStoredItems may just have set the flag, so a stored mirror vessel marks this UUID
        // for the join handler.
        if(getMirror()){
            setLoggedOut(e.player.func_110124_au(), true);
            setMirror(false);
        }
    }

    @SubscribeEvent
    public static void onPlayerJoin(EntityJoinWorldEvent e){
        // Applies only to a player entity that is not alive as it enters the world, on the server,
        // marked by a mirror-vessel logout, and only with keepInventory off.
        if(!e.getEntity().func_70089_S() && e.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) e.getEntity();
            if (!player.field_70170_p.field_72995_K && getLoggedOut(player.func_110124_au()) && !player.field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
                if (!player.field_70170_p.field_72995_K) {
                    // The vessel spawns 1.2 above the player, holds one charmoria fruit, and
                    // records its owner as the UUID string.
                    EntityMirrorVessel vessel = new EntityMirrorVessel(player.field_70170_p, player.field_70165_t, player.field_70163_u+ 1.2000000476837158D, player.field_70161_v, new ItemStack(ItemsInit.CHARMORIA_FRUIT,1));
                    vessel.setOwner(player.func_110124_au().toString());
                    player.field_70170_p.func_72838_d(vessel);
                    // Clearing the mark means one logout yields one EntityMirrorVessel.
                    setLoggedOut(player.func_110124_au(), false);
                }
            }
        }
    }

    private static boolean getLoggedOut(UUID id){
        return loggedOut.contains(id);
    }

    private static void setLoggedOut(UUID id, boolean b){
        // A set, so marking the same UUID twice counts once and a single removal clears it.
        if (b) loggedOut.add(id); else loggedOut.remove(id);
    }

    private static boolean getMirror(){
        return mirror;
    }

    private static void setMirror(boolean b){
        mirror = b;
    }

    private static void dropStoredItems(EntityPlayer player) {
        // armor, offhand, inventory
        InventoryPlayer keepInv = playerKeepsMap.remove(player.func_110124_au());
        if (keepInv != null) {
            // dropAllItems drops from its owning player, so the detached inventory is bound to
            // this player first.
            keepInv.field_70458_d = player;
            keepInv.func_70436_m();
        }

        NonNullList<ItemStack> trinkets = playerKeepsMapTrinkets.remove(player.func_110124_au());
        if (trinkets != null) {
            for (ItemStack stack : trinkets) {
                if (!stack.func_190926_b()) {
                    // Each non-empty kept trinket is dropped around the player.
                    player.func_146097_a(stack, true, false);
                }
                // This check is separate from the empty check, and any stored mirror vessel stack
                // sets the shared flag.
                if(stack.func_77973_b() == ItemsInit.MIRROR_VESSEL){
                    setMirror(true);
                }
            }
        }
    }
}
