package app.util;

import android.view.Window;

/**
 * Switches the system bars' icons between light and dark for one window; each platform level has
 * its own way (the subclasses in app.windowcompat).
 */
public abstract class ActivityHelper {
    public final Window window;

    protected ActivityHelper(Window window) {
        this.window = window;
    }

    /** True gives the status bar dark icons, for a light bar. */
    public abstract void setAllowed(boolean lightStatusBar);

    /** True gives the navigation bar dark icons, for a light bar. */
    public abstract void setFlag(boolean lightNavigationBar);
}
