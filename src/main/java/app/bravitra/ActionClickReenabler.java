/*
 * Runnable that makes its stored view clickable again; click handlers post it after disabling that
 * view.
 */
package app.bravitra;

import android.view.View;

public final class ActionClickReenabler implements Runnable {
    public final View view;

    public ActionClickReenabler(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
