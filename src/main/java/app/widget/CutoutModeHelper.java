/*
 * Sets a window's layout params to cutout mode 1, the platform's short-edges mode.
 */
package app.widget;

import android.view.WindowManager;

public final class CutoutModeHelper {
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
