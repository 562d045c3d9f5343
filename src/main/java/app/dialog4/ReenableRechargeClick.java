/*
 * Runnable that DialogRechargeClick posts, 600 ms after a click, to make its view clickable again.
 */
package app.dialog4;

import android.view.View;

public final class ReenableRechargeClick implements Runnable {
    public final View firstView;

    public ReenableRechargeClick(View view) {
        this.firstView = view;
    }

    public final void run() {
        this.firstView.setClickable(true);
    }
}
