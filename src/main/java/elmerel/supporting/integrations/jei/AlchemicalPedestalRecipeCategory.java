/*
 * Shows alchemical pedestal recipes in JEI as a 196 by 120 panel. The pedestal block sits in the
 * middle, the item inputs are placed in a ring around it, the output sits above and two fluid
 * slots sit below. JEI calls setRecipe once per shown recipe with the ingredients that
 * AlchemicalPedestalRecipeWrapper supplied. The constructor also fills the three static
 * time-of-day icons, which the wrapper's drawInfo reads, so a category must be built before any
 * recipe is drawn.
 */
package elmerel.supporting.integrations.jei;

import java.awt.Point;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fluids.FluidStack;

import elmerel.init.BlocksInit;

public class AlchemicalPedestalRecipeCategory implements IRecipeCategory<AlchemicalPedestalRecipeWrapper> {
    public static final String UID = "elmerel.alchemical_pedestal";

    private final IDrawableStatic background;
    private final String localizedName;
    private final IDrawableStatic overlay;

    /**
     * Shared with AlchemicalPedestalRecipeWrapper.drawInfo, which picks one of them by the
     * recipe's time of day. Each new category instance overwrites all three.
     */
    public static IDrawableStatic time_day_and_night,time_day,time_night;

    public AlchemicalPedestalRecipeCategory(IGuiHelper gui) {
        // The background is blank. The visible art is the same-sized overlay that drawExtras
        // paints on top of it.
        background = gui.createBlankDrawable(196, 120);
        localizedName = I18n.func_74837_a("elmerel.jei.alchemical_pedestal");
        overlay = gui.createDrawable(new ResourceLocation("elmerel", "textures/othes/gui/jei/alchemical_pedestal.png"), 0, 0, 196, 120);
        // The icons are 48 by 48 tiles stacked in the texture column at x=208, at y offsets 0, 48
        // and 96.
        time_day_and_night = gui.createDrawable(new ResourceLocation("elmerel", "textures/othes/gui/jei/alchemical_pedestal.png"), 208, 0, 48, 48);
        time_day = gui.createDrawable(new ResourceLocation("elmerel", "textures/othes/gui/jei/alchemical_pedestal.png"), 208, 48, 48, 48);
        time_night = gui.createDrawable(new ResourceLocation("elmerel", "textures/othes/gui/jei/alchemical_pedestal.png"), 208, 96, 48, 48);
    }

    @Nonnull
    @Override
    public String getUid() {
        return UID;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return localizedName;
    }

    @Nonnull
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void drawExtras(Minecraft minecraft) {
		// The overlay is drawn at the panel origin, between GlStateManager calls made before and
		// after the draw.
		GlStateManager.func_179141_d();
        GlStateManager.func_179147_l();
        overlay.draw(minecraft, 0, 0);
        GlStateManager.func_179084_k();
        GlStateManager.func_179118_c();

    }

    @Override
    public void setRecipe(IRecipeLayout layout, AlchemicalPedestalRecipeWrapper wrapper, IIngredients ingredients) {
        IGuiItemStackGroup itemStacks = layout.getItemStacks();
        IGuiFluidStackGroup fluid = layout.getFluidStacks();

        // Slot 0 always shows the pedestal block, at (43,53), which is also the centre of the
        // input ring.
        itemStacks.init(0, true, 43, 53);
        itemStacks.set(0, new ItemStack(BlocksInit.ALCHEMICAL_PEDESTAL));

        int index = 1;

        // Item inputs are laid out in a circle around the pedestal slot
        double angleBetweenEach = 360.0 / ingredients.getInputs(VanillaTypes.ITEM).size();
        // The first input sits 27 pixels straight above the centre. With 4 inputs each step is 90
        // degrees: (43,26) goes to (70,53), then to (43,80), then to (16,53).
        Point point = new Point(43, 26);
        Point center = new Point(43, 53);

        // Item slots are numbered 1 to n in input order. The output gets n+1 and the two fluid
        // slots get n+2 and n+3.
        for (List<ItemStack> stacks : ingredients.getInputs(VanillaTypes.ITEM)) {
            itemStacks.init(index, true, point.x, point.y);
            itemStacks.set(index, stacks);
            index++;

            // Each rotation starts from the previous rounded point, so any truncation carries into
            // the next slot.
            point = rotatePointAbout(point, center, angleBetweenEach);
        }

        itemStacks.init(index, false, 82, 18);
        itemStacks.set(index, ingredients.getOutputs(VanillaTypes.ITEM).get(0));

        index++;

        // The indices are copied into final locals so that the tooltip lambda can tell the two
        // fluid slots apart. get(0) and get(1) depend on the wrapper always putting exactly two
        // entries in its fluid list.
        int fluidIndex1 = index;
        fluid.init(index, true, 96, 72);
        fluid.set(index, ingredients.getInputs(VanillaTypes.FLUID).get(0));
        index++;

        int fluidIndex2 = index;
        fluid.init(index, true, 128, 72);
        fluid.set(index, ingredients.getInputs(VanillaTypes.FLUID).get(1));

        // The wrapper shows fluids with a fixed amount, so the recipe's real amounts for each slot
        // are appended to the tooltip from the wrapper.
        fluid.addTooltipCallback((slotIndex, input, ingredient, tooltip) -> {
            if (slotIndex == fluidIndex1) {
                tooltip.add(I18n.func_74837_a("text.jei.alchemical_pedestal.fluid_amount") + " " + wrapper.getAmountF_1() + " mB");
            }
            if (slotIndex == fluidIndex2) {
                tooltip.add(I18n.func_74837_a("text.jei.alchemical_pedestal.fluid_amount") + " " + wrapper.getAmountF_2() + " mB");
            }
        });
    }

    /**
     * Applies the standard 2D rotation about the point `about`. Because screen y grows downward, a
     * positive angle moves the point clockwise on screen. The results are cast to int, which
     * truncates toward zero.
     */
    private Point rotatePointAbout(Point in, Point about, double degrees) {
        double rad = degrees * Math.PI / 180;
        double newX = Math.cos(rad) * (in.x - about.x) - Math.sin(rad) * (in.y - about.y) + about.x;
        double newY = Math.sin(rad) * (in.x - about.x) + Math.cos(rad) * (in.y - about.y) + about.y;

        return new Point((int) newX, (int) newY);
    }

    @Nonnull
    @Override
    public String getModName() {
        return "elmerel";
    }
}
