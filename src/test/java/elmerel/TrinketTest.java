/*
 * Tests the trinket system end to end against real server and client worlds: equipping items by
 * use, by shift-click and by direct slot writes, sending worn trinkets to the client, and the
 * effect of each trinket. Static helpers create players, hold or equip items, and post the player
 * tick event that drives worn trinkets. Each test then ticks a world, the client or that event,
 * and checks slots, motion, experience and entities. Client tests replace the player and world
 * held by the Minecraft singleton, so each restores them through leaveClient in a finally block.
 */
package elmerel;

import static elmerel.init.ItemsInit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import elmerel.api.trinket_inventory.TrinketAPI;
import elmerel.api.trinket_inventory.cap.ITrinketItemHandler;
import elmerel.api.trinket_inventory.container.ContainerTrinket;
import elmerel.api.trinket_inventory.container.GuiTrinket;
import elmerel.api.trinket_inventory.container.SlotTrinket;
import elmerel.example.StartMod;
import elmerel.init.entitys.EntityBloodBall;
import elmerel.init.entitys.EntityMirrorVessel;
import elmerel.init.items.trinket.BloodStorage;
import elmerel.init.items.trinket.CageExperience;
import elmerel.init.items.trinket.MagicFeather;
import elmerel.init.items.trinket.RingMagnetic;
import elmerel.init.items.weapon.MidnightRose;
import elmerel.supporting.handler.PlayerExperience;

class TrinketTest {

	@BeforeAll
	static void start() {
		// Because of @BeforeAll this runs once for the class, not before each test, so any state
		// it sets up is shared by all tests.
		StartMod.start();
	}

	/**
	 * Every player starts from func_70107_b with 0.5, 64, 0.5. drop() and the blood balls sit on
	 * the same row, so an x value minus 0.5 gives the distance to the player.
	 */
	static EntityPlayerMP player(World world, String name) {
		EntityPlayerMP p = new EntityPlayerMP(world, name);
		p.func_70107_b(0.5, 64, 0.5);
		world.func_72838_d(p);
		return p;
	}

	static ITrinketItemHandler slots(EntityPlayer p) {
		return TrinketAPI.getTrinketHandler(p);
	}

	/**
	 * Calls the item's own use method on a fresh one-item stack in the main hand and returns what
	 * the hand holds afterwards. That is empty when the item moved itself into a trinket slot, and
	 * the same one-item stack when it stayed (sneaking, slot taken, creative, client side).
	 */
	static ItemStack use(EntityPlayer p, Item item) {
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		item.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
		return p.func_184614_ca();
	}

	/**
	 * Writes into the slot without the validity check that use() goes through, and returns the
	 * stored stack so a test can change its NBT state in place.
	 */
	static ItemStack wear(EntityPlayer p, int slot, Item item) {
		slots(p).setStackInSlot(slot, new ItemStack(item));
		return slots(p).getStackInSlot(slot);
	}

	/**
	 * Worn trinkets act on the end-phase player tick, so posting it runs one trinket step without
	 * ticking the whole world.
	 */
	static void wornTick(EntityPlayer p) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}

	/**
	 * The diamond stands at x, 64, 0.5: drop(w, 8.5) lies 8 blocks from a player made by player(),
	 * and 5.5 and 11.5 lie 5 and 11 blocks away.
	 */
	static EntityItem drop(World w, double x) {
		EntityItem e = new EntityItem(w, x, 64, 0.5, new ItemStack(Items.field_151045_i));
		e.func_174867_a(40);
		w.func_72838_d(e);
		return e;
	}

	/**
	 * Counts an entity as drawn once its field_70165_t is within 1 of the player's, so a drop that
	 * started 3 or more blocks away passes only after it has moved toward the player.
	 */
	static boolean drawn(EntityPlayer p, Entity e) {
		return Math.abs(e.field_70165_t - p.field_70165_t) < 1;
	}

	// The client of this process, playing the server player, in a client world of the dimension.
	static EntityPlayerSP client(EntityPlayer server, int dimension) {
		// Gives the client player the server player's func_110124_au value in an instance
		// initializer and installs the client player and world in the singleton. That state is
		// global, so every caller undoes it with leaveClient.
		WorldClient cw = new WorldClient(dimension);
		EntityPlayerSP client = new EntityPlayerSP(cw) {{ field_96093_i = server.func_110124_au(); }};
		client.func_70107_b(0.5, 64, 0.5);
		cw.func_72838_d(client);
		Minecraft.func_71410_x().field_71439_g = client;
		Minecraft.func_71410_x().field_71441_e = cw;
		return client;
	}

	static void leaveClient() {
		// Passes null to func_147108_a and clears the two fields client() set, so a screen opened
		// by one test does not carry into the next.
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(null);
		mc.field_71439_g = null;
		mc.field_71441_e = null;
	}

	/**
	 * Opening takes two steps: after the client tick that sees the key, the server container is
	 * still null, and it appears only when the server world ticks. The container has 46 slots, of
	 * which the first 10 are trinket slots.
	 */
	@Test
	void keyPressOpensTrinketContainerForServerPlayerOnItsNextTick() {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP server = player(w, "Keyer");
		WorldClient cw = (WorldClient) client(server, 0).field_70170_p;
		Minecraft mc = Minecraft.func_71410_x();
		try {
			// A tick with no key pressed must open nothing, so the later opening can only come
			// from the key.
			cw.tick();
			assertNull(server.field_71070_bA);
			KeyBinding.func_74507_a(37);
			cw.tick();
			assertNull(server.field_71070_bA);
			assertNull(mc.field_71462_r);
			w.tick();
			Container c = server.field_71070_bA;
			assertInstanceOf(ContainerTrinket.class, c);
			assertEquals(46, c.field_75151_b.size());
			for (int i = 0; i < 10; i++)
				assertInstanceOf(SlotTrinket.class, c.field_75151_b.get(i));
			assertTrue(c.func_75139_a(5).func_75214_a(new ItemStack(RING_MAGNETIC)));
			assertFalse(c.func_75139_a(0).func_75214_a(new ItemStack(RING_MAGNETIC)));
			assertInstanceOf(GuiTrinket.class, mc.field_71462_r);
			// with a screen open the key sends nothing
			server.field_71070_bA = null;
			KeyBinding.func_74507_a(37);
			cw.tick();
			w.tick();
			assertNull(server.field_71070_bA);
		} finally {
			leaveClient();
		}
	}

	/**
	 * Worn changes reach the client only on a client tick: right after the server equips the ring,
	 * the client's slot 5 is still empty. The ring then works on the client too, with liquid above
	 * the player and 100 experience. After a relog the new server player is loaded from NBT while
	 * the client handler starts empty, so only the login event can fill it. The same holds for the
	 * dimension 1 client after changeDimension.
	 */
	@Test
	void serverSendsWornTrinketsToItsClientOnChangeLoginAndDimensionChange() {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Synced");
		EntityPlayerSP c = client(p, 0);
		try {
			use(p, RING_WATER_SPEED);
			w.tick();
			assertTrue(slots(c).getStackInSlot(5).func_190926_b());
			c.field_70170_p.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P());
			PlayerExperience.setPlayerExperience(c, 100);
			c.field_191988_bg = 1;
			// One client tick both takes in the synced ring and moves the player, so the push
			// above 0.06 shows the synced stack acts on the client side.
			Minecraft.func_71410_x().tick();
			assertEquals(RING_WATER_SPEED, slots(c).getStackInSlot(5).func_77973_b());
			assertTrue(c.field_70179_y > 0.06, "pushed " + c.field_70179_y);
			// relog: the server loads the player from its save, the client's starts empty
			w.func_72973_f(p);
			EntityPlayerMP q = new EntityPlayerMP(w, "Synced");
			q.func_70020_e(p.func_189511_e(new NBTTagCompound()));
			w.func_72838_d(q);
			c = client(q, 0);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(q));
			Minecraft.func_71410_x().tick();
			assertEquals(RING_WATER_SPEED, slots(c).getStackInSlot(5).func_77973_b());
			c = client(q, 1);
			// The lambda places no one, so the new client's slot can only be refilled by the
			// handling of the dimension change itself.
			q.changeDimension(1, (world, entity, yaw) -> {});
			Minecraft.func_71410_x().tick();
			assertEquals(RING_WATER_SPEED, slots(c).getStackInSlot(5).func_77973_b());
		} finally {
			leaveClient();
		}
	}

	/**
	 * Container slot 10 shows main inventory index 9 and slot 11 shows index 10, after the 10
	 * trinket slots. The preemptive timeout makes a shift-click that never ends fail the test
	 * instead of hanging it. Taking the ring back out of trinket slot 5 puts it at index 8.
	 */
	@Test
	void shiftClickMovesTrinketsIntoValidSlotsAndOutAndEnds() {
		EntityPlayerMP p = player(new WorldServer(0), "Shifter");
		ContainerTrinket c = new ContainerTrinket(p);
		p.field_71071_by.field_70462_a.set(9, new ItemStack(RING_MAGNETIC));
		p.field_71071_by.field_70462_a.set(10, new ItemStack(Items.field_151045_i, 5));
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> c.func_184996_a(10, 0, ClickType.QUICK_MOVE, p));
		assertEquals(RING_MAGNETIC, slots(p).getStackInSlot(5).func_77973_b());
		assertTrue(p.field_71071_by.field_70462_a.get(9).func_190926_b());
		// a diamond fits no trinket slot, a second ring finds the ring slot taken
		p.field_71071_by.field_70462_a.set(9, new ItemStack(RING));
		// Both refused moves return an empty stack and leave their source untouched: the plain
		// RING stays at index 9 and the 5 diamonds stay at index 10.
		assertTrue(c.func_184996_a(11, 0, ClickType.QUICK_MOVE, p).func_190926_b());
		assertTrue(c.func_184996_a(10, 0, ClickType.QUICK_MOVE, p).func_190926_b());
		assertEquals(5, p.field_71071_by.field_70462_a.get(10).func_190916_E());
		assertEquals(RING, p.field_71071_by.field_70462_a.get(9).func_77973_b());
		c.func_184996_a(5, 0, ClickType.QUICK_MOVE, p);
		assertTrue(slots(p).getStackInSlot(5).func_190926_b());
		assertEquals(RING_MAGNETIC, p.field_71071_by.field_70462_a.get(8).func_77973_b());
	}

	/**
	 * Equipping picks the first free valid slot: a ring goes to 5, a mirror vessel to 0 and then
	 * to 6. An item with no free valid slot stays in the hand.
	 */
	@Test
	void rightClickEquipsIntoValidSlotsOnly() {
		EntityPlayerMP p = player(new WorldServer(0), "Equipper");
		ITrinketItemHandler t = slots(p);
		assertTrue(use(p, RING_MAGNETIC).func_190926_b());
		assertEquals(RING_MAGNETIC, t.getStackInSlot(5).func_77973_b());
		assertFalse(t.isItemValidForSlot(0, new ItemStack(RING_MAGNETIC), p));
		// With slot 5 taken, the plain RING has no other valid slot, so the one-item stack comes
		// back and slot 0 stays empty.
		assertEquals(1, use(p, RING).func_190916_E());
		assertTrue(t.getStackInSlot(0).func_190926_b());
		use(p, MIRROR_VESSEL);
		use(p, MIRROR_VESSEL);
		assertEquals(MIRROR_VESSEL, t.getStackInSlot(0).func_77973_b());
		assertEquals(MIRROR_VESSEL, t.getStackInSlot(6).func_77973_b());
		// shoulder pads and bracers take no trinket; a non-trinket or empty stack fits nowhere
		for (Item item : ITEMS)
			for (int s = 1; s <= 4; s++)
				assertFalse(t.isItemValidForSlot(s, new ItemStack(item), p), item + " in " + s);
		ItemStack diamond = new ItemStack(Items.field_151045_i);
		for (int s = 0; s < 10; s++)
			assertFalse(t.isItemValidForSlot(s, diamond, p));
		// A stack that fits no slot comes back as the same instance, so nothing was taken from it.
		assertSame(diamond, t.insertItem(7, diamond, false));
		assertFalse(t.isItemValidForSlot(7, ItemStack.field_190927_a, p));
		// creative keeps the held stack; the client side equips nothing
		p.field_71075_bZ.field_75098_d = true;
		// In creative the held count stays 1, yet the charm still lands in slot 7.
		assertEquals(1, use(p, CHARM_HEALTH).func_190916_E());
		assertEquals(CHARM_HEALTH, t.getStackInSlot(7).func_77973_b());
		// A client player in a fresh client world: use on this side leaves the charm held and slot
		// 8 empty.
		EntityPlayer c = new EntityPlayerSP(new WorldClient(0));
		assertEquals(1, use(c, CHARM_ARMOR).func_190916_E());
		assertTrue(slots(c).getStackInSlot(8).func_190926_b());
	}

	/**
	 * The ring acts on a full world tick, not only on wornTick: the item 8 blocks away is drawn.
	 * Its enabled flag then survives writing the player to NBT and reading it into another player.
	 */
	@Test
	void wornTrinketsTickAndAreSavedWithThePlayer() {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Wearer");
		((RingMagnetic) RING_MAGNETIC).toggleEnabled(wear(p, 5, RING_MAGNETIC));
		EntityItem far = drop(w, 8.5);
		w.tick();
		assertTrue(drawn(p, far));
		EntityPlayerMP q = new EntityPlayerMP(w, "Loaded");
		q.func_70020_e(p.func_189511_e(new NBTTagCompound()));
		assertTrue(((RingMagnetic) RING_MAGNETIC).isEnabled(slots(q).getStackInSlot(5)));
	}

	/**
	 * The tooltip line names the trinket type, and items that are not trinkets get no line
	 * starting with "Trinket".
	 */
	@Test
	void tooltipNamesTheTrinketType() {
		EntityPlayerMP p = player(new WorldServer(0), "Reader");
		List<String> ring = new ItemStack(RING_MAGNETIC).func_82840_a(p, ITooltipFlag.TooltipFlags.NORMAL);
		assertTrue(ring.contains("Trinket: ring"), ring.toString());
		assertTrue(new ItemStack(MIRROR_VESSEL).func_82840_a(p, ITooltipFlag.TooltipFlags.NORMAL).contains("Trinket: amulet or belt"));
		assertTrue(new ItemStack(CHARM_STRENGTH).func_82840_a(p, ITooltipFlag.TooltipFlags.NORMAL).contains("Trinket: charm of strength"));
		for (String line : new ItemStack(Items.field_151045_i).func_82840_a(p, ITooltipFlag.TooltipFlags.NORMAL))
			assertFalse(line.startsWith("Trinket"));
	}

	/**
	 * Sneaking while using keeps the ring in hand and enabled, and a sneaking carrier draws
	 * nothing. Not sneaking, the carried ring draws the item 5 away but not the one 8 away. Worn,
	 * it reaches 8 but not 11. Disabled, it leaves even the item 3 away.
	 */
	@Test
	void magneticRingDrawsItemsWithinTenWornAndSixCarried() {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Magnet");
		p.func_70095_a(true);
		ItemStack ring = use(p, RING_MAGNETIC);
		assertTrue(((RingMagnetic) RING_MAGNETIC).isEnabled(ring));
		assertTrue(slots(p).getStackInSlot(5).func_190926_b());
		EntityItem near = drop(w, 5.5), far = drop(w, 8.5);
		w.tick();
		assertFalse(drawn(p, near));
		p.func_70095_a(false);
		w.tick();
		assertTrue(drawn(p, near));
		assertFalse(drawn(p, far));
		// The same stack is moved from the hand into slot 5, so its enabled flag carries over.
		p.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		slots(p).setStackInSlot(5, ring);
		EntityItem beyond = drop(w, 11.5);
		w.tick();
		assertTrue(drawn(p, far));
		assertFalse(drawn(p, beyond));
		((RingMagnetic) RING_MAGNETIC).toggleEnabled(ring);
		EntityItem off = drop(w, 3.5);
		w.tick();
		assertFalse(drawn(p, off));
	}

	@Test
	void swimRingsPushInTheirLiquidForExperience() {
		Object[][] cases = {
				{RING_WATER_SPEED, Blocks.field_150355_j, 0.06}, {RING_WATER_SPEED, Blocks.field_150353_l, 0.0},
				{RING_LAVA_SPEED, Blocks.field_150353_l, 0.06}, {RING_LAVA_SPEED, Blocks.field_150355_j, 0.0},
				{RING_OPPOSITES, Blocks.field_150355_j, 0.06}, {RING_OPPOSITES, Blocks.field_150353_l, 0.072}};
		for (Object[] c : cases) {
			EntityPlayerMP p = swimmer((Item) c[0], (Block) c[1], 100);
			wornTick(p);
			assertEquals((double) c[2], p.field_70179_y, 1e-6, c[0] + " in " + c[1]);
			assertEquals(100, PlayerExperience.getPlayerXP(p));
		}
		EntityPlayerMP poor = swimmer(RING_WATER_SPEED, Blocks.field_150355_j, 19);
		wornTick(poor);
		assertEquals(0.0, poor.field_70179_y);
		poor.field_71075_bZ.field_75098_d = true;
		wornTick(poor);
		assertEquals(0.06, poor.field_70179_y, 1e-6);
		EntityPlayerMP back = swimmer(RING_OPPOSITES, Blocks.field_150355_j, 100);
		back.field_191988_bg = -1;
		back.field_70702_br = 1;
		back.field_70173_aa = 120;
		wornTick(back);
		assertEquals(-0.018, back.field_70179_y, 1e-6);
		assertEquals(0.03, back.field_70159_w, 1e-6);
		assertEquals(97, PlayerExperience.getPlayerXP(back));
		EntityPlayerMP paying = swimmer(RING_WATER_SPEED, Blocks.field_150355_j, 100);
		paying.field_70173_aa = 180;
		wornTick(paying);
		assertEquals(99, PlayerExperience.getPlayerXP(paying));
	}

	/**
	 * A fresh world per call keeps the liquid and experience of one case out of the next. The
	 * liquid sits at y 65, one above the player's row, and field_70173_aa is set to 1 so the tests
	 * can move it to 120 or 180 to reach the ticks that charge experience.
	 */
	static EntityPlayerMP swimmer(Item ring, Block liquid, int xp) {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Swimmer");
		w.func_175656_a(new BlockPos(0, 65, 0), liquid.func_176223_P());
		wear(p, 5, ring);
		PlayerExperience.setPlayerExperience(p, xp);
		p.field_191988_bg = 1;
		p.field_70173_aa = 1;
		return p;
	}

	/**
	 * The loop presses jump four times in the air. The count runs 1, 2, 3 and then wraps to 0, and
	 * each press gives 0.42 of upward motion. After the fourth press the cooldown starts, so a
	 * held jump gives no lift and the time drops from 97 to 96. A second player wearing a feather
	 * shows that the fall reset reaches only the jumper and its own server player.
	 */
	@Test
	void magicFeatherJumpsInAirThenCoolsDown() {
		MagicFeather feather = (MagicFeather) MAGIC_FEATHER;
		WorldServer w = new WorldServer(0);
		EntityPlayerMP server = player(w, "Jumper"), other = player(w, "Other");
		server.func_189654_d(true);
		other.func_189654_d(true);
		wear(other, 6, MAGIC_FEATHER);
		EntityPlayerSP c = client(server, 0);
		ItemStack worn = wear(c, 6, MAGIC_FEATHER);
		try {
			for (int press = 1; press <= 4; press++) {
				c.field_70143_R = server.field_70143_R = other.field_70143_R = 5;
				c.field_71158_b.field_78901_c = true;
				wornTick(c);
				wornTick(c);
				w.tick();
				assertEquals(press % 4, feather.getCount(worn));
				assertEquals(0.42, c.field_70181_x, 1e-6);
				// the first jump in the air holds the fall at zero for the client and its server player, no one else
				assertEquals(press == 1 ? 0.0F : 5.0F, c.field_70143_R);
				assertEquals(press == 1 ? 0.0F : 5.0F, server.field_70143_R);
				assertEquals(5.0F, other.field_70143_R);
				c.field_70181_x = 0;
				c.field_71158_b.field_78901_c = false;
				wornTick(c);
				w.tick();
			}
		} finally {
			leaveClient();
		}
		assertEquals(97, feather.getTime(worn));
		assertTrue(c.func_184811_cZ().func_185141_a(MAGIC_FEATHER));
		c.field_71158_b.field_78901_c = true;
		wornTick(c);
		assertEquals(0.0, c.field_70181_x);
		assertEquals(96, feather.getTime(worn));
		// landing resets an unfinished count
		feather.setTime(worn, 0);
		c.field_71158_b.field_78901_c = false;
		feather.setCount(worn, 2);
		c.field_70122_E = true;
		wornTick(c);
		assertEquals(0, feather.getCount(worn));
		// carried on the server: the cooldown runs down
		EntityPlayerMP p = player(new WorldServer(0), "Carrier");
		ItemStack carried = new ItemStack(MAGIC_FEATHER);
		feather.setTime(carried, 3);
		// The inventory tick of a carried feather counts its time down from 3 to 2 on the server
		// and reports the cooldown to the player's tracker.
		carried.func_77945_a(p.field_70170_p, p, 0, false);
		assertEquals(2, feather.getTime(carried));
		assertTrue(p.func_184811_cZ().func_185141_a(MAGIC_FEATHER));
	}

	/**
	 * A player at y -40 wearing a vessel in slot 0 is lifted to y 5.0 and dies in one tick. Each
	 * of four cases keeps the player below 0 at full health of 20: the complete darkness armor
	 * set, creative mode, the keepInventory rule, or a start at -30 instead of -40.
	 */
	@Test
	void mirrorVesselPullsFallingPlayerUpAndKillsUnlessDarknessOrCreative() {
		EntityPlayerMP p = faller();
		wornTick(p);
		assertEquals(5.0, p.field_70163_u);
		assertEquals(0.0F, p.func_110143_aJ());
		EntityPlayerMP dark = faller();
		Item[] set = {ARMOR_DARKNESS_BOOTS, ARMOR_DARKNESS_LEGGINGS, ARMOR_DARKNESS_CHESTPLATE, ARMOR_DARKNESS_HELMET};
		for (int i = 0; i < 4; i++)
			dark.field_71071_by.field_70460_b.set(i, new ItemStack(set[i]));
		wornTick(dark);
		EntityPlayerMP creative = faller();
		creative.field_71075_bZ.field_75098_d = true;
		wornTick(creative);
		EntityPlayerMP kept = faller();
		kept.field_70170_p.func_82736_K().func_82764_b("keepInventory", "true");
		wornTick(kept);
		EntityPlayerMP high = faller();
		high.func_70107_b(0.5, -30, 0.5);
		wornTick(high);
		for (EntityPlayerMP safe : new EntityPlayerMP[] {dark, creative, kept, high}) {
			assertTrue(safe.field_70163_u < 0);
			assertEquals(20.0F, safe.func_110143_aJ());
		}
	}

	static EntityPlayerMP faller() {
		EntityPlayerMP p = player(new WorldServer(0), "Faller");
		p.func_70107_b(0.5, -40, 0.5);
		wear(p, 0, MIRROR_VESSEL);
		return p;
	}

	/**
	 * Sneak-use steps the held cage to mode 1 without equipping it; normal use puts it in slot 6.
	 * In mode 1, with 20 experience, the cage takes 4 on the first tick (16 left, 4 stored) and 9
	 * on the next (7 left, 13 stored). In mode 2 it gives 9 back, reaching level 2 with 4 still
	 * stored. In mode 3 it holds a level of 30 and brings 31 down to 30. Mode 4 wraps to 0.
	 */
	@Test
	void cageOfExperienceSavesGivesAndHoldsThirty() {
		CageExperience cage = (CageExperience) CAGE_EXPERIENCE;
		EntityPlayerMP p = player(new WorldServer(0), "Cager");
		p.func_70095_a(true);
		ItemStack held = use(p, CAGE_EXPERIENCE);
		assertEquals(1, cage.getType(held));
		p.func_70095_a(false);
		use(p, CAGE_EXPERIENCE);
		ItemStack worn = slots(p).getStackInSlot(6);
		cage.setType(worn, 1);
		PlayerExperience.setPlayerExperience(p, 20);
		wornTick(p);
		assertEquals(16, PlayerExperience.getPlayerXP(p));
		assertEquals(4, cage.getStoredXP(worn));
		wornTick(p);
		assertEquals(7, PlayerExperience.getPlayerXP(p));
		assertEquals(13, cage.getStoredXP(worn));
		cage.setType(worn, 2);
		wornTick(p);
		assertEquals(2, p.field_71068_ca);
		assertEquals(4, cage.getStoredXP(worn));
		cage.setType(worn, 3);
		PlayerExperience.setPlayerLevel(p, 30);
		wornTick(p);
		assertEquals(30, p.field_71068_ca);
		assertEquals(4, cage.getStoredXP(worn));
		PlayerExperience.setPlayerLevel(p, 31);
		wornTick(p);
		assertEquals(30, p.field_71068_ca);
		cage.setType(worn, 4);
		wornTick(p);
		assertEquals(0, cage.getType(worn));
		// carried, sneak-swinging steps the mode back
		ItemStack carried = new ItemStack(CAGE_EXPERIENCE);
		cage.setType(carried, 2);
		cage.modifyXP(carried, 200);
		PlayerExperience.setPlayerLevel(p, 0);
		// Carried in mode 2 with 200 stored, one inventory tick raises level 0 to 1.
		carried.func_77945_a(p.field_70170_p, p, 0, false);
		assertEquals(1, p.field_71068_ca);
		p.func_184611_a(EnumHand.MAIN_HAND, carried);
		p.func_70095_a(true);
		p.func_184609_a(EnumHand.MAIN_HAND);
		assertEquals(1, cage.getType(carried));
	}

	/**
	 * Sneak-use enables the storage in hand without equipping it. When worn and enabled, it passes
	 * one unit per tick to what the player holds: the rose gets 1 (100 to 99), then a second
	 * enabled storage gets 1 (worn 98). A disabled storage on either side stops this. The ball 1
	 * block away adds its 50 (98 + 50 = 148) and dies, while the one 4 blocks away stays. 1000005
	 * is brought down to the cap of 1000000, and a full storage leaves the next ball to a carried
	 * one.
	 */
	@Test
	void bloodStoragePassesBloodAndGathersBloodBalls() {
		BloodStorage storage = (BloodStorage) BLOOD_STORAGE;
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Bleeder");
		p.func_70095_a(true);
		ItemStack worn = use(p, BLOOD_STORAGE);
		assertTrue(storage.isEnabled(worn));
		assertTrue(slots(p).getStackInSlot(0).func_190926_b());
		storage.toggleEnabled(worn);
		p.func_70095_a(false);
		slots(p).setStackInSlot(0, worn);
		storage.setBlood(worn, 100);
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(MIDNIGHT_ROSE));
		wornTick(p);
		assertEquals(100, storage.getBlood(worn));
		storage.toggleEnabled(worn);
		wornTick(p);
		assertEquals(99, storage.getBlood(worn));
		assertEquals(1, ((MidnightRose) MIDNIGHT_ROSE).getBlood(p.func_184614_ca()));
		ItemStack other = new ItemStack(BLOOD_STORAGE);
		storage.toggleEnabled(other);
		p.func_184611_a(EnumHand.MAIN_HAND, other);
		wornTick(p);
		assertEquals(0, storage.getBlood(other));
		storage.toggleEnabled(other);
		wornTick(p);
		assertEquals(1, storage.getBlood(other));
		EntityBloodBall ball = new EntityBloodBall(w, 1.5, 64, 0.5, 50), away = new EntityBloodBall(w, 4.5, 64, 0.5, 50);
		w.func_72838_d(ball);
		w.func_72838_d(away);
		p.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		wornTick(p);
		assertEquals(148, storage.getBlood(worn));
		assertTrue(ball.field_70128_L);
		assertFalse(away.field_70128_L);
		storage.setBlood(worn, 1000005);
		wornTick(p);
		assertEquals(1000000, storage.getBlood(worn));
		// a full storage leaves the ball to a carried one
		w.func_72838_d(ball = new EntityBloodBall(w, 1.5, 64, 0.5, 50));
		wornTick(p);
		assertFalse(ball.field_70128_L);
		ItemStack carried = new ItemStack(BLOOD_STORAGE);
		carried.func_77945_a(w, p, 0, false);
		assertEquals(50, storage.getBlood(carried));
		assertTrue(ball.field_70128_L);
	}

	/**
	 * With the core keeper worn, death drops nothing and empties the inventory and slot 6. The
	 * respawned player gets back the diamonds, the helmet and the ring, and the keeper returns
	 * with damage 1. A later respawn event leaves the block placed at index 3, so the stored items
	 * are not given a second time.
	 */
	@Test
	void coreKeeperKeepsInventoryAndTrinketsThroughDeath() {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Keeper");
		use(p, CHARMORIA_CORE_KEEPER);
		use(p, RING);
		p.field_71071_by.field_70462_a.set(3, new ItemStack(Items.field_151045_i, 5));
		p.field_71071_by.field_70460_b.set(3, new ItemStack(ARMOR_DARKNESS_HELMET));
		p.func_70097_a(DamageSource.field_76380_i, 100);
		assertTrue(p.field_71071_by.func_191420_l());
		assertTrue(slots(p).getStackInSlot(6).func_190926_b());
		assertTrue(w.func_72872_a(EntityItem.class, p.func_174813_aQ().func_186662_g(5)).isEmpty());
		EntityPlayerMP r = respawned(p);
		assertEquals(5, r.field_71071_by.field_70462_a.get(3).func_190916_E());
		assertEquals(ARMOR_DARKNESS_HELMET, r.field_71071_by.field_70460_b.get(3).func_77973_b());
		assertEquals(RING, slots(r).getStackInSlot(5).func_77973_b());
		assertEquals(1, slots(r).getStackInSlot(6).func_77952_i());
		r.field_71071_by.field_70462_a.set(3, new ItemStack(Blocks.field_150346_d));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(r, false));
		assertEquals(Item.func_150898_a(Blocks.field_150346_d), r.field_71071_by.field_70462_a.get(3).func_77973_b());
	}

	// The game's respawn: a new player made from the dead one, with PlayerEvent.Clone and PlayerRespawnEvent.
	static EntityPlayerMP respawned(EntityPlayerMP dead) {
		return MinecraftServer.instance().func_184103_al().func_72368_a(dead, 0, false);
	}

	/**
	 * Without the keeper, the diamonds and the ring fall as 2 drops and the respawned player gets
	 * neither back. A respawn with true as the third argument keeps the ring in slot 5. With
	 * keepInventory and the keeper, nothing drops, everything returns, and the keeper comes back
	 * with damage 0.
	 */
	@Test
	void withoutKeeperWornTrinketsDropUnderKeepInventoryAndBackFromTheEndTheyStay() {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Loser");
		use(p, RING);
		p.field_71071_by.field_70462_a.set(3, new ItemStack(Items.field_151045_i, 5));
		p.func_70097_a(DamageSource.field_76380_i, 100);
		List<EntityItem> drops = w.func_72872_a(EntityItem.class, p.func_174813_aQ().func_186662_g(5));
		assertEquals(2, drops.size());
		assertTrue(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == RING));
		EntityPlayerMP r = respawned(p);
		assertTrue(r.field_71071_by.func_191420_l());
		assertTrue(slots(r).getStackInSlot(5).func_190926_b());
		EntityPlayerMP end = player(new WorldServer(1), "Returner");
		use(end, RING);
		assertEquals(RING, slots(MinecraftServer.instance().func_184103_al().func_72368_a(end, 0, true)).getStackInSlot(5).func_77973_b());
		WorldServer kw = new WorldServer(0);
		kw.func_82736_K().func_82764_b("keepInventory", "true");
		EntityPlayerMP k = player(kw, "Holder");
		use(k, CHARMORIA_CORE_KEEPER);
		use(k, RING);
		k.field_71071_by.field_70462_a.set(3, new ItemStack(Items.field_151045_i, 5));
		k.func_70097_a(DamageSource.field_76380_i, 100);
		assertTrue(kw.func_72872_a(EntityItem.class, k.func_174813_aQ().func_186662_g(5)).isEmpty());
		EntityPlayerMP kr = respawned(k);
		assertEquals(5, kr.field_71071_by.field_70462_a.get(3).func_190916_E());
		assertEquals(RING, slots(kr).getStackInSlot(5).func_77973_b());
		assertEquals(0, slots(kr).getStackInSlot(6).func_77952_i());
	}

	/**
	 * Logging out after death moves the player's spawn point, func_180470_cg, to 0.5, 65.2, 0.5
	 * and drops 3 items. A different player joining brings no vessel. The owner joining again
	 * after the removal brings one vessel entity, holding CHARMORIA_FRUIT, which only its owner
	 * can spill by sneaking into it; a later respawn event then gives nothing.
	 */
	@Test
	void logoutDropsStoredItemsAndMirrorVesselComesOnRejoin() {
		WorldServer w = new WorldServer(0);
		EntityPlayerMP p = player(w, "Leaver");
		use(p, CHARMORIA_CORE_KEEPER);
		use(p, MIRROR_VESSEL);
		p.field_71071_by.field_70462_a.set(3, new ItemStack(Items.field_151045_i, 5));
		p.func_70097_a(DamageSource.field_76380_i, 100);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
		assertEquals(new BlockPos(0.5, 65.2, 0.5), p.func_180470_cg());
		assertEquals(3, w.func_72872_a(EntityItem.class, p.func_174813_aQ().func_186662_g(5)).size());
		w.func_72973_f(p);
		player(w, "Alive");
		assertTrue(w.func_72872_a(EntityMirrorVessel.class, p.func_174813_aQ().func_186662_g(5)).isEmpty());
		w.func_72838_d(p);
		w.func_72973_f(p);
		w.func_72838_d(p);
		List<EntityMirrorVessel> vessels = w.func_72872_a(EntityMirrorVessel.class, p.func_174813_aQ().func_186662_g(5));
		assertEquals(1, vessels.size());
		assertEquals(CHARMORIA_FRUIT, vessels.get(0).getItem().func_77973_b());
		// only its owner spills it
		EntityPlayerMP stranger = player(w, "Stranger");
		stranger.func_70095_a(true);
		vessels.get(0).func_70100_b_(stranger);
		assertFalse(vessels.get(0).field_70128_L);
		p.func_70095_a(true);
		vessels.get(0).func_70100_b_(p);
		assertTrue(vessels.get(0).field_70128_L);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p, false));
		assertTrue(p.field_71071_by.func_191420_l());
	}
}
