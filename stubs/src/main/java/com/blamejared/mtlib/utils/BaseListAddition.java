// Stand-in for MTLib's BaseListAddition: adds recipes to a list
package com.blamejared.mtlib.utils;

import java.util.Collection;
import java.util.List;

import com.blamejared.mtlib.helpers.LogHelper;

public abstract class BaseListAddition<T> extends BaseListModification<T> {
    protected BaseListAddition(String name, List<T> list, Collection<T> recipes) {
        super(name, list, recipes);
    }

    public void apply() {
        for (T recipe : recipes) {
            if (recipe != null && list.add(recipe)) successful.add(recipe);
            else LogHelper.logError("Could not add " + name + " recipe " + (recipe == null ? "null" : getRecipeInfo(recipe)));
        }
    }

    public String describe() {
        return describe("Adding");
    }
}
