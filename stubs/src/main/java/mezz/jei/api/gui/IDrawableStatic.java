// Stand-in for JEI 4's API IDrawableStatic: a fixed drawable
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
