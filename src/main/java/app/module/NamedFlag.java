/*
 * Read-only view of a named on/off item, used for permissions.
 */
package app.module;

public interface NamedFlag {

    boolean isEnabled();
    String getName();
}
