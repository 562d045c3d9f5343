package app.windowcompat;

import android.view.Window;
import android.view.WindowInsetsController;

import app.util.ActivityHelper;

/**
 * API 30 and above: both bars' icons follow the window's insets controller appearance.
 */
public final class SubtitleBinding extends ActivityHelper {
    public SubtitleBinding(Window window) {
        super(window);
    }

    @Override
    public void setAllowed(boolean lightStatusBar) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, lightStatusBar);
    }

    @Override
    public void setFlag(boolean lightNavigationBar) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, lightNavigationBar);
    }

    private void setAppearance(int appearance, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }
}
