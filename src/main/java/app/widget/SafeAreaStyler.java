/*
 * Keeps the compat styler's bar handling but hands cutout setup to CutoutModeApi.apply on the
 * window's attributes.
 */
package app.widget;

import android.view.Window;

import app.cutout.CutoutModeApi;

public final class SafeAreaStyler extends CompatSystemBarStyler {
    @Override
    public void applyCutoutMode(Window window) {
        CutoutModeApi.apply(window.getAttributes());
    }
}
