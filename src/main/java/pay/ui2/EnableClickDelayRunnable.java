/*
 * Runnable that makes its view clickable again; ModelClickListener posts it 600 ms after a click.
 */
package pay.ui2;

import android.view.View;

public final class EnableClickDelayRunnable implements Runnable {
    public final View view;

    public EnableClickDelayRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
