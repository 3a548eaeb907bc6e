// Stand-in for Patchouli's IComponentProcessor: answers a template's keys
package vazkii.patchouli.api;

public interface IComponentProcessor {
    void setup(IVariableProvider<String> variables);

    String process(String key);
}
