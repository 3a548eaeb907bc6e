// Stand-in for CraftTweaker 2's ILogger: the script log
package crafttweaker.runtime;

public interface ILogger {
    void logInfo(String message);

    void logWarning(String message);

    void logError(String message);
}
