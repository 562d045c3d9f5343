/*
 * Makes the stored view clickable again after the 600 ms delay posted by CallPolicyClickListener.
 */
package app.call;

import android.view.View;

// 重新启用点击
public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(final View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
