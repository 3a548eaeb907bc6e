// Stand-in for JEI 4's API IJeiHelpers: gives the GUI helper
package mezz.jei.api;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
