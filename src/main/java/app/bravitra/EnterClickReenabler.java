/*
 * Runnable that makes its stored view clickable again; MatchEnterClickListener posts it 600 ms
 * after disabling that view.
 */
package app.bravitra;

import android.view.View;

public final class EnterClickReenabler implements Runnable {
    public final View view;

    public EnterClickReenabler(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
