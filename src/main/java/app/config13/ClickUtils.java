/*
 * Helpers that block clicks on a view for a fixed time through ReEnableClickRunnable, or attach an
 * 800 ms throttled ActionClickListener.
 */
package app.config13;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * 点击相关工具类
 */
public final class ClickUtils {
    public static final void disableClickFor(long j, View targetView) {
        targetView.setClickable(false);
        targetView.postDelayed(new ReEnableClickRunnable(targetView), j);
    }

    public static void disableClick(View view) {
        // The default window is 600 ms, the same as ClickDisableListener.
        disableClickFor(600, view);
    }

    public static void setThrottledClickListener(View targetView, Function1 function1) {
        // A null view is skipped without any error.
        if (targetView != null) {
            targetView.setOnClickListener(new ActionClickListener(800, function1));
        }
    }
}
