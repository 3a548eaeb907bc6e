/*
 * Checks the mod's crafting, smelting, explosion and anvil recipes as they are registered by
 * StartMod.start(). One WorldServer, made in start(), is shared by every test in the class, so
 * entities spawned by one test stay for the next. The explosion test therefore places its drops at
 * separate x positions, and lying() counts only inside a box around one x. Crafting goes through
 * craft(), which searches every registered recipe. Anvil results come from posting an
 * AnvilUpdateEvent on the Forge event bus and reading the output that its handlers set.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.EnchantmentsInit;
import elmerel.init.ItemsInit;
import elmerel.supporting.handler.ItemNBTHelper;

import vazkii.patchouli.common.item.PatchouliItems;

public class CraftingTest
{
	/**
	 * Shared by all tests and never reset, so spawned entities pile up across tests.
	 */
	private static WorldServer world;

	@BeforeAll
	static void start()
	{
		StartMod.start();
		world = new WorldServer(0);
	}

	// the output of the registered recipe matching a 3x3 grid given row by row (null: empty slot)
	private static ItemStack craft(ItemStack... grid)
	{
		// Grid entries fill slots 0 to 8 row by row; a shorter grid leaves the remaining slots
		// empty, and more than nine entries throw.
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < grid.length; i++)
		{
			inv.func_70299_a(i, grid[i] == null ? ItemStack.field_190927_a : grid[i]);
		}
		// The first recipe that matches, in registry key order, gives the result; if none matches,
		// the empty stack is returned.
		for (ResourceLocation key : ForgeRegistries.RECIPES.getKeys())
		{
			IRecipe recipe = ForgeRegistries.RECIPES.getValue(key);
			if (recipe.func_77569_a(inv, world))
			{
				return recipe.func_77572_b(inv);
			}
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * Each filled slot gets its own copy, so recipes cannot share one stack; slots from filled on
	 * stay null and craft() turns them into empty slots.
	 */
	private static ItemStack[] nine(ItemStack stack, int filled)
	{
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < filled; i++)
		{
			grid[i] = stack.func_77946_l();
		}
		return grid;
	}

	@Test
	void craftingAndSmeltingRecipes()
	{
		ItemStack star = new ItemStack(Items.field_151156_bN);
		ItemStack block = craft(nine(star, 9));
		assertSame(Item.func_150898_a(BlocksInit.NETHER_STAR_BLOCK), block.func_77973_b());
		// Only the block, in the middle of the top row, turns back into nine stars.
		ItemStack stars = craft(null, block, null);
		assertSame(Items.field_151156_bN, stars.func_77973_b());
		assertEquals(9, stars.func_190916_E());
		// Eight stars leave one slot empty and match nothing.
		assertTrue(craft(nine(star, 8)).func_190926_b());

		ItemStack book = craft(new ItemStack(ItemsInit.WARP_INK), new ItemStack(ItemsInit.CHARMORIA_FRUIT), new ItemStack(BlocksInit.GLAXION_PLANT), new ItemStack(Items.field_151099_bA));
		assertSame(PatchouliItems.book, book.func_77973_b());
		assertEquals("elmerel:spiritual_diary", book.func_77978_p().func_74779_i("patchouli:book"));

		ItemStack blaze = new ItemStack(Items.field_151065_br), redstone = new ItemStack(Items.field_151137_ax), chorus = new ItemStack(Items.field_185161_cS);
		// Laid out as dye, blaze, dye / redstone, soul shard, redstone / chorus, blaze, chorus,
		// giving four unstable dust.
		ItemStack dust = craft(new ItemStack(Items.field_151100_aR, 1, 5), blaze, new ItemStack(Items.field_151100_aR, 1, 5), redstone, new ItemStack(ItemsInit.SOUL_SHARD), redstone, chorus, blaze, chorus);
		assertSame(ItemsInit.UNSTABLE_DUST, dust.func_77973_b());
		assertEquals(4, dust.func_190916_E());
		// the dye must be the purple one (metadata 5)
		assertTrue(craft(new ItemStack(Items.field_151100_aR, 1, 4), blaze, new ItemStack(Items.field_151100_aR, 1, 4), redstone, new ItemStack(ItemsInit.SOUL_SHARD), redstone, chorus, blaze, chorus).func_190926_b());
		// the speed rings take a potion of Strong Swiftness, not any potion
		ItemStack sugar = new ItemStack(Items.field_151102_aT), wart = new ItemStack(Items.field_151075_bm), ring = new ItemStack(ItemsInit.RING);
		// Each row holds the two side ingredients and the ring they should make, and each is tried
		// with two potion types.
		Item[][] sides = { { Items.field_179562_cC, Items.field_179563_cD, ItemsInit.RING_WATER_SPEED }, { Items.field_151064_bs, Items.field_151064_bs, ItemsInit.RING_LAVA_SPEED } };
		for (Item[] side : sides)
			for (PotionType type : new PotionType[] { PotionTypes.field_185245_q, PotionTypes.field_185223_F }) {
				ItemStack potion = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), type);
				ItemStack made = craft(sugar, new ItemStack(Items.field_151059_bz), wart, new ItemStack(side[0]), ring, new ItemStack(side[1]), wart, potion, sugar);
				// Only field_185245_q makes the ring; the other potion type gives a stack of
				// field_190931_a.
				assertSame(type == PotionTypes.field_185245_q ? side[2] : Items.field_190931_a, made.func_77973_b());
			}

		ItemStack ink = craft(new ItemStack(Items.field_151100_aR, 1, 0), new ItemStack(Items.field_151100_aR, 1, 5), new ItemStack(Items.field_151100_aR, 1, 0),
				new ItemStack(Items.field_151079_bi), new ItemStack(Items.field_151069_bo), new ItemStack(Items.field_151079_bi),
				new ItemStack(Items.field_151114_aO), new ItemStack(Items.field_151100_aR, 1, 0), new ItemStack(Items.field_151114_aO));
		assertSame(ItemsInit.WARP_INK, ink.func_77973_b());
		assertEquals(2, ink.func_190916_E());
		// Because the fallback passed is true, the assertion holds only if the crafted ink reads
		// its active flag as false.
		assertFalse(ItemNBTHelper.getBoolean(ink, "active", true));

		long ours = ForgeRegistries.RECIPES.getKeys().stream().filter(k -> k.toString().startsWith("elmerel:recipes/cr_")).count();
		// Exactly 26 registered recipes carry the mod's cr_ prefix; adding or removing one changes
		// this count.
		assertEquals(26, ours);
		// Every registered recipe, the game's own included, must have a non-empty output, and a
		// failure names the key.
		for (ResourceLocation key : ForgeRegistries.RECIPES.getKeys())
		{
			assertFalse(ForgeRegistries.RECIPES.getValue(key).func_77571_b().func_190926_b(), key.toString());
		}

		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		ItemStack clot = furnace.func_151395_a(new ItemStack(ItemsInit.DUST_ASTERIUM));
		assertSame(ItemsInit.CLOT_ASTERIUM, clot.func_77973_b());
		// Smelting the clot gives 0.8 experience.
		assertEquals(0.8F, furnace.func_151398_b(clot), 1e-6);
		assertSame(ItemsInit.CLOT_OTRIUM, furnace.func_151395_a(new ItemStack(ItemsInit.DUST_OTRIUM)).func_77973_b());
		// A clot put back in the furnace gives nothing.
		assertTrue(furnace.func_151395_a(new ItemStack(ItemsInit.CLOT_ASTERIUM)).func_190926_b());
	}

	private static EntityItem drop(double x, ItemStack stack)
	{
		EntityItem entity = new EntityItem(world, x, 64, 0.5, stack);
		world.func_72838_d(entity);
		return entity;
	}

	/**
	 * Counts live item entities in a one-block-wide box around x, from y 60 to 70 and z 0 to 1.
	 * One stack is returned per entity, not a summed total.
	 */
	private static List<ItemStack> lying(Item item, double x)
	{
		return world.func_72872_a(EntityItem.class, new AxisAlignedBB(x - 0.5, 60, 0, x + 0.5, 70, 1)).stream()
				.filter(e -> !e.field_70128_L).map(EntityItem::func_92059_d).filter(s -> s.func_77973_b() == item).collect(Collectors.toList());
	}

	@Test
	void explosionTurnsItemsIntoProducts()
	{
		EntityItem clusters = drop(100.5, new ItemStack(ItemsInit.CLUSTER_ASTERIUM, 3));
		EntityItem glowstone = drop(101.5, new ItemStack(Items.field_151114_aO, 3));
		EntityItem diamond = drop(99.5, new ItemStack(Items.field_151045_i, 2));
		int entities = world.field_72996_f.size();
		// The blast at x 100.5 with strength 2 reaches all three drops placed from x 99.5 to
		// 101.5.
		world.func_72885_a(null, 100.5, 64, 1.5, 2.0F, false, false);
		// survive chance 100: every cluster becomes two dust
		List<ItemStack> dust = lying(ItemsInit.DUST_ASTERIUM, 100.5);
		assertEquals(3, dust.size());
		assertTrue(dust.stream().allMatch(s -> s.func_190916_E() == 2));
		// Three clusters give three separate stacks of two dust each, and the cluster stack is
		// used up.
		assertEquals(0, clusters.func_92059_d().func_190916_E());
		// four glowstone dust make one crystal: three make none
		assertTrue(lying(Items.field_179563_cD, 101.5).isEmpty());
		assertEquals(3, glowstone.func_92059_d().func_190916_E());
		assertEquals(2, diamond.func_92059_d().func_190916_E());
		// Exactly three new entities, the dust stacks, so the glowstone and diamond add none.
		assertEquals(entities + 3, world.field_72996_f.size());

		// survive chance 70: of 100 tries about 70 crystals, each taking four dust
		EntityItem many = drop(200.5, new ItemStack(Items.field_151114_aO, 400));
		world.func_72885_a(null, 200.5, 64, 1.5, 2.0F, false, false);
		int crystals = lying(Items.field_179563_cD, 200.5).size();
		assertTrue(crystals > 45 && crystals < 95, "crystals: " + crystals);
		// Each crystal uses four dust, so for example 70 crystals would leave 400 − 280 = 120.
		assertEquals(400 - 4 * crystals, many.func_92059_d().func_190916_E());
	}

	private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right)
	{
		// Posted with an empty name and a cost of 0; the result is whatever output the mod's
		// handler set on the event.
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", 0);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	void anvilUpgrades()
	{
		ItemStack chest = new ItemStack(Items.field_151163_ad);
		ItemStack once = anvil(new ItemStack(ItemsInit.UPGRADE_ARMOR, 5), chest).getOutput();
		// The input chest gets no tag, so the upgrade is written to a new output stack.
		assertFalse(chest.func_77942_o());
		ItemStack twice = anvil(new ItemStack(ItemsInit.UPGRADE_ARMOR, 20), once).getOutput();
		// Upgrades add up, 5 + 20 = 25, and the stack holds two attribute modifiers.
		assertEquals(25, ItemNBTHelper.getInt(twice, "up_armor_count", 0));
		assertEquals(2, twice.func_77978_p().func_150295_c("AttributeModifiers", 10).func_74745_c());
		EntityPlayerMP player = new EntityPlayerMP(world, "smith");
		player.func_184201_a(EntityEquipmentSlot.CHEST, once);
		player.func_70071_h_();
		// With five upgrades, field_188791_g reads 8.5; with 25 it reads 10.5 and field_189429_h
		// 4.5.
		assertEquals(8.5, player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 1e-6);
		player.func_184201_a(EntityEquipmentSlot.CHEST, twice);
		player.func_70071_h_();
		assertEquals(10.5, player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 1e-6);
		assertEquals(4.5, player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e(), 1e-6);
		// worn in another slot the modifiers do nothing
		player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
		// The same upgraded piece worn on the head gives 0.0.
		player.func_184201_a(EntityEquipmentSlot.HEAD, twice);
		player.func_70071_h_();
		assertEquals(0.0, player.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 1e-6);
		// A stack of two chests and an item that is not armour both give no output.
		assertTrue(anvil(new ItemStack(ItemsInit.UPGRADE_ARMOR, 5), new ItemStack(Items.field_151163_ad, 2)).getOutput().func_190926_b());
		assertTrue(anvil(new ItemStack(ItemsInit.UPGRADE_ARMOR, 5), new ItemStack(Items.field_151045_i)).getOutput().func_190926_b());

		ItemStack sword = new ItemStack(Items.field_151052_q);
		sword.func_77964_b(30);
		ItemStack abyss = anvil(sword, new ItemStack(ItemsInit.SOUL_SHARD, 3)).getOutput();
		assertSame(Items.field_151052_q, abyss.func_77973_b());
		// the sword keeps its wear
		assertEquals(30, abyss.func_77952_i());
		assertEquals(1, net.minecraft.enchantment.EnchantmentHelper.func_77506_a(EnchantmentsInit.TOUCH_ABYSS, abyss));
		// Two shards are too few, and a sword that already has the enchantment gets no output.
		assertTrue(anvil(sword, new ItemStack(ItemsInit.SOUL_SHARD, 2)).getOutput().func_190926_b());
		assertTrue(anvil(abyss, new ItemStack(ItemsInit.SOUL_SHARD, 3)).getOutput().func_190926_b());

		ItemStack bow = new ItemStack(ItemsInit.BOW_LIGHT);
		bow.func_77964_b(40);
		// Damage 40 drops to 10 with two compressed crystals, while the input bow keeps its 40.
		assertEquals(10, anvil(bow, new ItemStack(ItemsInit.CRYSTAL_LIGHT_COMMPRESSED, 2)).getOutput().func_77952_i());
		assertEquals(40, bow.func_77952_i());
		bow.func_77964_b(20);
		// Damage 20 comes down to 0, not below.
		assertEquals(0, anvil(bow, new ItemStack(ItemsInit.CRYSTAL_LIGHT_COMMPRESSED, 2)).getOutput().func_77952_i());
		assertTrue(anvil(new ItemStack(ItemsInit.BOW_LIGHT), new ItemStack(ItemsInit.CRYSTAL_LIGHT_COMMPRESSED)).getOutput().func_190926_b());
		// A plain light crystal is not accepted for the repair.
		assertTrue(anvil(bow, new ItemStack(ItemsInit.CRYSTAL_LIGHT)).getOutput().func_190926_b());
	}
}
