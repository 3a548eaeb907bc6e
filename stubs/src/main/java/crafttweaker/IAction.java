// Stand-in for CraftTweaker 2's IAction: a script action
package crafttweaker;

public interface IAction {
    void apply();

    String describe();
}
