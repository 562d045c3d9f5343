package app.util;

import android.view.View;
import android.view.Window;

import app.widget.ApplyModel;
import app.widget.WindowStyler;

/**
 * The styler for platforms that let an app neither draw behind the system bars nor into display
 * cutouts: both steps leave the window as it is. The stylers for newer platforms extend it.
 */
public class WindowStylerBase implements WindowStyler {
    @Override
    public void applySystemBars(ApplyModel statusState, ApplyModel navState, Window window, View decorView,
                                boolean darkStatusBar, boolean darkNavigationBar) {
    }

    @Override
    public void applyCutoutMode(Window window) {
    }
}
