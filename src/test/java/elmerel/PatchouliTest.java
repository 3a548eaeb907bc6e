package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

import vazkii.patchouli.host.TemplateHost;

import elmerel.example.StartMod;
import elmerel.init.crafts.alchemical_pedestal.CraftAlchemicalPedestal;
import elmerel.init.crafts.alchemical_pedestal.TimeOfDay;

class PatchouliTest {
	static final String BOOK = "assets/elmerel/patchouli_books/spiritual_diary/";

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	static String read(String path) throws Exception {
		try (InputStream in = PatchouliTest.class.getClassLoader().getResourceAsStream(BOOK + path)) {
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	// the values a template's processor gives for a page whose variables are given as name, value pairs
	static Map<String, String> page(String type, String... vars) throws Exception {
		Map<String, String> v = new LinkedHashMap<>();
		for (int i = 0; i < vars.length; i += 2) v.put(vars[i], vars[i + 1]);
		return TemplateHost.load("spiritual_diary", type).process(v);
	}

	// every templated page of an entry, processed as the book opens it
	static List<Map<String, String>> entry(String name) throws Exception {
		String json = read("en_us/entries/" + name + ".json");
		List<Map<String, String>> pages = new ArrayList<>();
		Matcher p = Pattern.compile("\\{[^{}]*\\}").matcher(json.substring(json.indexOf("\"pages\"")));
		while (p.find()) {
			List<String> vars = new ArrayList<>();
			Matcher kv = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"").matcher(p.group());
			while (kv.find()) vars.add(kv.group(1) + "\u0000" + kv.group(2));
			String type = vars.stream().filter(s -> s.startsWith("type\u0000")).findFirst().get().substring(5);
			if (!type.startsWith("elmerel:")) continue;
			pages.add(page(type, vars.stream().flatMap(s -> List.of(s.split("\u0000")).stream()).toArray(String[]::new)));
		}
		return pages;
	}

	@Test
	void bookPagesGetTheirRecipesFromTheProcessors() throws Exception {
		assertTrue(read("book.json").contains("Spiritual Diary"));
		assertTrue(read("en_us/categories/alchemy.json").contains("Alchemy"));
		List<Map<String, String>> pedestal = entry("alchemical_pedestal");
		assertEquals(2, pedestal.size());
		Map<String, String> lapis = pedestal.get(0);
		assertEquals("minecraft:lapis_block", lapis.get("output"));
		for (int i = 1; i <= 5; i++) assertEquals("minecraft:coal_block", lapis.get("input" + i));
		assertNull(lapis.get("input6"));
		assertEquals("-Time: 260 ticks", lapis.get("time_craft"));
		assertEquals("-Stability: 35 (low)", lapis.get("stability"));
		assertEquals("-Day and night", lapis.get("time_of_day"));
		assertEquals("-Any dimension", lapis.get("dimension"));
		assertEquals("-Any biome", lapis.get("biome"));
		assertNull(lapis.get("fluid_1"));
		Map<String, String> scythe = pedestal.get(1);
		assertEquals("elmerel:eternity_scythe", scythe.get("output"));
		assertEquals("-Stability: 2600 (high)", scythe.get("stability"));
		assertTrue(scythe.get("fluid_1").endsWith(" - Amount: 10000 mB"), scythe.get("fluid_1"));
		assertTrue(scythe.get("fluid_2").endsWith(" - Amount: 10000 mB"), scythe.get("fluid_2"));
		assertNotEquals(scythe.get("fluid_1"), scythe.get("fluid_2"));
		assertNull(scythe.get("input13"));

		List<Map<String, String>> explosion = entry("explosion");
		assertEquals(3, explosion.size());
		Map<String, String> crystals = explosion.get(0);
		assertEquals("minecraft:glowstone_dust#4", crystals.get("input"));
		assertEquals("minecraft:prismarine_crystals", crystals.get("output"));
		assertEquals("-Survive chance: 70%", crystals.get("survive_chance"));
		assertNotNull(crystals.get("name"));
		Map<String, String> dusts = explosion.get(1);
		assertEquals("elmerel:cluster_asterium", dusts.get("input1"));
		assertEquals("elmerel:dust_asterium#2", dusts.get("output1"));
		assertEquals("elmerel:cluster_otrium", dusts.get("input2"));
		assertEquals("elmerel:dust_otrium#2", dusts.get("output2"));
		assertEquals("-Survive chance: 100%", dusts.get("survive_chance2"));
		// the spotlight page shows the page's two items
		assertEquals("elmerel:crystal_light", explosion.get(2).get("item1"));
		assertEquals("elmerel:crystal_darkness", explosion.get(2).get("item2"));
	}

	@Test
	void placeLinesAndTimeOfDayFollowTheRecipe() throws Exception {
		Map<String, String> icy = page("elmerel:pedestal_recipe", "recipe", "elmerel:icy_envy");
		assertEquals("-Dimension: Overworld", icy.get("dimension").replace("  ", " "));
		assertEquals("-Biome: Ice Mountains", icy.get("biome").replace("  ", " "));
		assertEquals("-Only at night", icy.get("time_of_day"));
		assertEquals("-Stability: 800 (high)", icy.get("stability"));
		assertTrue(icy.get("fluid_1").endsWith("9000 mB"));
		assertNull(icy.get("fluid_2"));
		assertEquals("-Only by day", page("elmerel:pedestal_recipe", "recipe", "elmerel:sword_light").get("time_of_day"));
		assertEquals("-Stability: 280 (medium)", page("elmerel:pedestal_recipe", "recipe", "elmerel:ring_flight").get("stability"));
		assertEquals("elmerel:arrow_light#8", page("elmerel:pedestal_recipe", "recipe", "elmerel:arrow_light").get("output"));
		// stability above the last band gets no line, as in JEI
		CraftAlchemicalPedestal.addRecipeNoFluid(new ItemStack(Blocks.field_150346_d), 100, 4000, TimeOfDay.TIME_DAY, null, null, Ingredient.func_193367_a(Items.field_151045_i));
		try {
			Map<String, String> dirt = page("elmerel:pedestal_recipe", "recipe", "minecraft:dirt");
			assertNull(dirt.get("stability"));
			assertEquals("-Only by day", dirt.get("time_of_day"));
		} finally {
			CraftAlchemicalPedestal.recipes.remove(CraftAlchemicalPedestal.recipes.size() - 1);
		}
	}

	@Test
	void unknownOrMissingIdsAnswerNothing() throws Exception {
		assertTrue(page("elmerel:pedestal_recipe", "recipe", "minecraft:stone").values().stream().allMatch(v -> v == null));
		assertTrue(page("elmerel:pedestal_recipe").values().stream().allMatch(v -> v == null));
		assertTrue(page("elmerel:explosion_recipe", "recipe", "elmerel:dust_otrium#2").values().stream().allMatch(v -> v == null));
		assertTrue(page("elmerel:explosion_recipes", "recipe1", "minecraft:stone", "recipe2", "minecraft:dirt").values().stream().allMatch(v -> v == null));
		// one recipe of the pair missing: only its keys answer nothing
		Map<String, String> half = page("elmerel:explosion_recipes", "recipe1", "elmerel:dust_asterium", "recipe2", "minecraft:dirt");
		assertEquals("elmerel:dust_asterium#2", half.get("output1"));
		assertNull(half.get("output2"));
		half = page("elmerel:explosion_recipes", "recipe1", "minecraft:dirt", "recipe2", "elmerel:dust_otrium");
		assertNull(half.get("input1"));
		assertEquals("elmerel:cluster_otrium", half.get("input2"));
	}
}
