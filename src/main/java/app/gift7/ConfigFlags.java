/*
 * Holds one global, mutable boolean flag, false until something sets it.
 */
package app.gift7;

public final class ConfigFlags {
    public static boolean enabled;
}
