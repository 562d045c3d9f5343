package app.cutout;

import android.view.WindowManager;

/**
 * The display-cutout mode for API 30 and above.
 */
public final class CutoutModeApi {
    private CutoutModeApi() {
    }

    /** Lets the window draw into display cutouts on every edge. */
    public static void apply(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
