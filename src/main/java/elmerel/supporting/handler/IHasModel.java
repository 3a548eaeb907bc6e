/*
 * Contract for objects that register their own models, plus a shared boolean block property named
 * no_ore.
 */
package elmerel.supporting.handler;

import net.minecraft.block.properties.PropertyBool;

public interface IHasModel {
    PropertyBool NO_ORE = PropertyBool.func_177716_a("no_ore");

    void registerModels();
}
