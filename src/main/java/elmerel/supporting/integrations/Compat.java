/*
 * Detects optional integrations at pre-initialization and, at post-initialization, runs the
 * CraftTweaker hooks only when both CraftTweaker and MTLib are loaded.
 */
package elmerel.supporting.integrations;

import net.minecraftforge.fml.common.Loader;

import elmerel.supporting.integrations.crafttweaker.CraftTweakerCompat;

public final class Compat {

    public static final String CRAFT_TWEAKER = "crafttweaker";

    /**
     * Both flags stay false until preInit runs, so calling postInit first skips the integration
     * entirely.
     */
    public static boolean craftTweaker, mtLib;

    public static void preInit() {
        craftTweaker = Loader.isModLoaded(CRAFT_TWEAKER);
        mtLib = Loader.isModLoaded("mtlib");
    }

    public static void postInit() {
        if (craftTweaker && mtLib) CraftTweakerCompat.postInit();
    }


}
