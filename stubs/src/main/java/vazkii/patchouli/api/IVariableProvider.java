// Stand-in for Patchouli's IVariableProvider: a page's variables
package vazkii.patchouli.api;

public interface IVariableProvider<T> {
    T get(String key);

    boolean has(String key);
}
