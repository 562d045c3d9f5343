/*
 * Re-enables a view that a chat click disabled, posted 600 ms after the click.
 */
package app.dordario;

import android.view.View;

public final class ChatClickResetTask implements Runnable {
    public final View view;

    public ChatClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
