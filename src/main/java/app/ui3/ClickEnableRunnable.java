/*
 * Runnable that makes its view clickable again; SubmitClickListener posts it 600 ms after
 * disabling the view.
 */
package app.ui3;

import android.view.View;

public final class ClickEnableRunnable implements Runnable {
    public final View view;

    public ClickEnableRunnable(View v) {
        this.view = v;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
