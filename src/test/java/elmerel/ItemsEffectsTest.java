/*
 * Exercises the mod's soul crystal, three enchantments and two potions, reading their effects back
 * through entity health, stack counts, spawned entities and an advancement. Each test builds its
 * scene with add, player and enchanted, then drives it either by world ticks or by direct attack
 * and hook calls, and finally inspects the world through all. StartMod.start runs once, before any
 * test touches the items, enchantments and potions held by the Init classes.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.EnchantmentsInit;
import elmerel.init.ItemsInit;
import elmerel.init.PotionsInit;
import elmerel.init.entitys.EntityBloodBall;
import elmerel.init.items.custom.UnstableSoulCrystal;

class ItemsEffectsTest {
	/**
	 * JUnit creates a new instance for each test by default, so each test gets its own world and
	 * never sees entities left behind by another.
	 */
	WorldServer world = new WorldServer(0);

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	<T extends EntityLivingBase> T add(T e, double x, float health) {
		e.func_189654_d(true);
		// Only x varies between entities, since every entity goes to height 70 and z 0;
		// mirfirisActsByMobType spaces its mobs 20 apart along x.
		e.func_70107_b(x, 70, 0);
		// The attribute base is set to max(20, health) before the health itself is set: health
		// 1000 gives a base of 1000, while health 1 keeps a base of 20.
		e.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Math.max(20, health));
		e.func_70606_j(health);
		// The entity joins the world last and is returned with its own type, so callers can chain
		// on it.
		world.func_72838_d(e);
		return e;
	}

	/**
	 * Player at x 0 with 1000 health, holding the given stack in the main hand; tests pass
	 * ItemStack.field_190927_a when they want an empty hand.
	 */
	EntityPlayerMP player(ItemStack held) {
		EntityPlayerMP p = add(new EntityPlayerMP(world, "wielder"), 0, 1000);
		p.func_184611_a(EnumHand.MAIN_HAND, held);
		return p;
	}

	/**
	 * Builds a fresh single stack and applies ench at the given level unchanged, without clamping
	 * it.
	 */
	static ItemStack enchanted(Item item, Enchantment ench, int level) {
		ItemStack s = new ItemStack(item);
		s.func_77966_a(ench, level);
		return s;
	}

	<T extends Entity> List<T> all(Class<T> c) {
		List<T> out = new ArrayList<>();
		// Keeps only entities of type c that pass func_70089_S; the blood-loss test depends on
		// this when it calls func_70106_y on every ball it counts.
		for (Entity e : world.field_72996_f) if (c.isInstance(e) && e.func_70089_S()) out.add(c.cast(e));
		return out;
	}

	// ---- unstable soul crystal ----
	static boolean advanced(EntityPlayerMP p) {
		// Fetches the advancement through the player's server, then returns the completion flag
		// from the player's progress on it.
		Advancement a = p.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation("elmerel:advance_2_2_3_4"));
		return p.func_192039_O().func_192747_a(a).func_192105_a();
	}

	@Test
	void soulCrystalCountsDownThenExplodesAndGrantsTheAdvancement() {
		ItemStack crystal = new ItemStack(ItemsInit.UNSTABLE_SOUL_CRYSTAL);
		EntityPlayerMP p = player(crystal);
		// After 500 ticks the crystal's timer reads 0, but the stack, the player's 1000 health and
		// the advancement are all unchanged; the next tick empties the stack, hurts the player and
		// grants the advancement.
		for (int i = 0; i < 500; i++) world.tick();
		assertEquals(1, crystal.func_190916_E());
		assertEquals(0, ((UnstableSoulCrystal) ItemsInit.UNSTABLE_SOUL_CRYSTAL).getTime(crystal));
		assertEquals(1000, p.func_110143_aJ());
		assertFalse(advanced(p));
		world.tick();
		assertTrue(crystal.func_190926_b());
		assertTrue(p.func_110143_aJ() < 1000);
		assertTrue(advanced(p));
	}

	@Test
	void secondCrystalExplodesOnceTheAdvancementIsDone() {
		EntityPlayerMP p = player(ItemStack.field_190927_a);
		ItemStack a = new ItemStack(ItemsInit.UNSTABLE_SOUL_CRYSTAL), b = new ItemStack(ItemsInit.UNSTABLE_SOUL_CRYSTAL);
		((UnstableSoulCrystal) ItemsInit.UNSTABLE_SOUL_CRYSTAL).addTime(a, -499);
		((UnstableSoulCrystal) ItemsInit.UNSTABLE_SOUL_CRYSTAL).addTime(b, -497);
		// The crystals sit at indexes 3 and 4 of the player's inventory list instead of the hand,
		// so the count-down must also run for crystals that are not held.
		p.field_71071_by.field_70462_a.set(3, a);
		p.field_71071_by.field_70462_a.set(4, b);
		// Starting from the 500 seen in the first test, removing 499 and 497 leaves 1 and 3: a
		// reaches 0 on the first tick and empties on the second, and b empties on the fourth,
		// after a has already granted the advancement.
		world.tick();
		world.tick();
		assertTrue(a.func_190926_b());
		assertTrue(advanced(p));
		world.tick();
		assertEquals(1, b.func_190916_E());
		world.tick();
		assertTrue(b.func_190926_b());
	}

	// ---- enchantments ----
	@Test
	void bloodLossSpawnsBloodBallsFromLivingNonUndeadTargets() {
		// each hit spills 3..11 times the level in all, each ball taking its share of what is left
		for (int level = 1; level <= 2; level++) {
			EntityPlayerMP p = player(enchanted(Items.field_151052_q, EnchantmentsInit.BLOOD_LOSS, level));
			for (int i = 0; i < 20; i++) {
				// Every hit strikes a fresh creeper with 100 health, one block along x.
				p.func_71059_n(add(new EntityCreeper(world), 1, 100));
				int total = 0;
				for (EntityBloodBall b : all(EntityBloodBall.class)) {
					total += b.xpValue;
					// Each counted ball goes through func_70106_y, so the next total covers only
					// the balls from the next hit; otherwise the totals would add up across the 20
					// hits.
					b.func_70106_y();
				}
				// At level 2 the total must fall between 6 and 22.
				assertTrue(total >= 3 * level && total <= 11 * level, "total " + total);
			}
		}
		EntityPlayerMP p = player(enchanted(Items.field_151052_q, EnchantmentsInit.BLOOD_LOSS, 1));
		EntitySkeleton undead = add(new EntitySkeleton(world), 1, 100);
		p.func_71059_n(undead);
		// The skeleton does lose health, which proves the hit landed; the absence of balls
		// therefore comes from the target being undead, not from a miss.
		assertTrue(undead.func_110143_aJ() < 100);
		assertTrue(all(EntityBloodBall.class).isEmpty());
	}

	@Test
	void touchOfTheAbyssDropsCrystalsFromADyingWitherOnly() {
		EntityPlayerMP p = player(enchanted(Items.field_151052_q, EnchantmentsInit.TOUCH_ABYSS, 2));
		// A wither with 100 health outlives the hit, and the zombie is not a wither, so neither of
		// them may drop anything.
		p.func_71059_n(add(new EntityWither(world), 1, 100));
		p.func_71059_n(add(new EntityZombie(world), 1, 1));
		assertTrue(all(EntityItem.class).isEmpty());
		p.func_71033_a(GameType.CREATIVE); // the sword does not wear out
		// Each of the 400 withers starts at 1 health and takes one hit.
		for (int i = 0; i < 400; i++) p.func_71059_n(add(new EntityWither(world), 1, 1));
		Set<Item> kinds = new HashSet<>();
		for (EntityItem e : all(EntityItem.class)) {
			// At level 2, every drop is a stack of exactly 2, and the drops include both crystal
			// kinds and nothing else.
			assertEquals(2, e.func_92059_d().func_190916_E());
			kinds.add(e.func_92059_d().func_77973_b());
		}
		assertEquals(Set.of(ItemsInit.CRYSTAL_DARKNESS, ItemsInit.CRYSTAL_LIGHT), kinds);
		// one of the two drops in three kills of four (about 300 of 400)
		assertTrue(all(EntityItem.class).size() > 255, "drops " + all(EntityItem.class).size());
	}

	@Test
	void voidDamageDealsThirtyOrOneHundredTwentyWithTheAxe() {
		ItemStack sword = enchanted(Items.field_151052_q, EnchantmentsInit.VOID_DAMAGE, 1);
		EntityPlayerMP p = player(sword);
		EntityCreeper target = add(new EntityCreeper(world), 1, 200);
		// One hit takes the creeper from 200 to 170 health, 30 points, and leaves the sword's
		// func_77952_i at 101.
		p.func_71059_n(target);
		assertEquals(170, target.func_110143_aJ(), 1e-3);
		assertEquals(101, sword.func_77952_i());
		ItemStack axe = enchanted(ItemsInit.AXE_DARKNESS, EnchantmentsInit.VOID_DAMAGE, 1);
		p.func_184611_a(EnumHand.MAIN_HAND, axe);
		EntityCreeper other = add(new EntityCreeper(world), 1, 200);
		// For the axe the enchantment hook is called directly instead of an attack, so the drop
		// from 200 to 80 (120 points) comes from the enchantment alone, and the axe's func_77952_i
		// stays 0.
		EnchantmentHelper.func_151385_b(p, other);
		assertEquals(80, other.func_110143_aJ(), 1e-3);
		assertEquals(0, axe.func_77952_i());
	}

	// ---- potions ----
	static void mirfiris(Entity source, EntityLivingBase target) {
		// Passes the same entity in both source positions, so a null source means that nobody
		// caused the effect.
		PotionsInit.MIRFIRIS.func_180793_a(source, source, target, 0, 1.0D);
	}

	@Test
	void mirfirisHealsAndFeedsAPlayerHitBySomeone() {
		EntityPlayerMP p = player(ItemStack.field_190927_a);
		p.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		p.func_70606_j(4);
		NBTTagCompound food = new NBTTagCompound();
		food.func_74768_a("foodLevel", 5);
		p.func_71024_bL().func_75112_a(food);
		// With a null source nothing changes; with the player as source, health rises from 4 to 14
		// and food from 5 to 15, each by 10, and a 200-tick MobEffects.field_76431_k is added.
		mirfiris(null, p);
		assertEquals(4, p.func_110143_aJ());
		assertFalse(p.func_70644_a(MobEffects.field_76431_k));
		mirfiris(p, p);
		assertEquals(14, p.func_110143_aJ());
		assertEquals(15, p.func_71024_bL().func_75116_a());
		assertEquals(200, p.func_70660_b(MobEffects.field_76431_k).func_76459_b());
	}

	@Test
	void mirfirisActsByMobType() {
		EntityPlayerMP p = player(ItemStack.field_190927_a);
		List<Entity> mobs = new ArrayList<>();
		for (int i = 0; i < 100; i++) {
			// x runs 20, 40 and on up to 2000; each round puts its skeleton, villager and creeper
			// 0, 5 and 10 past that x, while the animals later use negative x.
			double x = 20 * (i + 1);
			EntitySkeleton sk = add(new EntitySkeleton(world), x, 20);
			EntityVillager vi = add(new EntityVillager(world), x + 5, 20);
			EntityCreeper cr = add(new EntityCreeper(world), x + 10, 20);
			mirfiris(p, sk);
			mirfiris(p, vi);
			mirfiris(p, cr);
			// The skeleton and villager no longer pass func_70089_S, and each creeper ends with
			// exactly one of two flags set; across the 100 creepers, both flags must turn up.
			assertFalse(sk.func_70089_S());
			assertFalse(vi.func_70089_S());
			assertTrue(cr.func_70830_n() ^ cr.func_146078_ca());
			mobs.add(cr);
		}
		// Only whether each replacement type exists somewhere across all rounds is checked, so
		// random outcomes fail only when a type never appears; every wither skeleton must hold the
		// sword item.
		assertFalse(all(EntityWitherSkeleton.class).isEmpty());
		for (EntityWitherSkeleton w : all(EntityWitherSkeleton.class))
			assertSame(Items.field_151052_q, w.func_184614_ca().func_77973_b());
		assertFalse(all(EntityEnderman.class).isEmpty());
		assertFalse(all(EntityZombieVillager.class).isEmpty());
		assertTrue(mobs.stream().anyMatch(c -> ((EntityCreeper) c).func_70830_n()));
		assertTrue(mobs.stream().anyMatch(c -> ((EntityCreeper) c).func_146078_ca()));
		int young = 0;
		for (int i = 0; i < 100; i++) {
			EntityAnimal an = add(new EntityAnimal(world) {}, -20 * (i + 1), 20);
			mirfiris(p, an);
			// An animal counts when func_70874_b reads -8000; between 1 and 99 of the 100 must
			// count, so the outcome is random for each animal.
			if (an.func_70874_b() == -8000) young++;
		}
		assertTrue(young > 0 && young < 100, "young " + young);
		EntityZombie z = add(new EntityZombie(world), -2000, 20);
		// A zombie at x -2000 keeps living with its full 20 health, because zombies are outside
		// the types the potion acts on.
		mirfiris(p, z);
		assertTrue(z.func_70089_S());
		assertEquals(20, z.func_110143_aJ());
	}

	@Test
	void unstableBondGivesAPlayerItsThreeEffects() {
		EntityPlayerMP p = player(ItemStack.field_190927_a);
		EntityZombie z = add(new EntityZombie(world), 5, 20);
		// Both get the bond with a duration of 3, so three ticks use it up; after that only the
		// player carries the three effects, each with 198 ticks or more, and the zombie has none.
		p.func_70690_d(new PotionEffect(PotionsInit.UNSTABLE_BOND, 3));
		z.func_70690_d(new PotionEffect(PotionsInit.UNSTABLE_BOND, 3));
		Potion[] effects = { MobEffects.field_76437_t, MobEffects.field_76440_q, MobEffects.field_76421_d };
		for (int i = 0; i < 3; i++) world.tick();
		assertFalse(p.func_70644_a(PotionsInit.UNSTABLE_BOND));
		for (Potion e : effects) {
			assertTrue(p.func_70660_b(e).func_76459_b() >= 198);
			assertFalse(z.func_70644_a(e));
		}
	}
}
