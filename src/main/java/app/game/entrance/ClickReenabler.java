/*
 * Runnable that makes its stored view clickable again; ShareClickListener posts it 600 ms after
 * disabling that view.
 */
package app.game.entrance;

import android.view.View;

public final class ClickReenabler implements Runnable {
    public final View view;

    public ClickReenabler(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
