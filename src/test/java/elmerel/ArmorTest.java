/*
 * Tests the three armor sets against ticking server worlds. Darkness pieces give armor and
 * toughness that follow the night phases, and a flat value in dimension 1. Light pieces follow the
 * day phases, and each eternity piece adds 0.4 of one attribute. Dropped armor items survive
 * damage that kills a plain item, and the darkness model appears only after a potion effect is
 * added. Each test builds its own world and player. at() re-equips the armor around two ticks so
 * that modifiers are applied under the new time flags.
 */
package elmerel;

import static elmerel.init.ItemsInit.*;
import static net.minecraft.inventory.EntityEquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

import elmerel.example.StartMod;

class ArmorTest {

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	static EntityPlayerMP player(WorldServer w) {
		EntityPlayerMP p = new EntityPlayerMP(w, "Wearer");
		p.func_189654_d(true);
		w.func_72838_d(p);
		return p;
	}

	// armor and toughness of the wearer once the world has ticked into that time; the game applies a worn stack's
	// modifiers when the stack in its slot changes, so the armor is taken off for a tick and put back on
	static double[] at(EntityPlayerMP p, long time) {
		// Only the four armor slots are emptied and restored; the hands are left alone, which the
		// held-piece case relies on.
		EntityEquipmentSlot[] slots = { FEET, LEGS, CHEST, HEAD };
		ItemStack[] worn = new ItemStack[4];
		for (int i = 0; i < 4; i++) {
			worn[i] = p.func_184582_a(slots[i]);
			p.func_184201_a(slots[i], ItemStack.field_190927_a);
		}
		// Set two short of the target because two ticks follow; 18000 is written as 17998.
		p.field_70170_p.func_72877_b(time - 2);
		p.field_70170_p.tick();
		// Putting the saved stacks back into the emptied slots is the slot change that applies
		// their modifiers under the flags set by the first tick.
		for (int i = 0; i < 4; i++) p.func_184201_a(slots[i], worn[i]);
		p.field_70170_p.tick();
		// Order is armor, then toughness, as the method comment says.
		return new double[] { get(p, SharedMonsterAttributes.field_188791_g), get(p, SharedMonsterAttributes.field_189429_h) };
	}

	static double get(EntityPlayerMP p, IAttribute a) {
		return p.func_110148_a(a).func_111126_e();
	}

	@Test
	void darknessArmorFollowsTheNightFlags() {
		EntityPlayerMP p = player(new WorldServer(0));
		p.func_184201_a(HEAD, new ItemStack(ARMOR_DARKNESS_HELMET));
		// Night phases: 13000 is phase 5, 15000 is 6, 18000 is 7, 20000 is 8 and 23000 is 9. The
		// values rise to 14 at midnight and fall back symmetrically, and 6000, day phase 2, gives
		// 1.
		assertArrayEquals(new double[] { 6, 6 }, at(p, 13000));
		assertArrayEquals(new double[] { 10, 10 }, at(p, 15000));
		assertArrayEquals(new double[] { 14, 14 }, at(p, 18000));
		assertArrayEquals(new double[] { 10, 10 }, at(p, 20000));
		assertArrayEquals(new double[] { 6, 6 }, at(p, 23000));
		assertArrayEquals(new double[] { 1, 1 }, at(p, 6000));
		// the End has no day: 15 by night and by day
		EntityPlayerMP q = player(new WorldServer(1));
		q.func_184201_a(LEGS, new ItemStack(ARMOR_DARKNESS_LEGGINGS));
		assertArrayEquals(new double[] { 15, 15 }, at(q, 18000));
		assertArrayEquals(new double[] { 15, 15 }, at(q, 6000));
		// a piece held instead of worn gives nothing
		q.func_184201_a(LEGS, ItemStack.field_190927_a);
		q.func_184201_a(MAINHAND, new ItemStack(ARMOR_DARKNESS_LEGGINGS));
		// The zero also shows that no modifier from the leggings was left behind once their slot
		// was emptied.
		assertArrayEquals(new double[] { 0, 0 }, at(q, 18000));
	}

	@Test
	void lightArmorFollowsTheDayFlags() {
		EntityPlayerMP p = player(new WorldServer(0));
		p.func_184201_a(CHEST, new ItemStack(ARMOR_LIGHT_CHESTPLATE));
		p.func_184201_a(FEET, new ItemStack(ARMOR_LIGHT_BOOTS));
		// Chestplate and boots together. 1000 is phase 0, 3000 is 1, 6000 is 2, 8000 is 3 and
		// 11000 is 4. Only at midday do the two values differ, 28 against 20, and night phase 7
		// gives 2.
		assertArrayEquals(new double[] { 12, 12 }, at(p, 1000));
		assertArrayEquals(new double[] { 20, 20 }, at(p, 3000));
		assertArrayEquals(new double[] { 28, 20 }, at(p, 6000));
		assertArrayEquals(new double[] { 20, 20 }, at(p, 8000));
		assertArrayEquals(new double[] { 12, 12 }, at(p, 11000));
		assertArrayEquals(new double[] { 2, 2 }, at(p, 18000));
	}

	@Test
	void eternityArmorAddsKnockbackResistanceByItsArmorWhileWorn() {
		EntityPlayerMP p = player(new WorldServer(0));
		ItemStack helmet = new ItemStack(ARMOR_ETERNITY_HELMET);
		p.func_184201_a(HEAD, helmet);
		p.field_70170_p.tick();
		// One piece gives 0.4, so two give 0.8 below; the 1e-9 tolerance allows for float sums.
		assertEquals(0.4, get(p, SharedMonsterAttributes.field_111266_c), 1e-9);
		assertEquals(8, get(p, SharedMonsterAttributes.field_188791_g));
		p.func_184201_a(CHEST, new ItemStack(ARMOR_ETERNITY_CHESTPLATE));
		p.field_70170_p.tick();
		assertEquals(0.8, get(p, SharedMonsterAttributes.field_111266_c), 1e-9);
		// a worn piece that loses durability is a new stack to the game: its modifier is swapped, not added again
		helmet.func_77972_a(1, p);
		p.field_70170_p.tick();
		assertEquals(0.8, get(p, SharedMonsterAttributes.field_111266_c), 1e-9);
		// taken off, the armor leaves nothing behind; held in the off hand it adds nothing
		p.func_184201_a(HEAD, ItemStack.field_190927_a);
		p.func_184201_a(CHEST, ItemStack.field_190927_a);
		p.func_184201_a(OFFHAND, helmet);
		p.field_70170_p.tick();
		// With both slots empty and the helmet only in the off hand, the value falls back to 0.
		assertEquals(0, get(p, SharedMonsterAttributes.field_111266_c), 1e-9);
	}

	@Test
	void droppedArmorIsInvulnerable() {
		WorldServer w = new WorldServer(0);
		// The vanilla item is the control: it is not ItemArmor, so the assertion expects it to be
		// dead after the same damage.
		for (Item armor : new Item[] { ARMOR_DARKNESS_BOOTS, ARMOR_LIGHT_HELMET, ARMOR_ETERNITY_LEGGINGS, Items.field_151045_i }) {
			EntityItem e = new EntityItem(w, 0, 64, 0, new ItemStack(armor));
			w.func_72838_d(e);
			// After 10 damage, field_70128_L must be false exactly for the ItemArmor entries.
			e.func_70097_a(DamageSource.field_76372_a, 10);
			assertEquals(!(armor instanceof ItemArmor), e.field_70128_L, armor.toString());
		}
	}

	@Test
	void darknessArmorModelShowsOnlyWhileInvisible() {
		EntityPlayerMP p = player(new WorldServer(0));
		ItemStack helmet = new ItemStack(ARMOR_DARKNESS_HELMET);
		// The model is null before the effect and non-null once the effect is added for 100 ticks.
		assertNull(ARMOR_DARKNESS_HELMET.getArmorModel(p, helmet, HEAD, null));
		p.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 100));
		assertNotNull(ARMOR_DARKNESS_HELMET.getArmorModel(p, helmet, HEAD, null));
	}
}
