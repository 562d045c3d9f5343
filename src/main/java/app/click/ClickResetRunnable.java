/*
 * Re-enables clicks on the stored view when run; ToggleVisibilityClickListener posts it 600 ms
 * after disabling that view.
 */
package app.click;

import android.view.View;

public final class ClickResetRunnable implements Runnable {
    public final View view;

    public ClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
