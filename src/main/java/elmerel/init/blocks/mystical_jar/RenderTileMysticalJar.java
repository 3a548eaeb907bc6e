/*
 * Draws the fluid in a TileMysticalJar as a see-through box inside the jar. func_192841_a saves
 * the GL state, enables blending, moves to the block's position and binds the block texture atlas.
 * renderFluid then builds six textured quads whose height follows the tank's fill level, and the
 * saved state is restored at the end. Nothing is drawn for a missing tile, an empty tank or a zero
 * fill.
 */
package elmerel.init.blocks.mystical_jar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class RenderTileMysticalJar extends TileEntitySpecialRenderer<TileMysticalJar>
{
	/**
	 * TANK_THICKNESS insets the box horizontally, so the fluid spans 0.15 to 0.85 in x and z.
	 * TANK_BOTTOM lifts the bottom face to 0.02.
	 */
	public static final float TANK_THICKNESS = .15f;
    public static final float TANK_BOTTOM = .02f;
	
	@Override
	public void func_192841_a(TileMysticalJar te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179101_C();
		GlStateManager.func_179131_c(1, 1, 1, 1);
		GlStateManager.func_179147_l();
		
		// After this translation, vertex coordinates are block-local, running from 0 to 1 across
		// the block.
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		this.func_147499_a(TextureMap.field_110575_b);
		// Must come after the bind above, because the sprite UVs used below point into that atlas.
		this.renderFluid(te);
		
		// Pops what the push at the start saved, undoing the translation and colour for later
		// renderers.
		GlStateManager.func_179121_F();
	}
	
	private void renderFluid(TileMysticalJar tank)
	{
		if (tank == null)
		{
			return;
		}
		FluidStack fluid = tank.getTank().getFluid();
		if (fluid == null)
		{
			return;
		}
				
		Fluid renderFluid = fluid.getFluid();
		if (renderFluid == null)
		{
			return;
		}
		
		// Fill height relative to the tank capacity
		float scale = 0.88f * fluid.amount / tank.getTank().getCapacity();

		if (scale <= 0) // Nothing to do
		{
			return;
		}
		
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder renderer = tessellator.func_178180_c();
		
		ResourceLocation still = renderFluid.getStill();
			
		// The sprite is looked up by the still texture's location string; the flowing texture is
		// not used.
		TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(still.toString());
		
		// Paired with the RenderHelper call after drawing, which reverses it.
		RenderHelper.func_74518_a();
		// This half alpha, together with the 128 in each vertex colour, makes the fluid
		// see-through, which relies on the blending enabled in func_192841_a.
		GlStateManager.func_179131_c(1, 1, 1, 0.5f); // Hardcoded alpha
		
		// Each vertex below gives position, then texture coordinates, then colour, and the format
		// passed here has to match that order; mode 7 groups every four vertices into one quad.
		renderer.func_181668_a(/*GL_QUADS*/ 7, DefaultVertexFormats.field_181709_i);
		
        /* Texture edges */
        float u1 = sprite.func_94209_e(); // Min U
        float v1 = sprite.func_94206_g(); // Min V
        float u2 = sprite.func_94212_f(); // Max U
        float v2 = sprite.func_94210_h(); // Max V
        
        // The far walls sit at size - TANK_THICKNESS, that is 0.85, mirroring the near walls at
        // 0.15.
        float size = 1.0f;
        
        // Top face, at the fluid surface height scale + TANK_BOTTOM.
        renderer.func_181662_b(TANK_THICKNESS, scale + TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, scale + TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u1, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, scale + TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, scale + TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u2, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        
        // Bottom face at height TANK_BOTTOM, with the same corners listed in reverse order from
        // the top face.
        renderer.func_181662_b(size - TANK_THICKNESS, TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u2, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u1, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        
        // Side at z = 0.85. Each side runs from TANK_BOTTOM up to the surface and stretches the
        // whole sprite over that height, whatever the fill level.
        renderer.func_181662_b(TANK_THICKNESS, scale + TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u1, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u1, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, scale + TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        
        // Side at z = 0.15.
        renderer.func_181662_b(size - TANK_THICKNESS, scale + TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u2, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u2, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, scale + TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        
        // Side at x = 0.85, with u running along z this time.
        renderer.func_181662_b(size - TANK_THICKNESS, scale + TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(size - TANK_THICKNESS, scale + TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        
        // Side at x = 0.15.
        renderer.func_181662_b(TANK_THICKNESS, scale + TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v1).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, TANK_BOTTOM, TANK_THICKNESS).func_187315_a(u1, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v2).func_181669_b(255, 255, 255, 128).func_181675_d();
        renderer.func_181662_b(TANK_THICKNESS, scale + TANK_BOTTOM, size - TANK_THICKNESS).func_187315_a(u2, v1).func_181669_b(255, 255, 255, 128).func_181675_d();

		tessellator.func_78381_a();
		RenderHelper.func_74519_b();
	}
}
