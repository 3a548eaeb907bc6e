/*
 * Exercises the mod's hammers, multi-tools, pickaxe, shovel and soul items in a server world.
 * Blocks are broken through a PlayerInteractionManager bound to a test player, and items are used
 * on blocks directly. world must run first in each test, since it replaces the shared world and
 * player fields that cube, breakWith, count and dropped all read. Block counts and drops are taken
 * over fixed boxes that enclose the test cube.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.ItemsInit;

class ToolsTest {
	WorldServer world;
	EntityPlayerMP player;

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	/**
	 * Builds a fresh world and player, with position and facing set from the yaw and pitch given;
	 * each call discards the previous world.
	 */
	void world(double x, double y, double z, float yaw, float pitch) {
		world = new WorldServer(0);
		player = new EntityPlayerMP(world, "miner");
		player.func_70012_b(x, y, z, yaw, pitch);
		world.func_72838_d(player);
	}

	// an obsidian cube from (-1, 64, 2) to (1, 66, 4)
	void cube() {
		// Places 27 obsidian blocks, three on each axis, two to four blocks along z from a player
		// standing at z 0.5.
		for (int x = -1; x <= 1; x++)
			for (int y = 64; y <= 66; y++)
				for (int z = 2; z <= 4; z++)
					world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150343_Z.func_176223_P());
	}

	boolean breakWith(ItemStack stack, BlockPos pos) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// A new manager per call, bound to the shared player, so each break uses that player's
		// held stack and sneaking state; the result says whether the break went through.
		PlayerInteractionManager pim = new PlayerInteractionManager(world);
		pim.field_73090_b = player;
		return pim.func_180237_b(pos);
	}

	int count(Block block) {
		int n = 0;
		// The box from (-3, 60, -1) to (3, 70, 6) encloses the whole cube with room on every side.
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(-3, 60, -1), new BlockPos(3, 70, 6)))
			if (world.func_180495_p(p).func_177230_c() == block) n++;
		return n;
	}

	int dropped() {
		// Counts item entities, not items, in a box around the cube, so eight single drops count
		// as 8.
		return world.func_72872_a(EntityItem.class, new AxisAlignedBB(-5, 55, -5, 5, 75, 10)).size();
	}

	@Test
	void hammerBreaksTheFlatAreaFacingThePlayer() {
		world(0.5, 64, 0.5, 0, 0);
		cube();
		// One dirt block replaces the obsidian at a top corner of the z = 2 face, so that spot
		// must survive.
		world.func_175656_a(new BlockPos(1, 66, 2), Blocks.field_150346_d.func_176223_P());
		// Breaking the centre of the z = 2 face clears its 3x3 area except the dirt: 8 obsidian
		// go, 26 - 8 = 18 remain, with one drop per broken block.
		assertTrue(breakWith(new ItemStack(ItemsInit.D_ASTERIUM_HAMMER), new BlockPos(0, 65, 2)));
		for (int x = -1; x <= 1; x++)
			for (int y = 64; y <= 66; y++)
				assertEquals(x == 1 && y == 66, !world.func_175623_d(new BlockPos(x, y, 2)), x + " " + y);
		assertEquals(18, count(Blocks.field_150343_Z));
		assertEquals(8, dropped());
		// from above the area lies flat in x and z
		world(0.5, 68, 3.5, 0, 90);
		cube();
		// With the player at y 68 looking straight down, breaking the top centre clears the whole
		// y = 66 layer of nine, leaving 27 - 9 = 18.
		assertTrue(breakWith(new ItemStack(ItemsInit.D_OTRIUM_HAMMER), new BlockPos(0, 66, 3)));
		assertEquals(18, count(Blocks.field_150343_Z));
		for (BlockPos p : BlockPos.func_177980_a(new BlockPos(-1, 66, 2), new BlockPos(1, 66, 4)))
			assertTrue(world.func_175623_d(p));
	}

	@Test
	void hammerBreaksOneBlockWhenSneakingOrOnOtherMaterial() {
		world(0.5, 64, 0.5, 0, 0);
		cube();
		player.func_70095_a(true);
		// Sneaking limits the hammer to the clicked block: 27 - 1 = 26.
		breakWith(new ItemStack(ItemsInit.D_ASTERIUM_HAMMER), new BlockPos(0, 65, 2));
		assertEquals(26, count(Blocks.field_150343_Z));
		player.func_70095_a(false);
		// With the clicked block made of dirt, a different material from the rest, only the dirt
		// breaks and the obsidian count stays 26.
		world.func_175656_a(new BlockPos(0, 65, 2), Blocks.field_150346_d.func_176223_P());
		breakWith(new ItemStack(ItemsInit.D_ASTERIUM_HAMMER), new BlockPos(0, 65, 2));
		assertEquals(26, count(Blocks.field_150343_Z));
		assertEquals(0, count(Blocks.field_150346_d));
	}

	@Test
	void multiToolTillsOrMakesPaths() {
		world(0.5, 64, -2.5, 0, 0);
		BlockPos a = new BlockPos(0, 63, 0), b = new BlockPos(2, 63, 0), c = new BlockPos(4, 63, 0);
		world.func_175656_a(a, Blocks.field_150349_c.func_176223_P());
		world.func_175656_a(b, Blocks.field_150349_c.func_176223_P());
		world.func_175656_a(c, Blocks.field_150343_Z.func_176223_P());
		ItemStack tool = new ItemStack(ItemsInit.D_ASTERIUM_MULTI_TOOL);
		player.func_184611_a(EnumHand.MAIN_HAND, tool);
		// A plain use turns the first grass block into Blocks.field_150458_ak.
		assertEquals(EnumActionResult.SUCCESS, use(tool, a));
		assertSame(Blocks.field_150458_ak, world.func_180495_p(a).func_177230_c());
		// Sneaking turns the second grass block into Blocks.field_185774_da. Each successful use
		// costs one point of damage, 2 in total.
		player.func_70095_a(true);
		assertEquals(EnumActionResult.SUCCESS, use(tool, b));
		assertSame(Blocks.field_185774_da, world.func_180495_p(b).func_177230_c());
		assertEquals(2, tool.func_77952_i());
		// On obsidian the use passes, and both the block and the damage of 2 stay unchanged.
		assertEquals(EnumActionResult.PASS, use(tool, c));
		assertSame(Blocks.field_150343_Z, world.func_180495_p(c).func_177230_c());
		assertEquals(2, tool.func_77952_i());
	}

	/**
	 * Uses the stack on the top face of pos, from the player in the main hand.
	 */
	EnumActionResult use(ItemStack stack, BlockPos pos) {
		return stack.func_179546_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	@Test
	void materialsAndHarvestLevels() {
		world(0.5, 64, -2.5, 0, 0);
		BlockPos pos = new BlockPos(0, 64, 0);
		Item multi = ItemsInit.D_OTRIUM_MULTI_TOOL, pick = ItemsInit.D_OTRIUM_PICKAXE;
		// the multi-tool harvests every tool class up to level 4, at one flat speed
		world.func_175656_a(pos, BlocksInit.STABILIZATION_PILLAR.func_176223_P());
		ItemStack tool = new ItemStack(multi);
		// Breaking the pillar with the multi-tool yields one drop and one point of damage.
		assertTrue(breakWith(tool, pos));
		assertEquals(1, dropped());
		assertEquals(1, tool.func_77952_i());
		// Speeds: the multi-tool gives 17.5 on dirt, while the pickaxe gives 1.0 on dirt but 14.5
		// on the pillar.
		assertEquals(17.5F, multi.func_150893_a(tool, Blocks.field_150346_d.func_176223_P()));
		assertEquals(1.0F, pick.func_150893_a(new ItemStack(pick), Blocks.field_150346_d.func_176223_P()));
		assertEquals(14.5F, pick.func_150893_a(new ItemStack(pick), BlocksInit.STABILIZATION_PILLAR.func_176223_P()));
		// A fresh block needing an axe at level 5 is beyond the multi-tool, while ORE_OTRIUM is
		// within its reach.
		Block hard = new Block(Material.field_151576_e);
		hard.setHarvestLevel("axe", 5);
		assertFalse(multi.func_150897_b(hard.func_176223_P()));
		assertTrue(multi.func_150897_b(BlocksInit.ORE_OTRIUM.func_176223_P()));
		// a shovel cannot harvest a pickaxe block
		world.func_175656_a(pos, BlocksInit.STABILIZATION_PILLAR.func_176223_P());
		// The shovel's break returns true, yet dropped stays at 1, the pillar's earlier drop, so
		// this break yields nothing.
		assertTrue(breakWith(new ItemStack(ItemsInit.D_ASTERIUM_SHOVEL), pos));
		assertEquals(1, dropped());
		// a hit costs the multi-tool one use, the pickaxe two
		EntityPlayerMP target = new EntityPlayerMP(world, "target");
		target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		target.func_70606_j(100);
		world.func_72838_d(target);
		ItemStack pickStack = new ItemStack(pick);
		player.func_184611_a(EnumHand.MAIN_HAND, tool);
		player.func_71059_n(target);
		assertEquals(2, tool.func_77952_i());
		// field_70172_ad is reset before the second hit. The multi-tool, already at 1 from the
		// pillar, goes to 2, and a fresh pickaxe goes from 0 to 2.
		target.field_70172_ad = 0;
		player.func_184611_a(EnumHand.MAIN_HAND, pickStack);
		player.func_71059_n(target);
		assertEquals(2, pickStack.func_77952_i());
	}

	@Test
	void soulItemsDropAsInvulnerableEntities() {
		world(0.5, 64, 0.5, 0, 0);
		// Each item is tossed and hit for 10 damage; only the DUST_ASTERIUM entity dies, and the
		// other four survive.
		for (Item item : new Item[] { ItemsInit.SOUL_SHARD, ItemsInit.UNSTABLE_DUST, ItemsInit.SWORD_LIGHT, ItemsInit.ARMOR_ETERNITY_HELMET, ItemsInit.DUST_ASTERIUM }) {
			EntityItem drop = player.func_146097_a(new ItemStack(item), false, false);
			drop.func_70097_a(DamageSource.field_76372_a, 10F);
			assertEquals(item != ItemsInit.DUST_ASTERIUM, !drop.field_70128_L, item.toString());
		}
	}
}
