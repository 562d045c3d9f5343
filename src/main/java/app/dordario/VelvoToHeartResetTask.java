/*
 * Runnable posted 600 ms after a heart tap; it makes the heart view clickable again.
 */
package app.dordario;

import android.view.View;

public final class VelvoToHeartResetTask implements Runnable {
    public final View view;

    public VelvoToHeartResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
