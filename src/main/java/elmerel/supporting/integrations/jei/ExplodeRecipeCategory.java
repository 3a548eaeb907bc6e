/*
 * Shows explosion recipes in JEI as a 102 by 40 panel with one input slot on the left and one
 * output slot on the right. JEI gets the UID, title and background from here and paints the
 * overlay in drawExtras. setRecipe places the single input list and the output that
 * ExplodeRecipeWrapper supplied.
 */
package elmerel.supporting.integrations.jei;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class ExplodeRecipeCategory implements IRecipeCategory<ExplodeRecipeWrapper> {
	public static final String UID = "elmerel.explode";
	private final IDrawableStatic background;
    private final String localizedName;
    private final IDrawableStatic overlay;

	
	public ExplodeRecipeCategory(IGuiHelper gui) {
		// The background is 6 pixels taller than the 102 by 34 overlay. That leaves a strip where
		// ExplodeRecipeWrapper draws the survive-chance text at y=33.
		background = gui.createBlankDrawable(102, 40);
		localizedName = I18n.func_135052_a("elmerel.jei.explode");
		overlay = gui.createDrawable(new ResourceLocation("elmerel", "textures/othes/gui/jei/explode.png"), 0, 0, 102, 34);
	}
	
	@Nonnull
	@Override
	public String getUid(){
		return UID;
	}
	
	@Nonnull
	@Override
	public String getTitle(){
		return localizedName;
	}
	
	@Nonnull
	@Override
	public IDrawable getBackground(){
		return background;
	}

	@Override
	public void drawExtras(Minecraft minecraft) {
		GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        overlay.draw(minecraft, 0, 0);
        GlStateManager.func_179084_k();
        GlStateManager.func_179118_c();
	}

	@Override
	public void setRecipe(@Nonnull IRecipeLayout layout, @Nonnull ExplodeRecipeWrapper wrapper, @Nonnull IIngredients ingredients) {
		IGuiItemStackGroup stack = layout.getItemStacks();
		// Only the first input list and first output are read, because the wrapper supplies
		// exactly one of each.
		stack.init(0, true, 8, 8);
		stack.set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));

		stack.init(1, false, 76, 8);
		stack.set(1, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
		
	}

	@Nonnull
	@Override
	public String getModName() {
		return "elmerel";
	}
	
}
