package app.bridge2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Bridge version marker for the annotated type; defaults to the current version.
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiVersion {
    // Omitting the value marks the annotated type with the current version; RUNTIME retention
    // keeps it readable by reflection.
    ProcessScope value() default ProcessScope.CURRENT;
}
