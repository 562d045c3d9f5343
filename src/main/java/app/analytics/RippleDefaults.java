/*
 * Holds one shared RippleDefaultValues instance, created once at class load.
 */
package app.analytics;

import ripple.RippleDefaultValues;

public final class RippleDefaults {
    public static final RippleDefaultValues defaults = new RippleDefaultValues();
}
