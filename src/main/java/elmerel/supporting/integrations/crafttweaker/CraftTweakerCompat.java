package elmerel.supporting.integrations.crafttweaker;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Supplier;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.IAction;

/**
 * Script calls queue their actions here; postInit builds and applies them in the order queued,
 * once the mod's own recipes exist.
 */
public final class CraftTweakerCompat {

    public static final List<Supplier<IAction>> SCHEDULED_ACTIONS = new LinkedList<>();

    public static void postInit() {
        for (Supplier<IAction> action : SCHEDULED_ACTIONS) {
            CraftTweakerAPI.apply(action.get());
        }
        SCHEDULED_ACTIONS.clear();
    }
}
