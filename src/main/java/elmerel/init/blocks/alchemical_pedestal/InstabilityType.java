/*
 * Turns an integer stability value into random penalties around a block position: effects handed
 * out through InstabilityEvents.setSEEffect, explosions, lightning, random teleports, item drops,
 * calls to setSEDestroyAP and setSERemoveRandomItems, and groups of equipped mobs passed to
 * setSEMobSpawn. The three public methods, minimumStab, mediumStab and maximumStab, cover 1..100,
 * 101..500 and 501..3480, and each tests its own consecutive inclusive bands with isRangeStab. The
 * bands never overlap, so one call runs at most one band body, and a value outside a method's span
 * makes that method do nothing. Higher bands pass larger numbers, more effects and more mobs, and
 * some calls also sit behind an extra Math.random() roll made here. No state is kept between
 * calls; every call builds its entities and stacks afresh.
 */
package elmerel.init.blocks.alchemical_pedestal;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import elmerel.init.blocks.alchemical_pedestal.helper.InstabilityEvents;

/**
 * Holds only static methods and no fields, so the three entry points can be called with any World
 * and BlockPos without an instance. Nothing is remembered between calls, so two calls with the
 * same stability make independent random rolls.
 */
public class InstabilityType {
	// both bounds are inclusive
	private static boolean isRangeStab(int stability,int stability_min,int stability_max) {
		// A minimum greater than the maximum makes this false for every stability. The band checks
		// below rely on each maximum being one less than the next minimum, for example 10 then 11,
		// so every integer in a method's span lands in exactly one band.
		return stability >= stability_min && stability <= stability_max;
	}
	/**
	 * Handles stability 1 through 100 in ten bands of ten; 0, negatives and anything above 100
	 * match no band, and the call returns having done nothing. Each band makes one setSEEffect
	 * call with a single setEffect result, and only 51..60 adds mob spawns. The integer and float
	 * passed to setSEEffect stay at 3 and 0.08f up to 40, become 6 and 0.16f from 41 to 90, and
	 * reach 7 and 0.19f in the last band.
	 */
	public static void minimumStab(BlockPos blockPos, World world, int stability) {
		// The checks are separate if statements rather than an else-if chain. This still runs at
		// most one body because the ranges are disjoint, but a new band that overlapped an old one
		// would make both run in the same call.
		if(isRangeStab(stability,1,10)) {
			// setEffect takes the effect plus two integers, here 7 and 1, and its result goes
			// straight to setSEEffect as the last argument. Across this method those pairs rise
			// from 7,1 to 10,2, then 12,2, 12,3 and finally 12,4 as stability grows.
			InstabilityEvents.setSEEffect(blockPos, world, 3, 0.08f,InstabilityEvents.setEffect(MobEffects.field_76438_s, 7, 1));
		}
		if(isRangeStab(stability,11,20)) {
			// 11..20 and 21..30 keep the 3, 0.08f and 7, 1 numbers and change only the effect
			// field passed to setEffect.
			InstabilityEvents.setSEEffect(blockPos, world, 3, 0.08f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 7, 1));
		}
		if(isRangeStab(stability,21,30)) {
			InstabilityEvents.setSEEffect(blockPos, world, 3, 0.08f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 7, 1));
		}
		if(isRangeStab(stability,31,40)) {
			// From 31 the setEffect integers jump from 7,1 to 10,2 while setSEEffect keeps 3 and
			// 0.08f; the next band is the first to raise those two.
			InstabilityEvents.setSEEffect(blockPos, world, 3, 0.08f,InstabilityEvents.setEffect(MobEffects.field_76431_k, 10, 2));
		}
		if(isRangeStab(stability,41,50)) {
			// At 41 the setSEEffect integer doubles from 3 to 6 and the float from 0.08f to 0.16f,
			// with the same 10,2 setEffect pair as the band before.
			InstabilityEvents.setSEEffect(blockPos, world, 6, 0.16f,InstabilityEvents.setEffect(MobEffects.field_76419_f, 10, 2));
		}
		if(isRangeStab(stability,51,60)) {
			// 51..60 raises the first setEffect integer from 10 to 12 while the second stays 2.
			InstabilityEvents.setSEEffect(blockPos, world, 6, 0.16f,InstabilityEvents.setEffect(MobEffects.field_76437_t, 12, 2));
			// This is the only band in minimumStab with mobs, and they sit behind a 0.4f roll.
			// Math.random() returns a double in [0,1), so about 40 in 100 calls with stability
			// 51..60 reach the three spawn calls.
			if(Math.random() < 0.4f) {
				// Each entity is built inline inside the roll, so a failed roll constructs none;
				// from 181 on, mediumStab builds and equips its mobs before its roll instead. All
				// three calls get one new entity each with the same 100 and 6 integers.
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 6, new EntityZombie(world));
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 6, new EntityCreeper(world));
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 6, new EntitySpider(world));
			}
		}
		if(isRangeStab(stability,61,70)) {
			// From 61 the second setEffect integer is 3, and it stays 3 until the last band of
			// this method.
			InstabilityEvents.setSEEffect(blockPos, world, 6, 0.16f,InstabilityEvents.setEffect(MobEffects.field_76436_u, 12, 3));
		}
		if(isRangeStab(stability,71,80)) {
			InstabilityEvents.setSEEffect(blockPos, world, 6, 0.16f,InstabilityEvents.setEffect(MobEffects.field_188424_y, 12, 3));
		}
		// Bands 81..90 and 91..100 use the same effect field, field_82731_v. The last band differs
		// only in its larger setSEEffect numbers, 7 and 0.19f, and in the second setEffect integer
		// going from 3 to 4.
		if(isRangeStab(stability,81,90)) {
			InstabilityEvents.setSEEffect(blockPos, world, 6, 0.16f,InstabilityEvents.setEffect(MobEffects.field_82731_v, 12, 3));
		}
		if(isRangeStab(stability,91,100)) {
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.19f,InstabilityEvents.setEffect(MobEffects.field_82731_v, 12, 4));
		}
	}
	/**
	 * Handles 101 to 500 in seventeen bands, twenty wide up to 400 and fifty wide after that; any
	 * other value does nothing. Every band pairs setSEEffect with setSEExplosion, and bands add
	 * setSELightningBolt from 161, setSERandomTP from 201, setSEDropItem from 241 and
	 * setSEDestroyAP from 281. From 181 each band also builds equipped mobs and spawns them behind
	 * its own Math.random() roll.
	 */
	public static void mediumStab(BlockPos blockPos, World world, int stability) {
		
		// The first band here starts right after minimumStab's last value, 100, so the two spans
		// meet with no gap or overlap. Its setSEEffect float, 0.16f, is lower than the 0.19f of
		// minimumStab's top band.
		if(isRangeStab(stability,101,120)) {
			// setSEEffect takes two setEffect results in one call here, so a single call hands out
			// several effects; later bands pass three, four and, in maximumStab, five.
			// setSEExplosion then gets a float and an integer, 0.02f and 2, which later bands
			// raise step by step to 0.18F and 6.
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.16f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 12, 3),InstabilityEvents.setEffect(MobEffects.field_76431_k, 12, 3));
			// No Math.random() guard is placed around this call here, unlike the mob spawns
			// further down, so it is reached on every call in the band.
			InstabilityEvents.setSEExplosion(blockPos, world, 0.02f, 2);
		}
		if(isRangeStab(stability,121,140)) {
			// At 121 the setSEEffect integer drops from 7 back to 6 while the second setEffect
			// integers rise from 3 to 4; 141..160 keeps 6, and 161..180 returns to 7.
			InstabilityEvents.setSEEffect(blockPos, world, 6, 0.16f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 12, 4),InstabilityEvents.setEffect(MobEffects.field_76431_k, 12, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.02f, 2);
		}
		
		if(isRangeStab(stability,141,160)) {
			// Three effects from 141; field_188424_y comes with 12 and 3 while the other two use
			// 12 and 4.
			InstabilityEvents.setSEEffect(blockPos, world, 6, 0.16f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 12, 4),InstabilityEvents.setEffect(MobEffects.field_188424_y, 12, 3),InstabilityEvents.setEffect(MobEffects.field_76421_d, 12, 4));
			// The explosion integer rises from 2 to 3 at 141 and stays 3 through 200, while its
			// float stays 0.02f until 181 raises it to 0.04f.
			InstabilityEvents.setSEExplosion(blockPos, world, 0.02f, 3);
		}
		
		if(isRangeStab(stability,161,180)) {
			// 161..180 goes back to 7 and 0.16f for setSEEffect and passes two effects, both with
			// 12 and 4.
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.16f,InstabilityEvents.setEffect(MobEffects.field_76436_u, 12, 4),InstabilityEvents.setEffect(MobEffects.field_76421_d, 12, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.02f, 3);
			// setSELightningBolt first appears here with 7 and 0.04f. Every higher band in this
			// method also calls it, and its float reaches 0.16F by 381.
			InstabilityEvents.setSELightningBolt(blockPos, world, 7, 0.04f);
		}
		if(isRangeStab(stability,181,200)) {
			// Three effects at once, and the setSEEffect float goes from 0.16f to 0.2f; it later
			// becomes 0.24f at 221 and 0.3f at 301.
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.2f,InstabilityEvents.setEffect(MobEffects.field_82731_v, 12, 4),InstabilityEvents.setEffect(MobEffects.field_188423_x, 12, 4),InstabilityEvents.setEffect(MobEffects.field_76419_f, 12, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.04f, 3);
			InstabilityEvents.setSELightningBolt(blockPos, world, 7, 0.06f);
			// The zombie and skeleton are built and equipped on every call into this band, before
			// the 0.06f roll below decides whether any spawn happens. When the roll fails they are
			// dropped without reaching setSEMobSpawn.
			EntityZombie mob_1 = new EntityZombie(world);
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			// Each mob receives its own new ItemStack of the same Items field in HEAD, so nothing
			// is shared between them in this band; from 201 a single helmet stack is shared
			// instead.
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,new ItemStack(Items.field_151024_Q));
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,new ItemStack(Items.field_151024_Q));
			// Only the skeleton gets a MAINHAND stack here; the zombie keeps just its HEAD stack.
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,new ItemStack(Items.field_151031_f));
			// A 0.06f roll guards all three spawn calls together, so they happen as a group or not
			// at all. When it passes, each mob object appears twice: once alone with 100 and 7,
			// and again in the last call with 120 and 7 alongside the other.
			if(Math.random() < 0.06f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2);
			}
		}
		// 201..220 keeps the setSEEffect numbers and effect count of 181..200 but swaps two of the
		// three effects, and it raises the explosion integer from 3 to 4.
		if(isRangeStab(stability,201,220)) {
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.2f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 12, 4),InstabilityEvents.setEffect(MobEffects.field_76437_t, 12, 4),InstabilityEvents.setEffect(MobEffects.field_76419_f, 12, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.04f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 7, 0.06f);
			// setSERandomTP appears from 201 with an integer, a float and another integer, 4,
			// 0.02f and 6. Its values grow to 9, 0.1F and 9 in maximumStab's later bands.
			InstabilityEvents.setSERandomTP(blockPos, world, 4, 0.02f, 6);
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			// func_77966_a adds an enchantment with a level to a stack, here level 1. Later bands
			// raise these levels to 2, then 4, and up to 10 in the last band of maximumStab.
			ItemStack helmet = new ItemStack(Items.field_151024_Q);
			helmet.func_77966_a(Enchantments.field_180310_c, 1);
			helmet.func_77966_a(Enchantments.field_92091_k, 1);
			// The sword is used by mob_1 alone, and the bow built below is used by mob_2 alone.
			ItemStack sword = new ItemStack(Items.field_151041_m);
			sword.func_77966_a(Enchantments.field_185302_k, 1);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 1);
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,sword);
			// mob_2 is handed the very same helmet object as mob_1. The func_77966_a calls above
			// ran once on that one stack, so both mobs start with identical helmet data, and
			// setSEMobSpawn gives each its own copy.
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			// The same 0.06f roll and the same three spawn calls as 181..200, now with enchanted
			// stacks; the roll rises to 0.08f at 221.
			if(Math.random() < 0.06f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2);
			}
		}
		if(isRangeStab(stability,221,240)) {
			// At 221 the first setEffect integers go from 12 to 18 while the second integers stay
			// 4, and the setSEEffect float becomes 0.24f.
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.24f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76419_f, 18, 4));
			// The explosion float steps through 0.02f, 0.04f, 0.06f, 0.08f and 0.1f across
			// 101..380, two or more bands at a time; here it is 0.06f for 221..260.
			InstabilityEvents.setSEExplosion(blockPos, world, 0.06f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 7, 0.06f);
			InstabilityEvents.setSERandomTP(blockPos, world, 4, 0.02f, 6);
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			// The helmet switches here to a different Items field with level 2 enchantments, and
			// the sword to another Items field. The helmet's Items field and levels chosen here
			// stay the same through 361..380.
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack sword = new ItemStack(Items.field_151052_q);
			sword.func_77966_a(Enchantments.field_185302_k, 1);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			// The bow now gets two enchantments, the second at level 1; 321 raises that second one
			// to 2.
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 1);
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,sword);
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			// The spawn roll rises from 0.06f to 0.08f and still guards all three setSEMobSpawn
			// calls together.
			if(Math.random() < 0.08f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2);
			}
		
		}
		
		if(isRangeStab(stability,241,260)) {
			// A fourth effect, field_76436_u with 18 and 2, joins the three from 221..240; the
			// setSEEffect, explosion, lightning and teleport numbers all match that band.
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.24f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76419_f, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 2));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.06f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 7, 0.06f);
			InstabilityEvents.setSERandomTP(blockPos, world, 4, 0.02f, 6);
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack sword = new ItemStack(Items.field_151052_q);
			sword.func_77966_a(Enchantments.field_185302_k, 1);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 1);
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,sword);
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			// In this band the same roll also covers setSEDropItem, so the drop call runs only
			// together with the mob spawns. From 261 the drop call gets a separate roll of its
			// own.
			if(Math.random() < 0.08f) {
				// stability/100000f is a float division, so the chance grows with stability. For
				// example, 250 passes 0.008f + 0.0025f = 0.0105f.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2);
			}
		
		}
		
		// 261..280 keeps the effect list and setSEEffect numbers of 241..260. setSEExplosion,
		// setSELightningBolt and setSERandomTP get 0.08f, 0.08f and 0.04f, up from 0.06f, 0.06f
		// and 0.02f, with their integers unchanged.
		if(isRangeStab(stability,261,280)) {
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.24f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76419_f, 18, 4),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 2));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.08f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 7, 0.08f);
			InstabilityEvents.setSERandomTP(blockPos, world, 4, 0.04f, 6);
			// The drop call now has its own 0.08f roll, made before and apart from the mob roll
			// below, so the two outcomes are independent on each call.
			if(Math.random() < 0.08f) {
				// For stability 270 this passes 0.008f + 0.0027f = 0.0107f.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack sword = new ItemStack(Items.field_151052_q);
			sword.func_77966_a(Enchantments.field_185302_k, 1);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 1);
			
			// A creeper joins from 261. A setEffect result is handed to it directly through
			// func_70690_d, the same kind of value setSEEffect receives.
			EntityCreeper mob_3 = new EntityCreeper(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,sword);
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			// Four spawn calls now: each of the three mobs alone, then all three together with 120
			// and 7.
			if(Math.random() < 0.08f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3);
			}
		
		}
		
		if(isRangeStab(stability,281,300)) {
			// At 281 the second setEffect integer of the first three effects rises from 4 to 5,
			// and that of field_76436_u from 2 to 3.
			InstabilityEvents.setSEEffect(blockPos, world, 7, 0.24f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76419_f, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 3));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.08f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 7, 0.08f);
			InstabilityEvents.setSERandomTP(blockPos, world, 4, 0.04f, 6);
			if(Math.random() < 0.08f) {
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				// From 281 on, setSEDropItem and setSEDestroyAP share one roll, so both run or
				// neither does. Both get the same value.
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			// The chestplate is created with no enchantments and placed in CHEST on both mob_1 and
			// mob_2 below, so like the helmet it is one stack shared by two mobs.
			ItemStack chestplate = new ItemStack(Items.field_151023_V);
			ItemStack sword = new ItemStack(Items.field_151052_q);
			sword.func_77966_a(Enchantments.field_185302_k, 1);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 1);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,sword);
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			// The spawn roll reaches 0.12f at 281, above the 0.08f roll that guards the drop and
			// destroy calls.
			if(Math.random() < 0.12f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3);
			}
		
		}
		
		if(isRangeStab(stability,301,320)) {
			// From 301 the setSEEffect integer and float become 8 and 0.3f, and they stay the same
			// for every higher band through 3000. The explosion float becomes 0.1f, and lightning
			// gets 8 and 0.1f.
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76419_f, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 3));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.1f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.1f);
			// setSERandomTP moves to 6, 0.04f and 8 here; 301..400 keep these values except the
			// first integer, which is 7 from 381.
			InstabilityEvents.setSERandomTP(blockPos, world, 6, 0.04f, 8);
			// For stability 310 the drop and destroy calls each get 0.008f + 0.0031f = 0.0111f.
			if(Math.random() < 0.08f) {
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				// Same shared roll as 281..300.
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack chestplate = new ItemStack(Items.field_151023_V);
			ItemStack sword = new ItemStack(Items.field_151052_q);
			sword.func_77966_a(Enchantments.field_185302_k, 1);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 1);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,sword);
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			if(Math.random() < 0.12f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3);
			}
		
		}
		
		
		// 321..340 matches 301..320 in its effect, explosion, lightning and teleport calls; what
		// changes is the higher drop roll, the axe, the bow level and the witch.
		if(isRangeStab(stability,321,340)) {
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76419_f, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 3));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.1f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.1f);
			InstabilityEvents.setSERandomTP(blockPos, world, 6, 0.04f, 8);
			if(Math.random() < 0.12f) {
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				// The shared roll rises to 0.12f here.
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack chestplate = new ItemStack(Items.field_151023_V);
			// mob_1 now carries an axe from a different Items field instead of the sword,
			// enchanted at level 2 with the same enchantment field the sword used.
			ItemStack axe = new ItemStack(Items.field_151049_t);
			axe.func_77966_a(Enchantments.field_185302_k, 2);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			// The bow's second enchantment goes from 1 to 2 here and stays 2 through 500.
			bow.func_77966_a(Enchantments.field_185309_u, 2);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			// A witch joins at 321 with no equipment or effects in this band; from 341 it gets a
			// func_111128_a value like the armed mobs.
			EntityWitch mob_4 = new EntityWitch(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			// The spawn roll is 0.18f for 321..380, up from 0.12f, and the combined call now lists
			// four mobs.
			if(Math.random() < 0.18f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3,mob_4);
			}
		
		}
		if(isRangeStab(stability,341,360)) {
			// 341..380 swap the effect list: field_76431_k and field_188424_y replace
			// field_76437_t and field_76419_f, all at 18 and 5, while field_76421_d and
			// field_76436_u are kept.
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76431_k, 18, 5),InstabilityEvents.setEffect(MobEffects.field_188424_y, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 3));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.1f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.1f);
			InstabilityEvents.setSERandomTP(blockPos, world, 6, 0.04f, 8);
			if(Math.random() < 0.12f) {
				// For stability 350 this call and the destroy call each get 0.008f + 0.0035f =
				// 0.0115f, behind one 0.12f roll.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			
			EntityZombie mob_1 = new EntityZombie(world);
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack chestplate = new ItemStack(Items.field_151023_V);
			// Leggings are added at 341 and, like the helmet and chestplate, go to both mob_1 and
			// mob_2.
			ItemStack legs = new ItemStack(Items.field_151022_W);
			ItemStack axe = new ItemStack(Items.field_151049_t);
			axe.func_77966_a(Enchantments.field_185302_k, 2);
			
			
			EntitySkeleton mob_2 = new EntitySkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 2);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			// mob_1, mob_2 and mob_4 each get func_111128_a with 40.0D and then func_70606_j with
			// their own func_110138_aP(). This pair keeps the same order in every later band, and
			// mob_1's number climbs to 60.0D, 80.0D, 100.0D and 120.0D.
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			if(Math.random() < 0.18f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3,mob_4);
			}
		
		}
		
		
		// 361..380 keeps the top four calls and the drop roll of 341..360; the differences are in
		// the mob types and the creeper's extra effect.
		if(isRangeStab(stability,361,380)) {
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76431_k, 18, 5),InstabilityEvents.setEffect(MobEffects.field_188424_y, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 5),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 3));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.1f, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.1f);
			InstabilityEvents.setSERandomTP(blockPos, world, 6, 0.04f, 8);
			if(Math.random() < 0.12f) {
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			
			// From 361, mob_1 is an EntityHusk and mob_2 an EntityWitherSkeleton, with the same
			// stacks and func_111128_a values that the zombie and skeleton had in 341..360.
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151020_U);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack chestplate = new ItemStack(Items.field_151023_V);
			ItemStack legs = new ItemStack(Items.field_151022_W);
			ItemStack axe = new ItemStack(Items.field_151049_t);
			axe.func_77966_a(Enchantments.field_185302_k, 2);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 2);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			// From 361 the creeper gets a second setEffect result, field_76424_c with 12 and 2,
			// after the first.
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			if(Math.random() < 0.18f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3,mob_4);
			}
		
		}
		
		if(isRangeStab(stability,381,400)) {
			// At 381 the effect list changes again, to field_76430_j, field_76421_d and
			// field_76437_t at 18 and 6, with field_76436_u at 18 and 4. The explosion float jumps
			// from 0.1f to 0.14F and lightning to 0.16F.
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76430_j, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.14F, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.16F);
			InstabilityEvents.setSERandomTP(blockPos, world, 7, 0.04F, 8);
			if(Math.random() < 0.16f) {
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				// The shared roll rises to 0.16f here.
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			// All four armour and weapon stacks switch to other Items fields at 381 with the same
			// enchantment levels as before, and these stay until 500.
			ItemStack helmet = new ItemStack(Items.field_151028_Y);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack chestplate = new ItemStack(Items.field_151030_Z);
			ItemStack legs = new ItemStack(Items.field_151165_aa);
			ItemStack axe = new ItemStack(Items.field_151036_c);
			axe.func_77966_a(Enchantments.field_185302_k, 2);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 2);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			// The spawn roll is 0.20f for 381..500, while the drop-and-destroy roll above is
			// 0.16f.
			if(Math.random() < 0.20f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3,mob_4);
			}
		
		}
		// The first fifty-wide band, 401..450, matches 381..400 except for the teleport float, now
		// 0.06F, and the func_111128_a values: 60.0D for mob_1, mob_2 and the witch, and a new
		// 40.0D for the creeper.
		if(isRangeStab(stability,401,450)) {
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76430_j, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76436_u, 18, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.14F, 4);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.16F);
			InstabilityEvents.setSERandomTP(blockPos, world, 7, 0.06F, 8);
			if(Math.random() < 0.16f) {
				// For stability 425 this gives 0.008f + 0.00425f = 0.01225f.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151028_Y);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack chestplate = new ItemStack(Items.field_151030_Z);
			ItemStack legs = new ItemStack(Items.field_151165_aa);
			ItemStack axe = new ItemStack(Items.field_151036_c);
			axe.func_77966_a(Enchantments.field_185302_k, 2);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 2);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			if(Math.random() < 0.20f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3,mob_4);
			}
		
		}
		
		
		if(isRangeStab(stability,451,500)) {
			// 451..500 replaces field_76436_u with field_82731_v at 18 and 4, raises the explosion
			// integer from 4 to 6, and raises the teleport float to 0.08F.
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76430_j, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 18, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.14F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.16F);
			InstabilityEvents.setSERandomTP(blockPos, world, 7, 0.08F, 8);
			if(Math.random() < 0.16f) {
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151028_Y);
			helmet.func_77966_a(Enchantments.field_180310_c, 2);
			helmet.func_77966_a(Enchantments.field_92091_k, 2);
			ItemStack chestplate = new ItemStack(Items.field_151030_Z);
			ItemStack legs = new ItemStack(Items.field_151165_aa);
			ItemStack axe = new ItemStack(Items.field_151036_c);
			axe.func_77966_a(Enchantments.field_185302_k, 2);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 2);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			// A vindicator joins as the fifth mob here.
			EntityVindicator mob_5 = new EntityVindicator(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			// mob_5 is handed the very axe stack mob_1 holds, and that MAINHAND stack is its only
			// equipment.
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			// Five mobs go through single calls and then one combined call of five, so a passing
			// 0.20f roll makes six setSEMobSpawn calls.
			if(Math.random() < 0.20f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_3,mob_4,mob_5);
			}
		
		}
		
		
	}
	/**
	 * Handles 501 to 3480: five bands of 500 up to 3000, four bands of 100, then 3401..3480;
	 * values above 3480 match nothing. Every band repeats mediumStab's layout with larger numbers
	 * and five kinds of mob, adds setSERemoveRandomItems from 1001, and adds vexes from 2501. The
	 * drop, destroy and remove calls get 0.008f plus stability divided by 10000f, 1000f, 100f or
	 * 10f depending on the band, except in the last band, which passes a fixed 0.008f.
	 */
	public static void maximumStab(BlockPos blockPos, World world, int stability) {
		
		// 501..1000 copies the effect, explosion, lightning and teleport numbers of 451..500
		// exactly; what changes is the divisor in the drop value, the rolls and the mobs.
		if(isRangeStab(stability,501,1000)) {
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76430_j, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 18, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.14F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.16F);
			InstabilityEvents.setSERandomTP(blockPos, world, 7, 0.08F, 8);
			// The drop-and-destroy roll is 0.2f here, up from 0.16f in mediumStab's last band.
			if(Math.random() < 0.2f) {
				// The divisor drops to 10000 in maximumStab, so the term grows ten times faster; for
				// example 999 passes 0.008f + 0.0999f = 0.1079f.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/10000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			// The stacks switch to yet another set of Items fields at 501, with level 4
			// enchantments on helmet and axe; the bow keeps its first enchantment at 2 and raises
			// the second to 4. These stay through 3400.
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			// mob_2_1 is a second wither skeleton that never gets the bow. It wears the shared
			// helmet, chestplate and leggings, carries the same axe stack as mob_1 and mob_5, and
			// gets a field_76424_c effect.
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			// The creeper gets 60.0D here, while the other five mobs get 80.0D.
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			// The spawn roll is 0.4f, double the 0.2f roll above, and the combined call lists six
			// mobs, so a pass makes seven setSEMobSpawn calls.
			if(Math.random() < 0.4f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5);
			}
		
		}
		
		if(isRangeStab(stability,1001,1500)) {
			// From 1001, field_76440_q takes the place of field_76430_j as the first effect; all
			// other numbers stay as in 501..1000.
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 18, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.14F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.16F);
			InstabilityEvents.setSERandomTP(blockPos, world, 7, 0.08F, 8);
			if(Math.random() < 0.2f) {
				// 1001..1500 passes 0.1081f to 0.158f.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/10000f);
				// setSERemoveRandomItems joins at 1001 inside the same roll as the drop and
				// destroy calls, with an integer first and then the same float they get. That
				// integer falls across the bands: 260, then 210 from 2001, 180 at 3301 and 120 at
				// 3401.
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 260,0.008f + stability/10000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			if(Math.random() < 0.4f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5);
			}
		
		}
		
		if(isRangeStab(stability,1501,2000)) {
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 18, 4));
			// At 1501 the explosion and lightning floats rise to 0.18F, and setSERandomTP becomes
			// 8, 0.1F and 8.
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 8, 0.1F, 8);
			if(Math.random() < 0.2f) {
				// 1501..2000 passes 0.1581f to 0.208f to all three calls.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 260,0.008f + stability/10000f);
			}
			
			
			// The mob setup from here to the roll is the same as in 1001..1500: same stacks,
			// levels and func_111128_a values.
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			if(Math.random() < 0.4f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5);
			}
		
		}
		
		// 2001..2500 differs from 1501..2000 only in the 0.4f drop roll and the 210 passed to
		// setSERemoveRandomItems; every other number and every mob is the same.
		if(isRangeStab(stability,2001,2500)) {
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 18, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 8, 0.1F, 8);
			if(Math.random() < 0.4f) {
				// The roll for this group rises from 0.2f to 0.4f here. 2001..2500 passes 0.2081f
				// to 0.258f.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 210,0.008f + stability/10000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,12, 2));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			if(Math.random() < 0.4f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5);
			}
		
		}
		
		// 2501..3000 keeps the top four calls, the drop roll and the 210 from 2001..2500; it
		// raises the mob values and adds a vex.
		if(isRangeStab(stability,2501,3000)) {
			InstabilityEvents.setSEEffect(blockPos, world, 8, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 18, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 18, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 18, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 8, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 8, 0.1F, 8);
			if(Math.random() < 0.4f) {
				// 2501..3000 passes 0.2581f to 0.308f. This is the last band with that divisor.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/10000f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 210,0.008f + stability/10000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			// A vex joins at 2501. It gets the shared axe and a func_111128_a value far below the
			// others: 10.0D here, then 20.0D, 25.0D and 40.0D in later bands.
			EntityVex mob_6 = new EntityVex(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			// mob_1, mob_2, mob_2_1, the witch and mob_5 go from 80.0D to 100.0D at 2501, and the
			// creeper from 60.0D to 80.0D.
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			// The creeper's effects now use the five-argument form of setEffect with two false
			// flags. The first effect has 20 instead of 12, and the second has a last integer of 3
			// instead of 2.
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,20, 2,false,false));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 3,false,false));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			
			// mob_6 is also handed that same axe, which four mobs now get; each wears a copy once
			// spawned.
			mob_6.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_6.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
			mob_6.func_70606_j(mob_6.func_110138_aP());
			if(Math.random() < 0.4f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				// mob_6 is passed three times on its own and three more times in the combined
				// call, so a passing roll makes ten setSEMobSpawn calls, with this one object used
				// in six of the entries.
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5,mob_6,mob_6,mob_6);
			}
		
		}
		if(isRangeStab(stability,3001,3100)) {
			// At 3001 the setSEEffect integer becomes 9 and the first setEffect integers become
			// 20. The lightning and teleport integers also become 9, while the explosion stays at
			// 0.18F and 6.
			InstabilityEvents.setSEEffect(blockPos, world, 9, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 20, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 20, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 9, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 9, 0.1F, 9);
			if(Math.random() < 0.4f) {
				// stability/1000f makes the value 3.009f to 3.108f here, above 1, so these three
				// calls always fire.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/1000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/1000f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 210,0.008f + stability/1000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			EntityVex mob_6 = new EntityVex(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,20, 2,false,false));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 3,false,false));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			
			mob_6.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			// The vex value doubles from 10.0D to 20.0D; all other mob setup matches 2501..3000.
			mob_6.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			mob_6.func_70606_j(mob_6.func_110138_aP());
			if(Math.random() < 0.4f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5,mob_6,mob_6,mob_6);
			}
		
		}
		
		// 3101..3200 keeps the numbers of 3001..3100 for the top four calls and all mob stacks; it
		// changes the two rolls and the vex value.
		if(isRangeStab(stability,3101,3200)) {
			InstabilityEvents.setSEEffect(blockPos, world, 9, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 20, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 20, 4));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 9, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 9, 0.1F, 9);
			// The drop roll rises from 0.4f to 0.46f here, and the spawn roll below does the same.
			if(Math.random() < 0.46f) {
				// Same division as the band below it. 3101..3200 makes 3.109f to 3.208f, so every
				// call here always fires.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/1000f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/1000f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 210,0.008f + stability/1000f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			EntityVex mob_6 = new EntityVex(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,20, 2,false,false));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 3,false,false));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			
			mob_6.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			// The vex reaches 25.0D here and keeps it until 3400.
			mob_6.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
			mob_6.func_70606_j(mob_6.func_110138_aP());
			if(Math.random() < 0.46f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5,mob_6,mob_6,mob_6);
			}
		
		}
		
		if(isRangeStab(stability,3201,3300)) {
			// At 3201 a fifth effect, field_76431_k with 20 and 6, is added to the same
			// setSEEffect call; the other four effects and the explosion, lightning and teleport
			// numbers are unchanged.
			InstabilityEvents.setSEEffect(blockPos, world, 9, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 20, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 20, 4),InstabilityEvents.setEffect(MobEffects.field_76431_k, 20, 6));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 9, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 9, 0.1F, 9);
			if(Math.random() < 0.46f) {
				// stability/100f makes the value 32.018f to 33.008f here, far above 1.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/100f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/100f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 210,0.008f + stability/100f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			EntityVex mob_6 = new EntityVex(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,20, 2,false,false));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 3,false,false));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			
			mob_6.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_6.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
			mob_6.func_70606_j(mob_6.func_110138_aP());
			if(Math.random() < 0.46f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5,mob_6,mob_6,mob_6);
			}
		
		}
		
		// 3301..3400 repeats 3201..3300 apart from the divisor in the drop value and the 180
		// passed to setSERemoveRandomItems; the mob setup below matches line for line.
		if(isRangeStab(stability,3301,3400)) {
			InstabilityEvents.setSEEffect(blockPos, world, 9, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 20, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 20, 4),InstabilityEvents.setEffect(MobEffects.field_76431_k, 20, 6));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 9, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 9, 0.1F, 9);
			if(Math.random() < 0.46f) {
				// stability/10f follows stability closely here. For example 3355 makes 335.508f,
				// and the band ends pass 330.108f and 340.008f.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f + stability/10f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f + stability/10f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 180,0.008f + stability/10f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			helmet.func_77966_a(Enchantments.field_180310_c, 4);
			helmet.func_77966_a(Enchantments.field_92091_k, 4);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 4);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 2);
			bow.func_77966_a(Enchantments.field_185309_u, 4);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			EntityVex mob_6 = new EntityVex(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,20, 2,false,false));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 3,false,false));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			
			mob_6.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_6.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
			mob_6.func_70606_j(mob_6.func_110138_aP());
			if(Math.random() < 0.46f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5,mob_6,mob_6,mob_6);
			}
		
		}
		
		// This last band stops at 3480, so 3481 and up match no band in any of the three methods,
		// and a call with such a value runs nothing.
		if(isRangeStab(stability,3401,3480)) {
			InstabilityEvents.setSEEffect(blockPos, world, 9, 0.3f,InstabilityEvents.setEffect(MobEffects.field_76440_q, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76421_d, 20, 6),InstabilityEvents.setEffect(MobEffects.field_76437_t, 20, 6),InstabilityEvents.setEffect(MobEffects.field_82731_v, 20, 4),InstabilityEvents.setEffect(MobEffects.field_76431_k, 20, 6));
			InstabilityEvents.setSEExplosion(blockPos, world, 0.18F, 6);
			InstabilityEvents.setSELightningBolt(blockPos, world, 9, 0.18F);
			InstabilityEvents.setSERandomTP(blockPos, world, 9, 0.1F, 9);
			if(Math.random() < 0.46f) {
				// Unlike every band from 241 to 3400, these three calls get a fixed 0.008f that
				// does not depend on stability, and the remove call gets 120.
				InstabilityEvents.setSEDropItem(blockPos, world, 0.008f);
				InstabilityEvents.setSEDestroyAP(blockPos, world, 0.008f);
				InstabilityEvents.setSERemoveRandomItems(blockPos, world, 120,0.008f);
			}
			
			
			EntityHusk mob_1 = new EntityHusk(world);
			ItemStack helmet = new ItemStack(Items.field_151161_ac);
			// Enchantment levels jump here: the helmet to 10 and 6, the axe to 10 and the bow to 4
			// and 8.
			helmet.func_77966_a(Enchantments.field_180310_c, 10);
			helmet.func_77966_a(Enchantments.field_92091_k, 6);
			ItemStack chestplate = new ItemStack(Items.field_151163_ad);
			ItemStack legs = new ItemStack(Items.field_151173_ae);
			ItemStack axe = new ItemStack(Items.field_151056_x);
			axe.func_77966_a(Enchantments.field_185302_k, 10);
			
			
			EntityWitherSkeleton mob_2 = new EntityWitherSkeleton(world);
			ItemStack bow = new ItemStack(Items.field_151031_f);
			bow.func_77966_a(Enchantments.field_185310_v, 4);
			bow.func_77966_a(Enchantments.field_185309_u, 8);
			
			EntityWitherSkeleton mob_2_1 = new EntityWitherSkeleton(world);
			
			EntityCreeper mob_3 = new EntityCreeper(world);
			EntityWitch mob_4 = new EntityWitch(world);
			EntityVindicator mob_5 = new EntityVindicator(world);
			EntityVex mob_6 = new EntityVex(world);
			
			mob_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			// mob_1, mob_2, mob_2_1, the witch and mob_5 go to 120.0D, the creeper to 100.0D and
			// the vex to 40.0D.
			mob_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
			mob_1.func_70606_j(mob_1.func_110138_aP());
			
			mob_2.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2.func_184201_a(EntityEquipmentSlot.MAINHAND,bow);
			mob_2.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
			mob_2.func_70606_j(mob_2.func_110138_aP());
			
			mob_2_1.func_184201_a(EntityEquipmentSlot.HEAD,helmet);
			mob_2_1.func_184201_a(EntityEquipmentSlot.CHEST,chestplate);
			mob_2_1.func_184201_a(EntityEquipmentSlot.LEGS,legs);
			mob_2_1.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_2_1.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 2));
			mob_2_1.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
			mob_2_1.func_70606_j(mob_2_1.func_110138_aP());
			
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76441_p,20, 2,false,false));
			mob_3.func_70690_d(InstabilityEvents.setEffect(MobEffects.field_76424_c,12, 3,false,false));
			mob_3.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			mob_3.func_70606_j(mob_3.func_110138_aP());
			
			mob_4.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
			mob_4.func_70606_j(mob_4.func_110138_aP());
			mob_5.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_5.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
			mob_5.func_70606_j(mob_5.func_110138_aP());
			
			mob_6.func_184201_a(EntityEquipmentSlot.MAINHAND,axe);
			mob_6.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			mob_6.func_70606_j(mob_6.func_110138_aP());
			if(Math.random() < 0.46f) {
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_2_1);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7,mob_3);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_4);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_5);
				// mob_6 is passed four times alone here but five times in the combined call, so a
				// passing roll makes eleven setSEMobSpawn calls in all.
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 100, 7, mob_6);
				InstabilityEvents.setSEMobSpawn(blockPos, world, 120, 7, mob_1,mob_2,mob_2_1,mob_3,mob_4,mob_5,mob_6,mob_6,mob_6,mob_6,mob_6);
			}
		
		}
		
	}
}
