/*
 * Checks client-side rendering of the mod's blocks and entities, after StartMod.start() has run
 * once for the class. Each test builds a fresh WorldClient, places a block or makes an entity, and
 * runs the mod's tile or entity renderer. It then inspects what was recorded: the shared
 * Tessellator buffer, the item renderer's drawn list, or the TextureManager's bound field. The
 * last test stitches a TextureMap and checks its registered sprite names against the slots of a
 * ContainerTrinket.
 */
package elmerel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;

import elmerel.api.trinket_inventory.container.ContainerTrinket;
import elmerel.example.StartMod;
import elmerel.init.BlocksInit;
import elmerel.init.FluidsInit;
import elmerel.init.blocks.alchemical_pedestal.TileAlchemicalPedestal;
import elmerel.init.blocks.mystical_jar.TileMysticalJar;
import elmerel.init.entitys.EntityArrowLight;
import elmerel.init.entitys.EntityIceEnvy;
import elmerel.init.entitys.render.RenderArrowLight;
import elmerel.init.entitys.render.RenderIceEnvy;

class ClientTest {

	/**
	 * Held once for every test, so its bound field is shared state: render calls overwrite it and
	 * the tests reset it to null so an assertion sees only the binding made by the call just
	 * before it.
	 */
	static final TextureManager TEXTURES = Minecraft.func_71410_x().func_110434_K();

	@BeforeAll
	static void start() {
		StartMod.start();
	}

	/**
	 * Renders at a fixed offset (1, 2, 3) with partial tick 0.5; the parameter is Object so
	 * callers need no cast, and anything that is not a TileEntity fails here with a
	 * ClassCastException.
	 */
	static void renderTile(Object te) {
		TileEntityRendererDispatcher.field_147556_a.render((net.minecraft.tileentity.TileEntity) te, 1, 2, 3, 0.5F, -1, 1);
	}

	@Test
	void jarDrawsItsFluidAsSixQuads() {
		WorldClient w = new WorldClient(0);
		BlockPos pos = new BlockPos(0, 64, 0);
		w.func_175656_a(pos, BlocksInit.MYSTICAL_JAR.func_176223_P());
		TileMysticalJar jar = (TileMysticalJar) w.func_175625_s(pos);
		BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
		// The buffer is started before any rendering so that the vertex count read afterwards
		// comes from this buffer.
		buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
		buffer.func_178977_d();
		renderTile(jar);
		// An empty jar adds no vertices, yet the block atlas is still bound.
		assertEquals(0, buffer.func_178989_h());
		assertEquals(TextureMap.field_110575_b, TEXTURES.bound);
		// The second argument true makes the tank really take the 1000 units rather than only
		// simulate the fill.
		jar.getTank().fill(new FluidStack(FluidsInit.ASTRAL_LIGHT_FLUID, 1000), true);
		renderTile(jar);
		// Six faces of four vertices each give 6 × 4 = 24.
		assertEquals(24, buffer.func_178989_h());
	}

	@Test
	void pedestalDrawsOnlyWhileItsBlockStands() {
		WorldClient w = new WorldClient(0);
		BlockPos pos = new BlockPos(0, 64, 0);
		w.func_175656_a(pos, BlocksInit.ALCHEMICAL_PEDESTAL.func_176223_P());
		TileAlchemicalPedestal tile = (TileAlchemicalPedestal) w.func_175625_s(pos);
		ItemStack lone = new ItemStack(Items.field_151045_i);
		// Only slot 3 is filled, so the single drawn stack shows that a lone item is drawn even
		// from a slot other than the first.
		tile.getItemHandler().setStackInSlot(3, lone);
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;
		drawn.clear();
		renderTile(tile);
		assertEquals(List.of(lone), drawn, "a lone item is drawn from any slot");
		// Each pass fills one more slot and changes the two flags: slot 0 gives (false, false),
		// slot 1 (false, true), slot 2 (true, true), so every combination of item count and flags
		// seen here must bind the block atlas.
		for (int slot = 0; slot < 3; slot++) {
			tile.getItemHandler().setStackInSlot(slot, new ItemStack(Items.field_151045_i));
			tile.setTimeC(slot == 2);
			tile.setTimeMOE(slot > 0);
			TEXTURES.bound = null;
			renderTile(tile);
			assertEquals(TextureMap.field_110575_b, TEXTURES.bound);
		}
		w.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
		TEXTURES.bound = null;
		// The renderer is looked up for the tile and called directly, because the position now
		// holds another block; with that block gone, nothing may be bound.
		TileEntityRendererDispatcher.field_147556_a.func_147547_b(tile).func_192841_a(tile, 0, 0, 0, 0, -1, 1);
		assertNull(TEXTURES.bound);
	}

	@Test
	void icyEnvyAndLightArrowRenderersComeFromTheirFactories() {
		WorldClient w = new WorldClient(0);
		Entity envy = new EntityIceEnvy(w, 0, 64, 0), arrow = new EntityArrowLight(w, 0, 64, 0);
		Render<Entity> envyRender = Minecraft.func_71410_x().func_175598_ae().func_78713_a(envy);
		Render<Entity> arrowRender = Minecraft.func_71410_x().func_175598_ae().func_78713_a(arrow);
		assertInstanceOf(RenderIceEnvy.class, envyRender);
		assertInstanceOf(RenderArrowLight.class, arrowRender);
		envy.field_70160_al = true;
		TEXTURES.bound = null;
		envyRender.func_76986_a(envy, 1, 2, 3, 0, 0.5F);
		assertEquals(TextureMap.field_110575_b, TEXTURES.bound);
		arrowRender.func_76986_a(arrow, 1, 2, 3, 0, 0.5F);
		// The arrow's renderer binds its own texture in the mod's domain instead of the block
		// atlas.
		assertEquals(new ResourceLocation("elmerel", "textures/entitys/arrow_light.png"), TEXTURES.bound);
	}

	@Test
	void stitchRegistersASpriteForEveryTrinketSlot() {
		TextureMap map = new TextureMap();
		map.stitch();
		Set<String> sprites = map.mapRegisteredSprites.keySet();
		// Ten sprites, and every one of the ten slots' texture names must be among them; an extra
		// sprite with no slot could only pass if two slots shared a name.
		assertEquals(10, sprites.size());
		ContainerTrinket container = new ContainerTrinket(new EntityPlayerSP(new WorldClient(0)));
		for (int i = 0; i < 10; i++) {
			Slot slot = container.func_75139_a(i);
			assertTrue(sprites.contains(slot.func_178171_c()), slot.func_178171_c());
		}
	}
}
