/*
 * Runnable posted 600 ms after a tap on a row's info line; it makes that view clickable again.
 */
package app.dordario;

import android.view.View;

public final class CallHistoryLabelResetTask implements Runnable {
    public final View view;

    public CallHistoryLabelResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
