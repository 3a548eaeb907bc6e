// Stand-in for ZenScript's ZenProperty: annotation
package stanhebben.zenscript.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ZenProperty {
    String value() default "";
}
