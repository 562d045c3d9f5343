/*
 * Three flags; the static block copies DEFAULT_ENABLED into ENABLED, then into ACTIVE, so each is
 * true.
 */
package app.flags2;

public final class Flags {
    public static final Boolean ACTIVE;
    public static final Boolean DEFAULT_ENABLED = true;
    public static final Boolean ENABLED;

    static {
        ENABLED = DEFAULT_ENABLED;
        ACTIVE = ENABLED;
    }
}
