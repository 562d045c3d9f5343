/*
 * Runnable that ThrottledClickHandler posts to make its view clickable again once the 600 ms
 * lockout ends.
 */
package app.dialog6;

import android.view.View;

public final class ThrottledClickReset implements Runnable {
    public final View view;

    public ThrottledClickReset(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
