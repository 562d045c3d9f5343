/*
 * Holds one process-wide BindingTagValidator, created with a null argument when the class is first
 * loaded.
 */
package app.core.holder;

public final class SharedInstances {
    public static final BindingTagValidator instance;

    static {
        instance = new BindingTagValidator(null);
    }
}
