/*
 * Read-only view of a named on/off item, used for dependencies.
 */
package app.module;

public interface FlagSource {

    boolean isEnabled();
    String getName();
}
