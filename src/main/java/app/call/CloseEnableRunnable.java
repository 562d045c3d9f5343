/*
 * Makes the stored button clickable again when run, undoing the disable done in
 * CloseClickListener.
 */
package app.call;

import android.view.View;

// 延迟后重新启用关闭按钮
public final class CloseEnableRunnable implements Runnable {
    public final View button;

    public CloseEnableRunnable(final View button) {
        this.button = button;
    }

    @Override
    public final void run() {
        this.button.setClickable(true);
    }
}
