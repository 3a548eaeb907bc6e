// Stand-in for MTLib's list modification base: an action over a recipe list with the recipes it concerns.
package com.blamejared.mtlib.utils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import crafttweaker.IAction;

public abstract class BaseListModification<T> implements IAction {
    protected final String name;
    protected final List<T> list;
    protected final LinkedList<T> recipes = new LinkedList<>();
    protected final LinkedList<T> successful = new LinkedList<>();

    protected BaseListModification(String name, List<T> list, Collection<T> recipes) {
        this.name = name;
        this.list = list;
        if (recipes != null) this.recipes.addAll(recipes);
    }

    protected abstract String getRecipeInfo(T recipe);

    protected String describe(String verb) {
        return verb + " " + recipes.size() + " " + name + " recipe(s): "
                + recipes.stream().map(this::getRecipeInfo).collect(Collectors.joining(", "));
    }
}
