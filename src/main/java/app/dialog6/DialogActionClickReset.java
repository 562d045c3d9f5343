/*
 * Runnable that makes the view clickable again after DialogActionClickHandler's 600 ms lockout.
 */
package app.dialog6;

import android.view.View;

public final class DialogActionClickReset implements Runnable {
    public final View view;

    public DialogActionClickReset(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
