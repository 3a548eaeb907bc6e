// Stand-in for JEI 4's API JEIPlugin: marks a mod's plugin class
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JEIPlugin {
}
