// Stand-in for CraftTweaker 2's CraftTweakerAPI: applies actions and logs
package crafttweaker;

import crafttweaker.runtime.ILogger;

public class CraftTweakerAPI {
    /**
     * This stub prints to standard output, unlike CraftTweaker, which writes crafttweaker.log.
     */
    private static final ILogger LOGGER = new ILogger() {
        public void logInfo(String message) {
            System.out.println("[CraftTweaker][INFO] " + message);
        }

        public void logWarning(String message) {
            System.out.println("[CraftTweaker][WARNING] " + message);
        }

        public void logError(String message) {
            System.out.println("[CraftTweaker][ERROR] " + message);
        }
    };

    public static ILogger getLogger() {
        return LOGGER;
    }

    public static void apply(IAction action) {
        LOGGER.logInfo(action.describe());
        action.apply();
    }
}
