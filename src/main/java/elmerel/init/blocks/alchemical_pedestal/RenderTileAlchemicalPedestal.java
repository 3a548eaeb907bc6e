/*
 * Draws, on the client, the items held by a TileAlchemicalPedestal and two circle models picked
 * through the HAS_CIRCLE_UP and HAS_CIRCLE_DOWN states. func_192841_a draws nothing unless the
 * position passes func_175668_a and still holds BlocksInit.ALCHEMICAL_PEDESTAL. Otherwise it
 * offsets to the block and calls renderItems, renderCircleUp and renderCircleDown in that order.
 * Each helper wraps its transforms in a func_179094_E and func_179121_F pair, so one helper's
 * offsets never leak into the next. Motion follows the tile's itemTimerInInv, while getTimeC() and
 * getTimeMOE() switch on the spinning and pulsing modes.
 */
package elmerel.init.blocks.alchemical_pedestal;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import elmerel.init.BlocksInit;
import elmerel.init.blocks.alchemical_pedestal.helper.VanillaPacketDispatcher;

@SideOnly(Side.CLIENT)
public class RenderTileAlchemicalPedestal extends TileEntitySpecialRenderer<TileAlchemicalPedestal> {

	@Override
	public void func_192841_a(TileAlchemicalPedestal tAP, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		if (!tAP.func_145831_w().func_175668_a(tAP.func_174877_v(), false) || tAP.func_145831_w().func_180495_p(tAP.func_174877_v()).func_177230_c() != BlocksInit.ALCHEMICAL_PEDESTAL) {
			return;
		} else {
			GlStateManager.func_179123_a();
			GlStateManager.func_179094_E();
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// From here on, coordinates are relative to the block's corner, and each helper first
			// moves 0.5 in x and z to reach its center.
			GlStateManager.func_179137_b(x, y, z);
			GlStateManager.func_179101_C();
			
			this.renderItems(tAP, partialTicks);
			this.renderCircleUp(tAP, partialTicks);
			this.renderCircleDown(tAP, partialTicks);
			
			GlStateManager.func_179121_F();
			GlStateManager.func_179099_b();
		}
	}

	public void renderCircleUp(TileAlchemicalPedestal tAP, float partialTicks) {
		GlStateManager.func_179094_E();
		RenderHelper.func_74518_a();
		this.func_147499_a(TextureMap.field_110575_b);
		GlStateManager.func_179103_j(Minecraft.func_71379_u() ? 7425 : 7424);

		GlStateManager.func_179109_b(0.5F, 0.0F, 0.5F);
		GlStateManager.func_179109_b(0F, 0F, 0F);

		// The base turn uses itemTimerInInv without partialTicks, so it steps only when the timer
		// changes.
		GlStateManager.func_179114_b(tAP.itemTimerInInv, 0F, 1F, 0F);
		
		// While getTimeC() holds, the upper circle is doubled in size, lifted 0.28, and turned a
		// further five times the base amount.
		if (tAP.getTimeC()) {
			GlStateManager.func_179152_a(2F, 2F, 2F);
			GlStateManager.func_179109_b(0F, 0.28F, 0F);
			GlStateManager.func_179114_b(tAP.itemTimerInInv * 5.0F, 0F, 1F, 0F);
		}

		this.renderModel(tAP, BlocksInit.ALCHEMICAL_PEDESTAL.func_176223_P().func_177226_a(AlchemicalPedestal.HAS_CIRCLE_UP, true));

		RenderHelper.func_74519_b();
		GlStateManager.func_179121_F();
	}

	public void renderCircleDown(TileAlchemicalPedestal tAP, float partialTicks) {
		GlStateManager.func_179094_E();
		RenderHelper.func_74518_a();
		this.func_147499_a(TextureMap.field_110575_b);
		GlStateManager.func_179103_j(Minecraft.func_71379_u() ? 7425 : 7424);

		GlStateManager.func_179109_b(0.5F, 0.0F, 0.5F);
		GlStateManager.func_179109_b(0F, 0F, 0F);

		// The negated timer makes the lower circle turn opposite to the upper one.
		GlStateManager.func_179114_b(-tAP.itemTimerInInv, 0.0F, 1.0F, 0.0F);

		if (tAP.getTimeC()) {
			// Eight copies, each tilted about its own horizontal axis: i 0 and 6 use +x, 1 and 7
			// use -x, 2 and 4 use +z, 3 and 5 use -z; i 0, 1, 4 and 5 take the forward angle and
			// the rest the backward one.
			int modelCount = 8;

			for (int i = 0; i < modelCount; i++) {
				GlStateManager.func_179094_E();

				GlStateManager.func_179109_b(0F, 2.4F, 0F);
				GlStateManager.func_179109_b(0F, 0F, 0F);

				float angleForward = 90F + (tAP.itemTimerInInv + partialTicks);
				float angleBackward = 90F - (tAP.itemTimerInInv + partialTicks);
				float axisX = (i == 0 || i == 6) ? 1F : (i == 1 || i == 7) ? -1F : 0F;
				float axisZ = (i == 2 || i == 4) ? 1F : (i == 3 || i == 5) ? -1F : 0F;
				float angle = (i == 0 || i == 1 || i == 4 || i == 5) ? angleForward : angleBackward;

				// The angle is tripled: with itemTimerInInv 10 and partialTicks 0, forward gives
				// 100 * 3 = 300 and backward gives 80 * 3 = 240.
				GlStateManager.func_179114_b(angle * 3F, axisX, 0F, axisZ);
				this.renderModel(tAP, BlocksInit.ALCHEMICAL_PEDESTAL.func_176223_P().func_177226_a(AlchemicalPedestal.HAS_CIRCLE_DOWN, true));

				GlStateManager.func_179121_F();
			}
		} else {
			// Outside the getTimeC() mode, a single untilted copy is drawn.
			this.renderModel(tAP, BlocksInit.ALCHEMICAL_PEDESTAL.func_176223_P().func_177226_a(AlchemicalPedestal.HAS_CIRCLE_DOWN, true));
		}

		RenderHelper.func_74519_b();
		GlStateManager.func_179121_F();
	}

	private void renderModel(TileAlchemicalPedestal tAP, IBlockState state) {
		// Block models are rendered in world coordinates, so shift back to the origin first
		GlStateManager.func_179137_b(-tAP.func_174877_v().func_177958_n() - 0.5, -tAP.func_174877_v().func_177956_o(), -tAP.func_174877_v().func_177952_p() - 0.5);
		final Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();

		bufferBuilder.func_181668_a(7, DefaultVertexFormats.field_176600_a);

		BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
		IBakedModel model = dispatcher.func_184389_a(state);

		dispatcher.func_175019_b().func_178267_a(tAP.func_145831_w(), model, state, tAP.func_174877_v(), bufferBuilder, true);
		tessellator.func_78381_a();
		
		// Undoes the shift above, so the caller's transform is the same after the call as before
		// it.
		GlStateManager.func_179137_b(tAP.func_174877_v().func_177958_n() + 0.5, tAP.func_174877_v().func_177956_o(), tAP.func_174877_v().func_177952_p() + 0.5);
	}

	private void renderItems(TileAlchemicalPedestal tAP, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		// Adding partialTicks keeps item motion smooth between ticks.
		float time = tAP.itemTimerInInv + partialTicks;

		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(0.5F, 1.35F, 0.5F);
		
		// Filled slots are counted first, because the count picks the layout and sets the spacing
		// of the ring.
		int items = 0;
		for (int i = 0; i < tAP.getSizeInventory(); i++) {
			ItemStack stack = tAP.getItemHandler().getStackInSlot(i);
			if (!stack.func_190926_b()) {
				items++;
			}
		}
		
		if (items > 0 && tAP.getTimeMOE()) {
			// The scale swings between 1.4 and 0 as the sine moves from -1 to 1; when
			// timerMOERender plus partialTicks is 0, the sine is 0 and the scale is 0.7.
			float scale = 1.4F - ((MathHelper.func_76126_a((float)((tAP.timerMOERender + partialTicks) * 0.1D)) + 1.0F)*0.7F);
			GlStateManager.func_179152_a(scale, scale, scale);
		}
	
		if (items == 1) {
			// The one item may stand in any slot.
			ItemStack stack = ItemStack.field_190927_a;
			// The loop always ends, because items is 1 and so some slot holds a stack.
			for (int i = 0; stack.func_190926_b(); i++) stack = tAP.getItemHandler().getStackInSlot(i);
			if (!stack.func_190926_b()) {
				GlStateManager.func_179094_E();
				float rotation = time % 360;
				GlStateManager.func_179114_b(-rotation, 0.0F, 1.0F, 0.0F);
				mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.GROUND);
				GlStateManager.func_179121_F();
			
				VanillaPacketDispatcher.dispatchTEToNearbyPlayers(tAP.func_145831_w(), tAP.func_174877_v());
			}
		} else if (items > 1) {
			int renderedItems = 0;
	
			for (int i = 0; i < tAP.getSizeInventory(); i++) {
				ItemStack stack = tAP.getItemHandler().getStackInSlot(i);
				if (!stack.func_190926_b()) {
					GlStateManager.func_179094_E();
					float radius = 1.5F;
					// Items sit evenly on a ring of radius 1.5: with three items and time 30 the
					// angles are 30, 150 and 270 degrees, and the first item lands at about x
					// 1.30, z 0.75.
					float angle = (float) Math.toRadians((360.0F / items) * renderedItems + time);
					float offsetX = radius * (float) Math.cos(angle);
					float offsetZ = radius * (float) Math.sin(angle);
					GlStateManager.func_179109_b(offsetX, 0.0F, offsetZ);
					float rotation = time % 360;
					// Each ring item spins about an axis tilted outward toward its own position on
					// the ring.
					GlStateManager.func_179114_b(rotation, offsetX, 1.0F, offsetZ);
					mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.GROUND);
					GlStateManager.func_179121_F();
					renderedItems++;
				}
			}
		}
		
		GlStateManager.func_179121_F();
		VanillaPacketDispatcher.dispatchTEToNearbyPlayers(tAP.func_145831_w(), tAP.func_174877_v());
	}
}
