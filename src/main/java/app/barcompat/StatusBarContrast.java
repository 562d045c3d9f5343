package app.barcompat;

import android.view.Window;

/**
 * The status bar's contrast setting for a window drawn behind the bars (API 29 and above).
 */
public final class StatusBarContrast {
    private StatusBarContrast() {
    }

    /** Turns off the scrim that the system would add behind a transparent status bar. */
    public static void configure(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
