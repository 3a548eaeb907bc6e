/*
 * Checks EntityBloodBall and EntityMirrorVessel in a WorldServer. The blood ball drifts toward a
 * player holding the MidnightRose and keeps its health and age through NBT. The vessel pulls in
 * nearby items, spills them to its owner, saves its contents and state, and rises from a low
 * starting height. Each test gets a new world from the field initialiser, so entities do not carry
 * over between tests. Helpers spawn players, balls, items and vessels, and the tests advance by
 * world.tick() and check liveness, positions and stack sizes.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.ItemsInit;
import elmerel.init.entitys.EntityBloodBall;
import elmerel.init.entitys.EntityMirrorVessel;
import elmerel.init.items.weapon.MidnightRose;

class EntitiesTest {
	/**
	 * A field initialiser, so each test method under JUnit's default lifecycle gets a fresh world.
	 */
	WorldServer world = new WorldServer(0);

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	/**
	 * Places the player at (x, y, 0) with the given main-hand stack and spawns it; the
	 * func_189654_d flag is set before spawning.
	 */
	EntityPlayerMP player(double x, double y, ItemStack held) {
		EntityPlayerMP p = new EntityPlayerMP(world, "wielder");
		p.func_189654_d(true);
		p.func_70107_b(x, y, 0);
		p.func_184611_a(EnumHand.MAIN_HAND, held);
		world.func_72838_d(p);
		return p;
	}

	// ---- blood ball ----
	EntityBloodBall ball(int value) {
		// A dirt floor at y 64 from x −3 to 8 and z −3 to 3 covers both the ball at x 0.5 and a
		// player at x 5.5. The ball's velocity is zeroed so any movement comes from its own pull.
		for (int x = -3; x <= 8; x++)
			for (int z = -3; z <= 3; z++) world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150346_d.func_176223_P());
		EntityBloodBall b = new EntityBloodBall(world, 0.5, 65, 0.5, value);
		b.field_70159_w = b.field_70181_x = b.field_70179_y = 0;
		world.func_72838_d(b);
		return b;
	}

	@Test
	void bloodBallDriftsToTheRoseHolderAndIsAbsorbed() {
		EntityBloodBall b = ball(7);
		ItemStack rose = new ItemStack(ItemsInit.MIDNIGHT_ROSE);
		EntityPlayerMP p = player(5.5, 65, rose);
		// Stops as soon as the ball is gone, with at most 200 ticks.
		for (int i = 0; i < 200 && b.func_70089_S(); i++) world.tick();
		assertFalse(b.func_70089_S());
		assertTrue(p.field_70173_aa < 200);
		// The rose takes the ball's whole value of 7.
		assertEquals(7, ((MidnightRose) ItemsInit.MIDNIGHT_ROSE).getBlood(rose));
	}

	@Test
	void bloodBallStaysWithoutARoseInTheMainHand() {
		EntityBloodBall b = ball(7);
		ItemStack rose = new ItemStack(ItemsInit.MIDNIGHT_ROSE);
		EntityPlayerMP p = player(5.5, 65, new ItemStack(ItemsInit.SOUL_SHARD));
		// The rose only in the off hand gives no pull: after 100 ticks the ball is still at x 0.5
		// and the rose holds no blood.
		p.func_184611_a(EnumHand.OFF_HAND, rose);
		for (int i = 0; i < 100; i++) world.tick();
		assertTrue(b.func_70089_S());
		assertEquals(0.5, b.field_70165_t, 1e-6);
		assertEquals(0, ((MidnightRose) ItemsInit.MIDNIGHT_ROSE).getBlood(rose));
	}

	@Test
	void bloodBallHealthAndAgeSurviveNbt() {
		EntityBloodBall b = ball(14);
		// The first 2.5 damage leaves the ball alive; a second 2.5, total 5, kills it.
		b.func_70097_a(DamageSource.field_76372_a, 2.5F);
		assertTrue(b.func_70089_S());
		b.xpOrbAge = 690;
		EntityBloodBall loaded = new EntityBloodBall(world);
		loaded.func_70020_e(b.func_189511_e(new NBTTagCompound()));
		assertEquals(14, loaded.xpValue);
		assertEquals(0.5, loaded.field_70165_t);
		world.func_72838_d(loaded);
		b.func_70097_a(DamageSource.field_76372_a, 2.5F);
		assertFalse(b.func_70089_S());
		// The loaded ball lives through nine ticks and is gone on the tenth, so the saved age of
		// 690 is carried over.
		for (int i = 0; i < 9; i++) world.tick();
		assertTrue(loaded.func_70089_S());
		world.tick();
		assertFalse(loaded.func_70089_S());
		EntityBloodBall again = new EntityBloodBall(world);
		again.func_70020_e(b.func_189511_e(new NBTTagCompound()));
		// Loaded from the ball after its 5 damage, this copy dies from 2 more, so the lost health
		// is saved too.
		again.func_70097_a(DamageSource.field_76372_a, 2F);
		assertFalse(again.func_70089_S());
	}

	// ---- mirror vessel ----
	EntityItem item(double x, ItemStack stack) {
		// Spawned at (x, 70, 0), the height of the vessels, with no floor under it.
		EntityItem e = new EntityItem(world, x, 70, 0, stack);
		world.func_72838_d(e);
		return e;
	}

	EntityMirrorVessel vessel(double x, ItemStack shown) {
		EntityMirrorVessel v = new EntityMirrorVessel(world, x, 70, 0, shown);
		world.func_72838_d(v);
		return v;
	}

	@Test
	void vesselVacuumsItemsAndSpillsToASneakingPlayer() {
		EntityItem a = item(1, new ItemStack(Items.field_151045_i, 40)), b = item(-2, new ItemStack(Items.field_151045_i, 40));
		EntityItem c = item(4, new ItemStack(ItemsInit.SOUL_SHARD)), far = item(9, new ItemStack(ItemsInit.SOUL_SHARD));
		EntityMirrorVessel v = vessel(0, new ItemStack(ItemsInit.CHARMORIA_FRUIT));
		world.tick();
		assertTrue(v.func_70089_S());
		assertFalse(a.func_70089_S() || b.func_70089_S() || c.func_70089_S());
		assertTrue(far.func_70089_S());
		// 80 diamonds from two entities fill slot 0 to 64 and slot 1 to 16, and the shard takes
		// slot 2; the item at x 9 is out of reach.
		assertEquals(64, v.func_70301_a(0).func_190916_E());
		assertEquals(16, v.func_70301_a(1).func_190916_E());
		assertSame(ItemsInit.SOUL_SHARD, v.func_70301_a(2).func_77973_b());
		EntityPlayerMP p = player(0, 70, ItemStack.field_190927_a);
		world.tick();
		// Standing by the vessel without the func_70095_a flag gives nothing.
		assertTrue(v.func_70089_S());
		p.func_70095_a(true);
		for (int i = 0; i < 3; i++) world.tick();
		assertFalse(v.func_70089_S());
		// Three ticks after the flag is set, the vessel is gone and all 80 diamonds are in the
		// player's first two slots.
		assertEquals(80, p.field_71071_by.func_70301_a(0).func_190916_E() + p.field_71071_by.func_70301_a(1).func_190916_E());
		assertSame(ItemsInit.SOUL_SHARD, p.field_71071_by.func_70301_a(2).func_77973_b());
	}

	@Test
	void vesselSpillsOnlyToItsOwnerAndEndsWhenEmpty() {
		item(1, new ItemStack(Items.field_151045_i, 5));
		EntityMirrorVessel v = vessel(0, new ItemStack(ItemsInit.CHARMORIA_FRUIT));
		v.setOwner(UUID.randomUUID().toString());
		world.tick();
		EntityPlayerMP p = player(0, 70, ItemStack.field_190927_a);
		p.func_70095_a(true);
		world.tick();
		// A random owner UUID: a player who is not the owner gets nothing and the vessel stays.
		assertTrue(v.func_70089_S());
		v.setOwner(p.func_110124_au().toString());
		world.tick();
		// Once the owner is this player's UUID, one tick is enough to spill and end it.
		assertFalse(v.func_70089_S());
		EntityMirrorVessel empty = vessel(-30, new ItemStack(ItemsInit.CHARMORIA_FRUIT));
		world.tick();
		// With no items within reach, a vessel ends on its first tick.
		assertFalse(empty.func_70089_S());
		EntityItem near = item(30, new ItemStack(Items.field_151045_i, 3));
		EntityMirrorVessel blank = new EntityMirrorVessel(world, 30, 70, 0, ItemStack.field_190927_a);
		blank.addItem(new ItemStack(ItemsInit.SOUL_SHARD));
		world.func_72838_d(blank);
		world.tick();
		assertFalse(blank.func_70089_S());
		// it spills what it holds and takes in nothing more
		assertTrue(near.func_70089_S());
		// Two item entities lie within five blocks: the untouched one and the spilled shard.
		assertEquals(2, world.func_72872_a(EntityItem.class, near.func_174813_aQ().func_186662_g(5)).size());
	}

	@Test
	void vesselSavesContentsAndVacuumState() {
		item(1, new ItemStack(Items.field_151045_i, 5));
		EntityMirrorVessel v = vessel(0, new ItemStack(ItemsInit.CHARMORIA_FRUIT));
		world.tick();
		NBTTagCompound early = v.func_189511_e(new NBTTagCompound());
		for (int i = 0; i < 20; i++) world.tick();
		NBTTagCompound late = v.func_189511_e(new NBTTagCompound());
		v.func_70106_y();
		for (NBTTagCompound tag : new NBTTagCompound[] { early, late }) {
			EntityMirrorVessel loaded = new EntityMirrorVessel(world);
			loaded.func_70020_e(tag);
			assertSame(ItemsInit.CHARMORIA_FRUIT, loaded.getItem().func_77973_b());
			assertEquals(5, loaded.func_70301_a(0).func_190916_E());
			world.func_72838_d(loaded);
			EntityItem near = item(2, new ItemStack(ItemsInit.SOUL_SHARD));
			world.tick();
			// Loaded from the early tag, the vessel still pulls in the shard. Loaded from the late
			// tag, taken 20 ticks on, it does not, so that state is saved as well as the five
			// diamonds.
			assertEquals(tag == early, !near.func_70089_S());
			loaded.func_70106_y();
			near.func_70106_y();
		}
	}

	@Test
	void vesselInTheVoidIsLiftedOutOfIt() {
		world.func_72838_d(new EntityItem(world, 1, -10, 0, new ItemStack(Items.field_151045_i)));
		EntityMirrorVessel v = new EntityMirrorVessel(world, 0, -10, 0, new ItemStack(ItemsInit.CHARMORIA_FRUIT));
		world.func_72838_d(v);
		for (int i = 0; i < 19; i++) world.tick();
		// Through the first 19 ticks the vessel stays at y −10.
		assertEquals(-10, v.field_70163_u, 1e-6);
		// 2.43 a tick once the vacuum time is over, until out of the void
		for (int i = 0; i < 10; i++) world.tick();
		// Four steps would leave y at −0.28; the fifth gives −10 + 12.15 = 2.15, after which it
		// rises no more.
		assertEquals(-10 + 5 * 2.43, v.field_70163_u, 1e-6);
		assertTrue(v.func_70089_S());
	}
}
