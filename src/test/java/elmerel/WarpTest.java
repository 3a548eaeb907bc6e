/*
 * Tests the warp scroll. A sneaking use with activated ink in the off hand records the player's
 * position and dimension, and a normal use teleports there for an experience cost read from
 * ConfigHandler: xpInWorld within a dimension, xpInDimension across dimensions. Non-permanent ink
 * allows one trip and then clears the point. Permanent ink keeps it, with a cooldown of
 * timeReloadScroll world ticks. Tests that change the static config restore it in finally, since
 * every test reads the same fields.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.ItemsInit;
import elmerel.init.items.custom.WarpInk;
import elmerel.init.items.custom.WarpScroll;
import elmerel.supporting.ConfigHandler;
import elmerel.supporting.handler.PlayerExperience;

class WarpTest {
	/**
	 * Cast once, so tests can call the scroll's own methods on any stack they build.
	 */
	static final WarpScroll SCROLL = (WarpScroll) ItemsInit.WARP_SCROLL;

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	/**
	 * The experience is set after the player joins the world, and each test checks later costs
	 * against this exact amount.
	 */
	static EntityPlayerMP player(World world, double x, double y, double z, int xp) {
		EntityPlayerMP p = new EntityPlayerMP(world, "warp");
		p.func_189654_d(true);
		p.func_70107_b(x, y, z);
		world.func_72838_d(p);
		PlayerExperience.setPlayerExperience(p, xp);
		return p;
	}

	/**
	 * setActive is called with either value: the flag chooses permanence, and ink that never went
	 * through it sets no point, as noPointWithoutActiveInkInTheOffHand shows.
	 */
	static ItemStack ink(boolean permanent, int n) {
		ItemStack ink = new ItemStack(ItemsInit.WARP_INK, n);
		((WarpInk) ItemsInit.WARP_INK).setActive(ink, permanent);
		return ink;
	}

	// sneak-use with the ink in the off hand at the player's place
	static ItemStack setPoint(EntityPlayerMP p, ItemStack offHand) {
		// Sneaking is switched on only for this one call, so later use() calls on the same player
		// take the teleport path.
		ItemStack scroll = new ItemStack(SCROLL);
		p.func_184611_a(EnumHand.MAIN_HAND, scroll);
		p.func_184611_a(EnumHand.OFF_HAND, offHand);
		p.func_70095_a(true);
		SCROLL.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
		p.func_70095_a(false);
		return scroll;
	}

	static EnumActionResult use(EntityPlayerMP p, ItemStack scroll) {
		p.func_184611_a(EnumHand.MAIN_HAND, scroll);
		return SCROLL.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND).func_188397_a();
	}

	static void assertAt(EntityPlayerMP p, double x, double y, double z) {
		// The 1e-4 tolerance still tells apart a return to 0.75 from a landing on a whole block.
		assertEquals(x, p.field_70165_t, 1e-4);
		assertEquals(y, p.field_70163_u, 1e-4);
		assertEquals(z, p.field_70161_v, 1e-4);
	}

	/**
	 * A non-permanent point uses up one ink (3 to 2). It keeps the exact y of 0.75, and the trip
	 * costs xpInWorld of the 50 experience. The cleared point makes the second use fail without
	 * moving the player.
	 */
	@Test
	void pointSetWithInkTeleportsForXpInWorld() {
		WorldServer world = new WorldServer(0);
		// standing on a low part-block at the bottom of the world
		EntityPlayerMP p = player(world, 10.5, 0.75, -3.5, 50);
		ItemStack ink = ink(false, 3);
		ItemStack scroll = setPoint(p, ink);
		assertEquals(2, ink.func_190916_E());
		assertTrue(SCROLL.isWarpPosSet(scroll));
		assertFalse(SCROLL.isPermanent(scroll));
		p.func_70634_a(100, 90, 100);
		assertEquals(EnumActionResult.SUCCESS, use(p, scroll));
		assertAt(p, 10.5, 0.75, -3.5);
		assertEquals(50 - ConfigHandler.xpInWorld, PlayerExperience.getPlayerXP(p));
		assertFalse(SCROLL.isWarpPosSet(scroll));
		p.func_70634_a(100, 90, 100);
		assertEquals(EnumActionResult.FAIL, use(p, scroll));
		assertAt(p, 100, 90, 100);
	}

	/**
	 * With experience one short of xpInWorld, use fails and changes nothing, keeping the point.
	 * With the cost lowered to 5, the player has old - 1 and pays 5, leaving old - 6.
	 */
	@Test
	void tooLittleXpFailsAndTheCostFollowsTheConfig() {
		WorldServer world = new WorldServer(0);
		EntityPlayerMP p = player(world, 1, 80, 1, ConfigHandler.xpInWorld - 1);
		ItemStack scroll = setPoint(p, ink(false, 1));
		p.func_70634_a(20, 70, 20);
		assertEquals(EnumActionResult.FAIL, use(p, scroll));
		assertAt(p, 20, 70, 20);
		assertEquals(ConfigHandler.xpInWorld - 1, PlayerExperience.getPlayerXP(p));
		assertTrue(SCROLL.isWarpPosSet(scroll));
		int old = ConfigHandler.xpInWorld;
		ConfigHandler.xpInWorld = 5;
		try {
			assertEquals(EnumActionResult.SUCCESS, use(p, scroll));
			assertAt(p, 1, 80, 1);
			assertEquals(old - 6, PlayerExperience.getPlayerXP(p));
		} finally {
			ConfigHandler.xpInWorld = old;
		}
	}

	/**
	 * The point records dimension -1. One short of xpInDimension fails in the overworld. With
	 * xpInDimension + 7 the player moves into the nether world's entity list, leaves the
	 * overworld's, and keeps 7.
	 */
	@Test
	void acrossDimensionsCostsXpInDimension() {
		WorldServer nether = new WorldServer(-1);
		WorldServer over = new WorldServer(0);
		ItemStack scroll = setPoint(player(nether, 4, 40, 4, 0), ink(false, 1));
		assertEquals(-1, SCROLL.getWarpDimension(scroll));
		EntityPlayerMP p = player(over, 0, 70, 0, ConfigHandler.xpInDimension - 1);
		assertEquals(EnumActionResult.FAIL, use(p, scroll));
		assertSame(over, p.field_70170_p);
		PlayerExperience.setPlayerExperience(p, ConfigHandler.xpInDimension + 7);
		assertEquals(EnumActionResult.SUCCESS, use(p, scroll));
		assertSame(nether, p.field_70170_p);
		assertEquals(-1, p.field_71093_bK);
		assertTrue(nether.field_72996_f.contains(p));
		assertFalse(over.field_72996_f.contains(p));
		assertAt(p, 4, 40, 4);
		assertEquals(7, PlayerExperience.getPlayerXP(p));
	}

	/**
	 * A single permanent ink is used up completely, leaving the off hand empty. After a trip the
	 * point stays and the time is set to timeReloadScroll, during which use fails. The same number
	 * of world ticks brings the time to 0, and two trips cost 2 * xpInWorld in total.
	 */
	@Test
	void permanentInkKeepsThePointWithACooldown() {
		WorldServer world = new WorldServer(0);
		EntityPlayerMP p = player(world, 2, 70, 2, 100);
		ItemStack scroll = setPoint(p, ink(true, 1));
		assertTrue(p.func_184592_cb().func_190926_b());
		p.func_70634_a(30, 70, 30);
		assertEquals(EnumActionResult.SUCCESS, use(p, scroll));
		assertAt(p, 2, 70, 2);
		assertTrue(SCROLL.isWarpPosSet(scroll));
		assertEquals(ConfigHandler.timeReloadScroll, SCROLL.getTime(scroll));
		p.func_70634_a(30, 70, 30);
		assertEquals(EnumActionResult.FAIL, use(p, scroll));
		for (int i = 0; i < ConfigHandler.timeReloadScroll; i++) world.tick();
		assertEquals(0, SCROLL.getTime(scroll));
		p.func_70634_a(30, 70, 30);
		assertEquals(EnumActionResult.SUCCESS, use(p, scroll));
		assertAt(p, 2, 70, 2);
		assertEquals(100 - 2 * ConfigHandler.xpInWorld, PlayerExperience.getPlayerXP(p));
	}

	/**
	 * With 0 experience in creative, the trip succeeds and charges nothing, but non-permanent ink
	 * still clears the point.
	 */
	@Test
	void creativeIsFree() {
		WorldServer world = new WorldServer(0);
		EntityPlayerMP p = player(world, 6, 75, 6, 0);
		p.func_71033_a(GameType.CREATIVE);
		ItemStack scroll = setPoint(p, ink(false, 1));
		p.func_70634_a(0, 70, 0);
		assertEquals(EnumActionResult.SUCCESS, use(p, scroll));
		assertAt(p, 6, 75, 6);
		assertEquals(0, PlayerExperience.getPlayerXP(p));
		assertFalse(SCROLL.isWarpPosSet(scroll));
	}

	/**
	 * An empty hand, inactive ink and another item all set no point, take none of the off-hand
	 * stack, and neither move the player nor charge experience.
	 */
	@Test
	void noPointWithoutActiveInkInTheOffHand() {
		WorldServer world = new WorldServer(0);
		EntityPlayerMP p = player(world, 3, 70, 3, 100);
		for (ItemStack off : new ItemStack[] { ItemStack.field_190927_a, new ItemStack(ItemsInit.WARP_INK, 2), new ItemStack(ItemsInit.SOUL_SHARD, 2) }) {
			ItemStack scroll = setPoint(p, off);
			assertFalse(SCROLL.isWarpPosSet(scroll));
			assertEquals(off.func_190926_b() ? 0 : 2, off.func_190916_E());
			p.func_70634_a(9, 71, 9);
			assertEquals(EnumActionResult.FAIL, use(p, scroll));
			assertAt(p, 9, 71, 9);
			assertEquals(100, PlayerExperience.getPlayerXP(p));
		}
	}

	/**
	 * Dimension 77 is not registered, so one world tick, through the scroll's inventory tick,
	 * clears both the point and the permanent flag, and use then fails in place.
	 */
	@Test
	void pointInAnUnregisteredDimensionIsClearedByTheInventoryTick() {
		WorldServer world = new WorldServer(0);
		EntityPlayerMP p = player(world, 0, 70, 0, 500);
		ItemStack scroll = setPoint(p, ink(true, 1));
		SCROLL.setWarpDimension(scroll, 77);
		world.tick();
		assertFalse(SCROLL.isWarpPosSet(scroll));
		assertFalse(SCROLL.isPermanent(scroll));
		assertEquals(EnumActionResult.FAIL, use(p, scroll));
		assertAt(p, 0, 70, 0);
	}
}
