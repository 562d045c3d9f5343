/*
 * Documentation-visible marker annotation kept in class files but not at runtime; its empty target
 * list allows it in no declaration context.
 */
package lazy;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface Experimental {
}
