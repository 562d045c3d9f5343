/*
 * Makes the stored button clickable again when run, undoing the disable in StartClickListener
 * after its 600 ms delay.
 */
package app.call;

import android.view.View;

// 延迟后重新启用开始按钮
public final class StartEnableRunnable implements Runnable {
    public final View button;

    public StartEnableRunnable(final View button) {
        this.button = button;
    }

    @Override
    public final void run() {
        this.button.setClickable(true);
    }
}
