/*
 * Runnable that makes its view clickable again; click listeners post it 600 ms after disabling
 * that view.
 */
package app.dordario;

import android.view.View;

public final class ClickEnableTask implements Runnable {
    public final View view;

    public ClickEnableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
