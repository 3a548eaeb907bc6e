// Stand-in for MTLib's BaseListRemoval: removes recipes from a list
package com.blamejared.mtlib.utils;

import java.util.List;

import com.blamejared.mtlib.helpers.LogHelper;

public abstract class BaseListRemoval<T> extends BaseListModification<T> {
    protected BaseListRemoval(String name, List<T> list) {
        super(name, list, null);
    }

    public void apply() {
        for (T recipe : recipes) {
            if (recipe != null && list.remove(recipe)) successful.add(recipe);
            else LogHelper.logError("Could not remove " + name + " recipe " + (recipe == null ? "null" : getRecipeInfo(recipe)));
        }
    }

    public String describe() {
        return describe("Removing");
    }
}
