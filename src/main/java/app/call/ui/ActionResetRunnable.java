/*
 * Re-enables clicks on the view it holds; ActionClickListener posts it 600 ms after disabling that
 * view.
 */
package app.call.ui;

import android.view.View;

// 恢复视图的可点击状态。
public final class ActionResetRunnable implements Runnable {
    public final View view;

    public ActionResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
