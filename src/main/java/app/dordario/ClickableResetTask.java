/*
 * Runnable that makes the held view clickable again; ClickDebounceListener posts it 600 ms after
 * disabling a view.
 */
package app.dordario;

import android.view.View;

public final class ClickableResetTask implements Runnable {
    public final View view;

    public ClickableResetTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
