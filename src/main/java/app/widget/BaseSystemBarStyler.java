/*
 * Lays the window out edge to edge and colors both system bars. Each bar gets the dark or light
 * color of its own ApplyModel, chosen by its flag. A helper picked by platform version then
 * receives the inverted dark flags, which set the status bar and navigation bar appearance.
 */
package app.widget;

import app.util.ActivityHelper;
import app.util.WindowStylerBase;

import app.windowcompat.Api26Helper;
import app.windowcompat.HeaderBinding;
import androidx.core.view.WindowCompat;
import app.windowcompat.SubtitleBinding;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class BaseSystemBarStyler extends WindowStylerBase {
    @Override
    public void applySystemBars(ApplyModel statusModel, ApplyModel navModel, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkStatusBar ? statusModel.darkColor : statusModel.lightColor);
        window.setNavigationBarColor(darkNavigationBar ? navModel.darkColor : navModel.lightColor);
        ActivityHelper helper;
        // SubtitleBinding is used from API 30, Api26Helper from 26 to 29, and HeaderBinding below
        // 26; each receives the same two calls.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            helper = new SubtitleBinding(window);
        } else if (i >= 26) {
            helper = new Api26Helper(window);
        } else {
            helper = new HeaderBinding(window);
        }
        helper.setAllowed(!darkStatusBar);
        helper.setFlag(!darkNavigationBar);
    }
}
