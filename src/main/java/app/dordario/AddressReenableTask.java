/*
 * Runnable that AddressClickListener posts 600 ms after a click to make the address clickable
 * again.
 */
package app.dordario;

import android.view.View;

public final class AddressReenableTask implements Runnable {
    public final View view;

    public AddressReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
