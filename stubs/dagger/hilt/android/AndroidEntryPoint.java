// Stand-in for Hilt's @AndroidEntryPoint annotation. The build runs no Hilt code generation, so the
// annotation only marks the class; the app's classes get their objects without Hilt.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint {
    Class<?> value() default Void.class;
}
