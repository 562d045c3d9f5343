/*
 * Holds one constant, DEFAULT_STATE, which is set to 0 when the class initializes.
 */
package app.widget;

import android.graphics.Color;

public final class ScrimColors {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }
}
