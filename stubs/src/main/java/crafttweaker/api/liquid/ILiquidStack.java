// Stand-in for CraftTweaker 2's ILiquidStack: a fluid stack of a script
package crafttweaker.api.liquid;

public interface ILiquidStack {
    Object getInternal();
}
