/*
 * Runnable that makes its view clickable again; DebouncedClickListener posts it 600 ms after a
 * click.
 */
package pay.ui2;

import android.view.View;

public final class EnableClickRunnable implements Runnable {
    public final View view;

    public EnableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
