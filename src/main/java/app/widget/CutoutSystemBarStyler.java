/*
 * Keeps the base styler's bar coloring and adds a cutout step that sets the window attributes to
 * short-edges mode.
 */
package app.widget;

import android.view.Window;

public class CutoutSystemBarStyler extends BaseSystemBarStyler {


    @Override
    public void applyCutoutMode(Window window) {
        CutoutModeHelper.setShortEdgesCutoutMode(window.getAttributes());
    }

}
