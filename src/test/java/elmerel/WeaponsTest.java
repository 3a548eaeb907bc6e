/*
 * Exercises the mod's weapons in a test world with a player and mobs. Each test builds its own
 * world with an obsidian floor and puts a player holding one weapon on it. It moves the time of
 * day with at, then checks the damage read through damage, the drops gathered by kills or
 * oneByOne, sneak-use mode changes and thrown or shot projectiles. The helpers keep no state of
 * their own and always work on the world reached from the player or passed in. drops removes what
 * it collects, so each call sees only items dropped since the call before.
 */
package elmerel;

import static elmerel.init.ItemsInit.*;
import static net.minecraft.util.EnumActionResult.*;
import static net.minecraft.util.EnumHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.entitys.EntityArrowLight;
import elmerel.init.entitys.EntityBloodBall;
import elmerel.init.entitys.EntityIceEnvy;
import elmerel.init.items.weapon.AxeDarkness;
import elmerel.init.items.weapon.EternityScythe;
import elmerel.init.items.weapon.MidnightRose;

class WeaponsTest {

	/**
	 * Casts of the registered items, so the tests can reach the scythe's mode methods and the
	 * rose's blood and form methods.
	 */
	final EternityScythe ES = (EternityScythe) ETERNITY_SCYTHE;
	final MidnightRose MR = (MidnightRose) MIDNIGHT_ROSE;

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	// a world with an obsidian floor at y 64
	static WorldServer world(int dim) {
		// Each test calls this or builds its own world, so time, entities and drops never carry
		// over between tests.
		WorldServer w = new WorldServer(dim);
		// x and z both run from -8 to 8, giving a 17 by 17 floor centred on the player's column.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				w.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150343_Z.func_176223_P());
		return w;
	}

	static EntityPlayerMP player(World w, String name, ItemStack held) {
		EntityPlayerMP p = new EntityPlayerMP(w, name);
		// Stands the player at 0.5, 65, 0.5, on top of the floor block at (0, 64, 0); mob
		// positions are measured along x from here.
		p.func_70107_b(0.5, 65, 0.5);
		p.func_184611_a(MAIN_HAND, held);
		w.func_72838_d(p);
		return p;
	}

	/**
	 * Places a mob on the floor at x + 0.5 with health hp; x 2 puts it two blocks from the player,
	 * and the sweep test uses -2 and 5 for its walled and far zombies. A large hp such as 1000
	 * survives any single hit, so the tests can read damage by subtraction.
	 */
	static <T extends EntityLivingBase> T mob(T e, double x, float hp) {
		e.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(hp);
		e.func_70606_j(hp);
		e.func_70107_b(x + 0.5, 65, 0.5);
		e.field_70170_p.func_72838_d(e);
		return e;
	}

	// ticks the world into the given time; the server player's tick sets the time-of-day flags
	static void at(WorldServer w, long time) {
		// Starts one below the target so that the single tick lands on it: at(w, 6000) sets 5999,
		// then ticks.
		w.func_72877_b(time - 1);
		w.tick();
	}

	static void ticks(World w, int n) {
		for (int i = 0; i < n; i++) w.tick();
	}

	// the game applies a held stack's modifiers when the stack in the hand changes: the weapon is put away for a tick
	// and taken back
	static double damage(EntityPlayer p) {
		// The same stack object goes back into the hand, so mode, blood or enchantment data stored
		// on it survives the swap.
		ItemStack held = p.func_184614_ca();
		p.func_184611_a(MAIN_HAND, ItemStack.field_190927_a);
		p.field_70170_p.tick();
		p.func_184611_a(MAIN_HAND, held);
		p.field_70170_p.tick();
		return p.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
	}

	static EnumActionResult use(EntityPlayer p) {
		// Calls the held item's use handler directly with the player's world and main hand, and
		// keeps only the result type, which the tests compare with SUCCESS and FAIL.
		return p.func_184614_ca().func_77973_b().func_77659_a(p.field_70170_p, p, MAIN_HAND).func_188397_a();
	}

	// takes the item entities of that item out of the world
	static List<ItemStack> drops(World w, Item item) {
		List<ItemStack> out = new ArrayList<>();
		// The box from -9 to 9, up to height 256, spans the whole floor, so every drop near the
		// fight is found.
		for (EntityItem e : w.func_72872_a(EntityItem.class, new AxisAlignedBB(-9, 0, -9, 9, 256, 9)))
			if (e.func_92059_d().func_77973_b() == item) {
				out.add(e.func_92059_d());
				// Removing each collected entity lets one test call kills several times and see
				// only the newest drops.
				w.func_72900_e(e);
			}
		return out;
	}

	// the player kills 40 fresh mobs, then the drops of that item are collected
	static List<ItemStack> kills(EntityPlayer p, Function<World, EntityLivingBase> f, float hp, Item item) {
		// Every mob stands at x 2 with health hp and takes one hit. If the weapon's damage is
		// below hp, nothing dies and nothing can drop; the light sword test relies on this with hp
		// 1000.
		for (int i = 0; i < 40; i++) p.func_71059_n(mob(f.apply(p.field_70170_p), 2, hp));
		return drops(p.field_70170_p, item);
	}

	static void allOf(List<ItemStack> drops, int count) {
		// The emptiness check stops an empty list from passing the per-stack check without testing
		// anything.
		assertFalse(drops.isEmpty());
		for (ItemStack s : drops) assertEquals(count, s.func_190916_E());
	}

	// the player kills 40 fresh mobs one by one: each kill drops at most one stack of that item
	static List<ItemStack> oneByOne(EntityPlayer p, Function<World, EntityLivingBase> f, Item item) {
		List<ItemStack> all = new ArrayList<>();
		for (int i = 0; i < 40; i++) {
			// hp is fixed at 20, and drops are gathered right after each kill, so one kill's
			// stacks can be counted on their own.
			p.func_71059_n(mob(f.apply(p.field_70170_p), 2, 20));
			List<ItemStack> d = drops(p.field_70170_p, item);
			assertTrue(d.size() <= 1, "stacks of one kill: " + d.size());
			all.addAll(d);
		}
		return all;
	}

	@Test
	void lightSwordStrikesByTheSunAndDayKillsOfAnimalsDropLightCrystals() {
		WorldServer w = world(0);
		EntityPlayerMP p = player(w, "Sunblade", new ItemStack(SWORD_LIGHT));
		// Damage follows the time of day: 80 at 1000, 150 at 3000, 260 at 6000 and only 10 at
		// 18000.
		at(w, 6000);
		assertEquals(260, damage(p));
		at(w, 1000);
		assertEquals(80, damage(p));
		at(w, 3000);
		assertEquals(150, damage(p));
		at(w, 18000);
		assertEquals(10, damage(p));
		// At 18000, 10 damage still kills a 1-hp villager, so the empty list shows that night
		// kills drop no crystal, not that nothing died.
		assertTrue(kills(p, EntityVillager::new, 1, CRYSTAL_LIGHT).isEmpty());
		at(w, 6000);
		// At 6000, 260 damage kills each 20-hp mob: villagers and plain animals drop single
		// crystals, and zombies drop none.
		allOf(kills(p, EntityVillager::new, 20, CRYSTAL_LIGHT), 1);
		allOf(kills(p, x -> new EntityAnimal(x) {}, 20, CRYSTAL_LIGHT), 1);
		assertTrue(kills(p, EntityZombie::new, 20, CRYSTAL_LIGHT).isEmpty());
		// a hit that does not kill drops nothing
		assertTrue(kills(p, EntityVillager::new, 1000, CRYSTAL_LIGHT).isEmpty());
	}

	@Test
	void lootingSetsTheCrystalStackSize() {
		WorldServer w = world(0);
		ItemStack sword = new ItemStack(SWORD_LIGHT), axe = new ItemStack(AXE_DARKNESS);
		// another enchantment at the looting level adds no stack
		for (ItemStack s : new ItemStack[] { sword, axe }) {
			// Both enchantments are applied at level 2 to each weapon.
			s.func_77966_a(Enchantments.field_185304_p, 2);
			s.func_77966_a(Enchantments.field_185302_k, 2);
		}
		EntityPlayerMP p = player(w, "Looter", sword);
		at(w, 6000);
		// Each kill gives one stack of 2 crystals instead of the 1 seen in the unenchanted tests;
		// oneByOne also rules out two stacks of 1 from a single kill.
		allOf(oneByOne(p, EntityVillager::new, CRYSTAL_LIGHT), 2);
		p.func_184611_a(MAIN_HAND, axe);
		// The axe is swapped in and time moved to 18000, where its damage kills 20-hp endermen.
		at(w, 18000);
		allOf(oneByOne(p, EntityEnderman::new, CRYSTAL_DARKNESS), 2);
	}

	@Test
	void axeOfDarknessStrikesByTheMoonAndNightKillsOfEndMobsDropDarkCrystals() {
		WorldServer w = world(0);
		ItemStack axe = new ItemStack(AXE_DARKNESS);
		EntityPlayerMP p = player(w, "Nightaxe", axe);
		// The mirror of the light sword: 260 at 18000, 80 at 13000 and 10 at 6000.
		at(w, 18000);
		assertEquals(260, damage(p));
		at(w, 13000);
		assertEquals(80, damage(p));
		// At 13000, 80 damage kills 20-hp endermen and shulkers, each dropping one dark crystal;
		// villagers drop none.
		allOf(kills(p, EntityEnderman::new, 20, CRYSTAL_DARKNESS), 1);
		allOf(kills(p, EntityShulker::new, 20, CRYSTAL_DARKNESS), 1);
		assertTrue(kills(p, EntityVillager::new, 20, CRYSTAL_DARKNESS).isEmpty());
		at(w, 6000);
		assertEquals(10, damage(p));
		// At 6000, 10 damage kills a 1-hp enderman, yet no crystal drops, so in the overworld the
		// drop needs night.
		assertTrue(kills(p, EntityEnderman::new, 1, CRYSTAL_DARKNESS).isEmpty());
		// the inventory tick marks the axe while its holder is invisible
		assertFalse(((AxeDarkness) AXE_DARKNESS).getInvisItem(axe));
		// The effect is added before the tick so that the inventory tick sees it; getInvisItem
		// reads from the axe stack itself.
		p.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 100));
		w.tick();
		assertTrue(((AxeDarkness) AXE_DARKNESS).getInvisItem(axe));
	}

	@Test
	void axeOfDarknessInTheEndDropsByDayAndGainsTheEndBonus() {
		WorldServer end = world(1);
		EntityPlayerMP p = player(end, "Ender", new ItemStack(AXE_DARKNESS));
		// In dimension 1 the axe deals 60 at 6000, 50 more than the overworld's 10 at that time,
		// and enderman kills drop crystals by day, unlike in the overworld.
		at(end, 6000);
		assertEquals(60, damage(p));
		allOf(kills(p, EntityEnderman::new, 20, CRYSTAL_DARKNESS), 1);
		at(end, 13000);
		// At 13000 the value equals the overworld's 80, so no extra shows at this time.
		assertEquals(80, damage(p));
	}

	@Test
	void sneakUseCyclesScytheModesEachWithItsOwnEnchantments() {
		WorldServer w = world(0);
		ItemStack s = new ItemStack(ETERNITY_SCYTHE);
		// This level-5 enchantment belongs to mode 0 and comes back when the cycle returns there.
		s.func_77966_a(Enchantments.field_185302_k, 5);
		EntityPlayerMP p = player(w, "Reaper", s);
		// 350 in mode 0 with the enchantment.
		assertEquals(350, damage(p));
		// A use without sneaking fails. The sneaking use that follows switches to fire mode,
		// removes the stack's enchantments and lowers damage to 250.
		assertEquals(FAIL, use(p));
		p.func_70095_a(true);
		assertEquals(SUCCESS, use(p));
		assertTrue(ES.isFire(s));
		assertFalse(s.func_77948_v());
		assertEquals(250, damage(p));
		// A use right after a switch fails, so each later switch first waits 30 ticks.
		assertEquals(FAIL, use(p));
		// This level-2 enchantment, added in fire mode, is kept by fire mode: it is absent in void
		// mode and returns with fire mode.
		s.func_77966_a(Enchantments.field_77334_n, 2);
		ticks(w, 30);
		assertEquals(SUCCESS, use(p));
		assertTrue(ES.isVoid(s));
		assertFalse(s.func_77948_v());
		// Void mode reports only 0.1 here; the hit test shows its hits take far more.
		assertEquals(0.1, damage(p), 1e-5);
		ticks(w, 30);
		assertEquals(SUCCESS, use(p));
		assertTrue(ES.isSoul(s));
		assertEquals(160, damage(p));
		ticks(w, 30);
		// The cycle runs mode 0, fire, void, soul, then back to 0, and each mode restores its own
		// enchantment list.
		assertEquals(SUCCESS, use(p));
		w.tick();
		assertEquals(0, ES.getType(s));
		// The first enchantment's lvl is back to 5, the value mode 0 held before the first switch.
		assertEquals(5, s.func_77986_q().func_150305_b(0).func_74765_d("lvl"));
		assertEquals(350, damage(p));
		ticks(w, 30);
		use(p);
		assertTrue(ES.isFire(s));
		// Fire mode again brings back its own level 2, not the 5 of mode 0.
		assertEquals(2, s.func_77986_q().func_150305_b(0).func_74765_d("lvl"));
	}

	@Test
	void sneakingScytheSwingHitsVisibleMobsAround() {
		WorldServer w = world(0);
		ItemStack s = new ItemStack(ETERNITY_SCYTHE);
		EntityPlayerMP p = player(w, "Sweeper", s);
		// A block at head height at x -1 stands between the player at 0.5 and the walled zombie at
		// -1.5.
		w.func_175656_a(new BlockPos(-1, 66, 0), Blocks.field_150343_Z.func_176223_P());
		// All three have 1000 health, so each hit shows as an exact loss; far stands at 5.5, five
		// blocks away.
		EntityZombie near = mob(new EntityZombie(w), 2, 1000), walled = mob(new EntityZombie(w), -2, 1000), far = mob(new EntityZombie(w), 5, 1000);
		// A swing without sneaking leaves near untouched.
		p.func_184609_a(MAIN_HAND);
		assertEquals(1000, near.func_110143_aJ());
		p.func_70095_a(true);
		p.func_184609_a(MAIN_HAND);
		// The sneaking sweep in mode 0 takes 175 from near, half of the 350 base damage; the block
		// shields walled, and far is out of range.
		assertEquals(825, near.func_110143_aJ());
		assertEquals(1000, walled.func_110143_aJ());
		assertEquals(1000, far.func_110143_aJ());
		ES.setType(s, 2);
		near.field_70172_ad = 0;
		p.func_184609_a(MAIN_HAND);
		// The void-mode sweep takes 150 more (825 to 675) and leaves the stack's damage value at
		// 250, the same cost as a direct void hit.
		assertEquals(675, near.func_110143_aJ());
		assertEquals(250, s.func_77952_i());
	}

	@Test
	void scytheHitsBurnVoidOrReapSoulsByMode() {
		WorldServer w = world(0);
		ItemStack s = new ItemStack(ETERNITY_SCYTHE);
		EntityPlayerMP p = player(w, "Hitter", s);
		w.tick();
		EntityZombie plain = mob(new EntityZombie(w), 2, 1000);
		p.func_71059_n(plain);
		ES.setType(s, 1);
		w.tick();
		EntityZombie burnt = mob(new EntityZombie(w), 2, 1000);
		p.func_71059_n(burnt);
		ticks(w, 25);
		// plain is 1000 - 350 = 650 from the mode-0 hit; burnt is 1000 - 250 from the fire-mode
		// hit - 1 point of burning within the 25 ticks = 749.
		assertEquals(650, plain.func_110143_aJ());
		assertEquals(749, burnt.func_110143_aJ());
		// the fire lasts 60 seconds
		ticks(w, 1180);
		// 1205 ticks after the hit, burning has taken it below 700; 40 more ticks with no change
		// show the fire has stopped.
		float burnt60 = burnt.func_110143_aJ();
		assertTrue(burnt60 < 700, "" + burnt60);
		ticks(w, 40);
		assertEquals(burnt60, burnt.func_110143_aJ());
		ES.setType(s, 2);
		w.tick();
		EntityZombie voided = mob(new EntityZombie(w), 2, 1000);
		p.func_71059_n(voided);
		// The void hit takes 600 of 1000 even though damage() reports 0.1 in this mode, and it
		// adds 250 to the scythe's damage value.
		assertEquals(400, voided.func_110143_aJ(), 1e-3);
		assertEquals(250, s.func_77952_i());
		ES.setType(s, 3);
		w.tick();
		// In soul mode zombies give no shards, and villagers give single-shard stacks.
		assertTrue(kills(p, EntityZombie::new, 20, SOUL_SHARD).isEmpty());
		List<ItemStack> souls = kills(p, EntityVillager::new, 20, SOUL_SHARD);
		allOf(souls, 1);
		// Each shard adds 60 to the damage value on top of the 250 from the void hit; 5 shards,
		// for example, give 250 + 300 = 550.
		assertEquals(250 + 60 * souls.size(), s.func_77952_i());
	}

	@Test
	void roseGainsBloodAndSneakUseTakesTheFormsItsBloodAllows() {
		WorldServer w = world(0);
		ItemStack rose = new ItemStack(MIDNIGHT_ROSE);
		EntityPlayerMP p = player(w, "Vampire", rose);
		// After 240 ticks held, the blood gain is random, so it is checked only as a range from 1
		// to 10.
		ticks(w, 240);
		assertTrue(MR.getBlood(rose) >= 1 && MR.getBlood(rose) <= 10, "" + MR.getBlood(rose));
		// With that little blood the bar colour is 0xFFFF00 and damage is 1.
		assertEquals(0xFFFF00, MR.getRGBDurabilityForDisplay(rose));
		assertEquals(1, damage(p));
		// 600 blood lets the rose take the dagger and rapier forms.
		MR.setBlood(rose, 600);
		assertEquals(FAIL, use(p));
		p.func_70095_a(true);
		assertEquals(SUCCESS, use(p));
		w.tick();
		// Sneak uses cycle 0, dagger (20 damage), rapier (26), then back to 0; as with the scythe,
		// a use right after a switch fails, and 30 ticks pass before the next.
		assertTrue(MR.isDagger(rose));
		assertEquals(20, damage(p));
		assertEquals(FAIL, use(p));
		ticks(w, 30);
		use(p);
		w.tick();
		assertTrue(MR.isRapier(rose));
		assertEquals(26, damage(p));
		ticks(w, 30);
		use(p);
		w.tick();
		assertEquals(0, MR.getType(rose));
		ticks(w, 30);
		// After type 2 is set, the first swing leaves the rose a dagger and a second swing keeps
		// it one.
		MR.setType(rose, 2);
		p.func_184609_a(MAIN_HAND);
		assertTrue(MR.isDagger(rose));
		p.func_184609_a(MAIN_HAND);
		assertTrue(MR.isDagger(rose));
	}

	@Test
	void roseHealsFromBloodAndAbsorbsBloodBallsWhileHeld() {
		WorldServer w = world(0);
		ItemStack rose = new ItemStack(MIDNIGHT_ROSE);
		EntityPlayerMP p = player(w, "Bleeder", rose);
		p.func_70606_j(10);
		MR.setBlood(rose, 300);
		w.tick();
		// One tick at 300 blood heals 1 point and spends 20 blood (300 to 280); at 150 the next
		// tick heals nothing.
		assertEquals(11, p.func_110143_aJ());
		assertEquals(280, MR.getBlood(rose));
		MR.setBlood(rose, 150);
		w.tick();
		assertEquals(11, p.func_110143_aJ());
		// A blood ball worth 7 placed one block from the player.
		EntityBloodBall ball = new EntityBloodBall(w, 1.5, 65.5, 0.5, 7);
		ball.func_189654_d(true);
		w.func_72838_d(ball);
		// With the selection on slot 1, the rose in slot 0 is not held and the ball stays; back on
		// slot 0 the ball is absorbed and blood goes from 150 to 150 + 7 = 157.
		p.field_71071_by.field_70461_c = 1;
		w.tick();
		assertFalse(ball.field_70128_L);
		p.field_71071_by.field_70461_c = 0;
		w.tick();
		assertTrue(ball.field_70128_L);
		assertEquals(157, MR.getBlood(rose));
	}

	@Test
	void roseHitsSpillBloodAndRapierStrikesTwice() {
		WorldServer w = world(0);
		ItemStack rose = new ItemStack(MIDNIGHT_ROSE);
		EntityPlayerMP p = player(w, "Fencer", rose);
		MR.setBlood(rose, 600);
		MR.setType(rose, 2);
		w.tick();
		EntityAnimal cow = mob(new EntityAnimal(w) {}, 2, 1000);
		p.func_71059_n(cow);
		// Type 2 is the rapier: 26 from the first strike and 35 from the second.
		assertEquals(1000 - 26 - 35, cow.func_110143_aJ());
		// each hit spills 3..11 blood in all, each ball taking its share of what is left
		for (int i = 0; i < 20; i++) {
			// The first round counts the balls spilled by the cow hit above; later rounds hit a
			// fresh animal.
			if (i > 0) p.func_71059_n(mob(new EntityAnimal(w) {}, 2, 1000));
			int xp = 0;
			for (EntityBloodBall b : w.func_72872_a(EntityBloodBall.class, new AxisAlignedBB(-9, 0, -9, 9, 256, 9))) {
				// The xp of one hit's balls is summed, and the balls are removed so the next round
				// counts only its own.
				xp += b.xpValue;
				w.func_72900_e(b);
			}
			assertTrue(xp >= 3 && xp <= 11, "" + xp);
		}
		p.func_71059_n(mob(new EntityZombie(w), 2, 1000));
		// A zombie hit spills no blood balls.
		assertTrue(w.func_72872_a(EntityBloodBall.class, new AxisAlignedBB(-9, 0, -9, 9, 256, 9)).isEmpty());
		p.func_70606_j(5);
		p.func_71059_n(mob(new EntityAnimal(w) {}, 2, 20));
		// Health rises from 5 to 17, a gain of 12, when a 20-hp animal dies to the rapier.
		assertEquals(17, p.func_110143_aJ());
		EntityPlayerMP victim = player(w, "Victim", ItemStack.field_190927_a);
		p.func_71059_n(victim);
		// Hitting the other player adds 5 blood, from 600 to 605.
		assertEquals(605, MR.getBlood(rose));
	}

	@Test
	void broadswordKillsDropTheVictimsHeads() {
		WorldServer w = world(0);
		ItemStack rose = new ItemStack(MIDNIGHT_ROSE);
		EntityPlayerMP p = player(w, "Headsman", rose);
		// 3000 blood with type 4, the broadsword form.
		MR.setBlood(rose, 3000);
		MR.setType(rose, 4);
		w.tick();
		// Zombie heads carry meta 2 and skeleton heads 0; player heads, checked below, carry 3 and
		// the victim's name in SkullOwner.
		for (ItemStack head : kills(p, EntityZombie::new, 20, Items.field_151144_bL)) assertEquals(2, head.func_77960_j());
		for (ItemStack head : kills(p, EntitySkeleton::new, 20, Items.field_151144_bL)) assertEquals(0, head.func_77960_j());
		// 30 kills of players named Duelist; only the first head stack found is checked.
		for (int i = 0; i < 30; i++) p.func_71059_n(mob(new EntityPlayerMP(w, "Duelist"), 2, 20));
		List<ItemStack> heads = drops(w, Items.field_151144_bL);
		assertFalse(heads.isEmpty());
		assertEquals(3, heads.get(0).func_77960_j());
		assertEquals("Duelist", heads.get(0).func_77978_p().func_74779_i("SkullOwner"));
		// sword form takes no heads
		MR.setType(rose, 3);
		assertTrue(kills(p, EntityZombie::new, 20, Items.field_151144_bL).isEmpty());
	}

	@Test
	void icyEnvyIsThrownWithSharpnessDamageAndComesBackToItsThrower() {
		WorldServer w = world(0);
		ItemStack sword = new ItemStack(ICY_ENVY);
		sword.func_77966_a(Enchantments.field_185302_k, 4);
		EntityPlayerMP p = player(w, "Thrower", sword);
		// Yaw -90 faces +x, toward the target at x 4.5.
		p.field_70177_z = -90;
		EntityZombie target = mob(new EntityZombie(w), 4, 100);
		// A survival throw empties the hand and leaves exactly one thrown entity, with damage 14
		// under the level-4 enchantment.
		assertEquals(SUCCESS, use(p));
		w.tick();
		p.func_184597_cx();
		assertTrue(p.func_184614_ca().func_190926_b());
		List<EntityIceEnvy> thrown = w.func_72872_a(EntityIceEnvy.class, new AxisAlignedBB(-9, 0, -9, 9, 256, 9));
		assertEquals(1, thrown.size());
		EntityIceEnvy envy = thrown.get(0);
		assertEquals(14, envy.func_70242_d());
		assertEquals(EntityArrow.PickupStatus.ALLOWED, envy.field_70251_a);
		// Ticks until the first hit, at most 40 times; 100 - 14 = 86.
		for (int i = 0; i < 40 && target.func_110143_aJ() == 100; i++) w.tick();
		assertEquals(86, target.func_110143_aJ());
		EntityPlayerMP other = player(w, "Other", ItemStack.field_190927_a);
		// Another player standing on the thrown sword does not collect it.
		other.func_70107_b(envy.field_70165_t, envy.field_70163_u, envy.field_70161_v);
		w.tick();
		assertFalse(envy.field_70128_L);
		// it flies back to the thrower, who has not moved
		ticks(w, 40);
		assertTrue(envy.field_70128_L);
		// It returns into slot 0 with its enchantment still at level 4, so the thrown entity
		// carried the stack's data.
		ItemStack back = p.field_71071_by.field_70462_a.get(0);
		assertEquals(ICY_ENVY, back.func_77973_b());
		assertEquals(4, back.func_77986_q().func_150305_b(0).func_74765_d("lvl"));
		// creative throws keep the sword
		p.func_71033_a(GameType.CREATIVE);
		use(p);
		p.func_184597_cx();
		assertSame(back, p.func_184614_ca());
		EntityIceEnvy copy = w.func_72872_a(EntityIceEnvy.class, new AxisAlignedBB(-9, 0, -9, 9, 256, 9)).get(0);
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, copy.field_70251_a);
	}

	@Test
	void lightBowShootsLightArrowsOnlyFromLightAmmo() {
		WorldServer w = world(0);
		ItemStack bow = new ItemStack(BOW_LIGHT);
		EntityPlayerMP p = player(w, "Archer", bow);
		// Pitch 90 aims straight down, so the arrow lands at the archer's feet and can be picked
		// up again.
		p.field_70125_A = 90;
		// Five plain arrows in slot 5 are not accepted as ammo, so the use fails.
		p.field_71071_by.field_70462_a.set(5, new ItemStack(Items.field_151032_g, 5));
		assertEquals(FAIL, use(p));
		assertFalse(p.func_184587_cr());
		ItemStack ammo = new ItemStack(ARROW_LIGHT, 3);
		p.field_71071_by.field_70462_a.set(6, ammo);
		// With light arrows present the use succeeds, but releasing at once fires nothing and
		// spends no ammo.
		assertEquals(SUCCESS, use(p));
		p.func_184597_cx();
		assertEquals(3, ammo.func_190916_E());
		// A 20-tick draw fires one light arrow, takes it from the light stack only and adds 1 to
		// the bow's damage value.
		use(p);
		ticks(w, 20);
		p.func_184597_cx();
		List<EntityArrowLight> arrows = w.func_72872_a(EntityArrowLight.class, new AxisAlignedBB(-9, 0, -9, 9, 256, 9));
		assertEquals(1, arrows.size());
		assertEquals(2, ammo.func_190916_E());
		assertEquals(5, p.field_71071_by.field_70462_a.get(5).func_190916_E());
		assertEquals(1, bow.func_77952_i());
		// 15 ticks later the arrow is gone and the light stack is back to 3, picked up where it
		// fell.
		ticks(w, 15);
		assertTrue(arrows.get(0).field_70128_L);
		assertEquals(3, ammo.func_190916_E());
		// creative needs no ammo and its arrows are not for pickup
		p.field_71071_by.field_70462_a.set(6, ItemStack.field_190927_a);
		p.func_71033_a(GameType.CREATIVE);
		assertEquals(SUCCESS, use(p));
		ticks(w, 20);
		p.func_184597_cx();
		arrows = w.func_72872_a(EntityArrowLight.class, new AxisAlignedBB(-9, 0, -9, 9, 256, 9));
		assertEquals(EntityArrow.PickupStatus.CREATIVE_ONLY, arrows.get(0).field_70251_a);
	}
}
