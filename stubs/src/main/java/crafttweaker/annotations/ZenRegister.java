// Stand-in for CraftTweaker 2's ZenRegister: marks classes exposed to scripts
package crafttweaker.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ZenRegister {
}
