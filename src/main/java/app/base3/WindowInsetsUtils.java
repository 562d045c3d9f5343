/*
 * Helpers that attach inset listeners to views, plus shared opaque and scrim colours.
 */
package app.base3;

import android.graphics.Color;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.view.ViewCompat;

public final class WindowInsetsUtils {

    public static final int WHITE = Color.argb(255, 255, 255, 255);

    public static final int BLACK = Color.argb(255,0,0,0);

    /**
     * The navigation bar scrims of edge-to-edge: translucent white over light bars, translucent
     * dark grey over dark ones.
     */
    public static final int navLightScrim = Color.argb(230, 255, 255, 255);

    public static final int navDarkScrim = Color.argb(128, 27, 27, 27);

    /**
     * Replaces any insets listener already set on the view with one that reports the inset height.
     */
    public static final void setInsetHeightListener(View view, Function1<? super Integer, Unit> function1) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetHeightListener(function1));
    }

    public static final void applyWindowPadding(View view, boolean paddingTop, boolean paddingBottom, boolean paddingIme) {
        // With all flags false, no listener is installed, so any existing listener and the view's
        // padding stay as they are.
        if (paddingTop || paddingBottom || paddingIme) {
            // The flags are reordered to match the listener's bottom, ime, top constructor order.
            PaddingInsetsListener listener = new PaddingInsetsListener(paddingBottom, paddingIme, paddingTop);
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }
}
