/*
 * Runnable that makes the view clickable again once DialogCallbackClickHandler's 600 ms delay
 * ends.
 */
package app.dialog6;

import android.view.View;

public final class DialogCallbackClickReset implements Runnable {
    public final View view;

    public DialogCallbackClickReset(View targetView) {
        view = targetView;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
