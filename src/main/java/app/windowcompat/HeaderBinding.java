package app.windowcompat;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.util.ActivityHelper;

/**
 * Below API 26: the status bar's icons follow the decor view's light-status-bar flag (from API
 * 23); the navigation bar's icons cannot be switched.
 */
public final class HeaderBinding extends ActivityHelper {
    public HeaderBinding(Window window) {
        super(window);
    }

    @Override
    public void setAllowed(boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(lightStatusBar
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setFlag(boolean lightNavigationBar) {
    }
}
