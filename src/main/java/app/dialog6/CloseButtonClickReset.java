/*
 * Runnable that makes the close view clickable again after CloseButtonClickHandler's 600 ms
 * lockout.
 */
package app.dialog6;

import android.view.View;

public final class CloseButtonClickReset implements Runnable {
    public final View view;

    public CloseButtonClickReset(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
