package app.windowcompat;

import android.view.View;
import android.view.Window;

import app.util.ActivityHelper;

/**
 * API 26 to 29: both bars' icons follow the decor view's light-bar flags.
 */
public final class Api26Helper extends ActivityHelper {
    public Api26Helper(Window window) {
        super(window);
    }

    @Override
    public void setAllowed(boolean lightStatusBar) {
        setFlagBit(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, lightStatusBar);
    }

    @Override
    public void setFlag(boolean lightNavigationBar) {
        setFlagBit(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, lightNavigationBar);
    }

    private void setFlagBit(int bit, boolean on) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | bit : flags & ~bit);
    }
}
