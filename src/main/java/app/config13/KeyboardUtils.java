/*
 * Decides whether the soft keyboard is showing by comparing the content view's height with the
 * window's visible display frame.
 */
package app.config13;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.math.MathKt;

public final class KeyboardUtils {
    public static final boolean isKeyboardShown(Activity activity) {
        int softInputMode = activity.getWindow().getAttributes().softInputMode;
        // Mask 48 matches SOFT_INPUT_ADJUST_NOTHING. Such a window is not resized by the keyboard,
        // so the height test could not work, and the call fails with IllegalArgumentException
        // instead.
        if ((softInputMode & 48) == 48) {
            throw new IllegalArgumentException("rameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resizedPa".substring(109, 111) + "rameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resizedPa".substring(0, 109));
        } else {
            boolean defaultResult = false;

            boolean shown;
            try {
                int contentHeight = activity.findViewById(android.R.id.content).getHeight();
                Rect r = new Rect();
                activity.findViewById(android.R.id.content).getWindowVisibleDisplayFrame(r);
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                float minVisibleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0F, metrics);
                // More than 100 dp hidden counts as shown. At density 2.75 the threshold is 275
                // px, so a 2000 px content view with a 1200 px visible frame differs by 800 and
                // returns true.
                if (contentHeight - r.height() > MathKt.roundToInt(minVisibleHeight)) {
                    shown = true;
                } else {
                    shown = false;
                }

                return shown;
            } catch (NoSuchMethodError e) {
                shown = defaultResult;
                return shown;
            }
        }
    }
}
