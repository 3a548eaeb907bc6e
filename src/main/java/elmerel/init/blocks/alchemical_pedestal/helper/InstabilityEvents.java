/*
 * Applies random hazards around a block: potion effects, explosions, lightning, teleports, mob
 * spawns, item loss and block breakage near pos. Every public setSE method except setSEMobSpawn
 * rolls Math.random() against a probability before acting. The mob-spawn and item-removal hazards
 * are rate-limited by counters that count calls, not ticks. These counters are static, so every
 * caller in the same JVM shares and resets them. The entity hazards search a cube of half-width r
 * around pos's minimum corner, not its centre.
 */
package elmerel.init.blocks.alchemical_pedestal.helper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import elmerel.init.blocks.TileSimpleInventory;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;

public class InstabilityEvents {

    /**
     * Counts calls since the last mob spawn and is compared against maxT in setSEMobSpawn.
     */
    private static int timeMobSpawn = 0;
    /**
     * Counts calls since the last item wipe; it resets only when setSERemoveRandomItems actually
     * finds a pedestal at pos.
     */
    private static int timeToRemove = 0;

    private static int getTimeMobSpawn() {
        return timeMobSpawn;
    }

    private static int addTimeMobSpawn() {
        return ++timeMobSpawn;
    }

    private static int resetTimeMobSpawn() {
        return timeMobSpawn = 0;
    }

    private static int getTimeToRemoveItems() {
        return timeToRemove;
    }

    private static int addTimeToRemoveItems() {
        return ++timeToRemove;
    }

    private static int resetTimeToRemoveItems() {
        return timeToRemove = 0;
    }

    /**
     * seconds becomes ticks at 20 per second, so 20 gives 400 ticks.
     */
    public static PotionEffect setEffect(Potion potion, int seconds, int amplifier, boolean ambient, boolean particle) {
        return new PotionEffect(potion, seconds * 20, amplifier, ambient, particle);
    }

    /**
     * Defaults both ambient and particle to true.
     */
    public static PotionEffect setEffect(Potion potion, int seconds, int amplifier) {
        return setEffect(potion, seconds, amplifier, true, true);
    }

    /**
     * Uses a fixed 20-second duration; amplifier is zero-based, so 1 means a level II effect.
     */
    public static PotionEffect setEffect(Potion potion, int amplifier) {
        return setEffect(potion, 20, amplifier);
    }

    /**
     * Each player, animal or other ageable entity in the box independently gets every listed
     * effect with probability rand, so rand 0.25 hits about one in four of them; entities of any
     * other type are ignored. The cast to EntityLivingBase holds because all three accepted types
     * are living entities.
     */
    public static void setSEEffect(BlockPos pos, World world, int r, float rand, PotionEffect... effect) {
        List<Entity> list = world.func_72872_a(Entity.class, new AxisAlignedBB(pos.func_177958_n() - r, pos.func_177956_o() - r, pos.func_177952_p() - r, pos.func_177958_n() + r, pos.func_177956_o() + r, pos.func_177952_p() + r));
        for (Entity target : list) {
            if (target instanceof EntityPlayer || target instanceof EntityAnimal || target instanceof EntityAgeable) {
                if (Math.random() < rand) {
                    // Each target receives its own copy of each effect, so one PotionEffect
                    // instance is not shared by several entities.
                    for (PotionEffect potion : effect) {
                        ((EntityLivingBase) target).func_70690_d(new PotionEffect(potion));
                    }
                }
            }
        }
    }

    /**
     * A call below maxT only counts up. Once the counter reaches maxT, each mob in the array is
     * placed at a random point up to dis blocks away on X and Z, one block above pos. The counter
     * resets after any mob spawns, so if no mob finds air, the next call tries again at once.
     */
    public static void setSEMobSpawn(BlockPos pos, World world, int maxT, int dis, Entity... mob) {
        if (getTimeMobSpawn() >= maxT) {
            for (Entity entity : mob) {
                // nextDouble() * 2dis - dis lies in [-dis, dis); with dis 4, a roll of 0.75 gives
                // an offset of +2.
                double offsetX = world.field_73012_v.nextDouble() * (2 * dis) - dis;
                double offsetY = 1;
                double offsetZ = world.field_73012_v.nextDouble() * (2 * dis) - dis;
                double spawnX = pos.func_177958_n() + offsetX;
                double spawnY = pos.func_177956_o() + offsetY;
                double spawnZ = pos.func_177952_p() + offsetZ;
                // BlockPos floors the doubles, so the air check looks at the block that contains
                // the spawn point.
                BlockPos mobPos = new BlockPos(spawnX, spawnY, spawnZ);
                // Re-roll the horizontal position until the spawn block is air, 16 times at most;
                // a mob that finds no air is not spawned.
                for (int tries = 0; tries < 16 && world.func_180495_p(mobPos).func_177230_c() != Blocks.field_150350_a; tries++) {
                    offsetX = world.field_73012_v.nextDouble() * (2 * dis) - dis;
                    offsetZ = world.field_73012_v.nextDouble() * (2 * dis) - dis;
                    spawnX = pos.func_177958_n() + offsetX;
                    spawnZ = pos.func_177952_p() + offsetZ;
                    mobPos = new BlockPos(spawnX, spawnY, spawnZ);
                }
                if (world.func_180495_p(mobPos).func_177230_c() != Blocks.field_150350_a) continue;
                // Mobs may be handed the same equipment stacks, so each spawned mob wears copies.
                if (entity instanceof EntityLivingBase)
                    for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
                        ((EntityLivingBase) entity).func_184201_a(slot, ((EntityLivingBase) entity).func_184582_a(slot).func_77946_l());
                // The mob is placed at the unfloored coordinates, so it can stand anywhere inside
                // the block that passed the air check.
                entity.func_70634_a(spawnX, spawnY, spawnZ);
                world.func_72838_d(entity);
                resetTimeMobSpawn();
            }
        } else addTimeMobSpawn();

    }

    /**
     * strength is passed straight through as the explosion size. The centre sits 2.5 blocks above
     * the middle of the block, and no entity is given as its source.
     */
    public static void setSEExplosion(BlockPos pos, World world, float rand, int strength) {
        if (Math.random() < rand)
            world.func_72885_a(null, pos.func_177958_n() + 0.5f, pos.func_177956_o() + 2.5f, pos.func_177952_p() + 0.5f, strength, false, false);
    }

    /**
     * Each player, animal or ageable entity in the box is struck with probability rand. The bolt
     * lands at the entity's coordinates cast to int, one block above its feet; the cast truncates
     * toward zero, so x -3.7 becomes -3.
     */
    public static void setSELightningBolt(BlockPos pos, World world, int r, float rand) {
        List<Entity> list = world.func_72872_a(Entity.class, new AxisAlignedBB(pos.func_177958_n() - r, pos.func_177956_o() - r, pos.func_177952_p() - r, pos.func_177958_n() + r, pos.func_177956_o() + r, pos.func_177952_p() + r));
        for (Entity target : list) {
            if (!list.isEmpty() && (target instanceof EntityPlayer || target instanceof EntityAnimal || target instanceof EntityAgeable)) {
                if (Math.random() < rand) {
                    world.func_72942_c(new EntityLightningBolt(world, (int) target.field_70165_t, (int) target.field_70163_u + 1, (int) target.field_70161_v, false));
                }
            }
        }
    }

    /**
     * Only players are moved. Up to ten rolls each pick a point within dis of the player on all
     * three axes, Y included, and the first roll that beats rand wins. The chance of any move is
     * therefore 1 - (1 - rand)^10; rand 0.1 gives about 65%.
     */
    public static void setSERandomTP(BlockPos pos, World world, int r, float rand, int dis) {
        List<Entity> list = world.func_72872_a(Entity.class, new AxisAlignedBB(pos.func_177958_n() - r, pos.func_177956_o() - r, pos.func_177952_p() - r, pos.func_177958_n() + r, pos.func_177956_o() + r, pos.func_177952_p() + r));
        for (Entity target : list) {
            if (!list.isEmpty() && target instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) target;
                for (int i = 0; i < 10; i++) {
                    double newX = player.field_70165_t + world.field_73012_v.nextDouble() * (2 * dis) - dis;
                    double newY = player.field_70163_u + world.field_73012_v.nextDouble() * (2 * dis) - dis;
                    double newZ = player.field_70161_v + world.field_73012_v.nextDouble() * (2 * dis) - dis;
                    if (Math.random() < rand) {
                        player.func_70634_a(newX, newY, newZ);
                        break;
                    }
                }
            }
        }
    }

    /**
     * As in setSEMobSpawn, a call below maxT only counts up. At maxT, each non-empty slot of the
     * pedestal at pos is emptied with probability rand. If pos holds no pedestal, the counter is
     * not reset, so every later call tries again.
     */
    public static void setSERemoveRandomItems(BlockPos pos, World world, int maxT, float rand) {
        if (getTimeToRemoveItems() >= maxT) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof TileAlchemicalPedestal) {
                TileSimpleInventory storage = (TileSimpleInventory) tileEntity;
                for (int i = 0; i < storage.getSizeInventory(); i++) {
                    if (!storage.getItemHandler().getStackInSlot(i).func_190926_b() && Math.random() < rand)
                        storage.getItemHandler().setStackInSlot(i, ItemStack.field_190927_a);
                }
                resetTimeToRemoveItems();
            }
        } else addTimeToRemoveItems();
    }

    /**
     * With probability rand, calls the block's own handler at pos with its current state; nothing
     * in this method removes the block.
     */
    public static void setSEDropItem(BlockPos pos, World world, float rand) {
        if (Math.random() < rand)
            world.func_180495_p(pos).func_177230_c().func_180663_b(world, pos, world.func_180495_p(pos));
    }

    /**
     * With probability rand, destroys the block at pos, and the true flag requests its drops.
     */
    public static void setSEDestroyAP(BlockPos pos, World world, float rand) {
        if (Math.random() < rand) {
            world.func_175655_b(pos, true);
        }
    }
}
