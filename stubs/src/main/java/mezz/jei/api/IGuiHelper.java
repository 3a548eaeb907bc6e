// Stand-in for JEI 4's API IGuiHelper: makes drawables
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    IDrawableStatic createBlankDrawable(int width, int height);

    IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height);
}
