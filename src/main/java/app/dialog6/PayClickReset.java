/*
 * Runnable that makes the pay view clickable again once PayClickHandler's 600 ms delay ends.
 */
package app.dialog6;

import android.view.View;

public final class PayClickReset implements Runnable {
    public final View view;

    public PayClickReset(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
