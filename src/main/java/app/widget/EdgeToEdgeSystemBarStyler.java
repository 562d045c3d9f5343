/*
 * Differs from the base styler in two ways. The navigation bar always takes navModel's dark color,
 * and only the status bar appearance is set on the version-specific helper. As a result,
 * darkNavigationBar has no effect here. The status flag is still inverted before it reaches
 * setAllowed, and helper selection follows the same API 30 and 26 thresholds.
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

public final class EdgeToEdgeSystemBarStyler extends WindowStylerBase {
    @Override
    public void applySystemBars(ApplyModel statusModel, ApplyModel navModel, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkStatusBar ? statusModel.darkColor : statusModel.lightColor);
        window.setNavigationBarColor(navModel.darkColor);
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
    }
}
