/*
 * Restores clickability of the view it holds; ControlClickListener posts it 600 ms after making
 * that view unclickable.
 */
package app.call.ui;

import android.view.View;

// 恢复视图的可点击状态。
public final class ControlResetRunnable implements Runnable {
    public final View view;

    public ControlResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
