/*
 * Builds on the cutout styler's bar handling. An ApplyModel with mode 0 makes its bar color 0; any
 * other mode picks the dark or light color as the base styler does. StatusBarContrast.configure is
 * applied, and navigation bar contrast is enforced only for mode 0. The version-chosen helper then
 * gets the inverted dark flags.
 */
package app.widget;

import app.barcompat.StatusBarContrast;

import app.util.ActivityHelper;

import app.windowcompat.Api26Helper;
import app.windowcompat.HeaderBinding;
import androidx.core.view.WindowCompat;
import app.windowcompat.SubtitleBinding;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class CompatSystemBarStyler extends CutoutSystemBarStyler {
    @Override
    public void applySystemBars(ApplyModel statusModel, ApplyModel navModel, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Example: mode 0 gives color 0 whatever darkStatusBar is; mode 1 with darkStatusBar true
        // gives darkColor.
        window.setStatusBarColor(statusModel.mode == 0 ? 0 : darkStatusBar ? statusModel.darkColor : statusModel.lightColor);
        window.setNavigationBarColor(navModel.mode == 0 ? 0 : darkNavigationBar ? navModel.darkColor : navModel.lightColor);
        StatusBarContrast.configure(window);
        window.setNavigationBarContrastEnforced(navModel.mode == 0);
        ActivityHelper helper;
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
