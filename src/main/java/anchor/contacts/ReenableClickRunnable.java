/*
 * Runnable that makes its stored view clickable again; DebouncedClickListener posts it after 600
 * ms to end the click lock.
 */
package anchor.contacts;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
