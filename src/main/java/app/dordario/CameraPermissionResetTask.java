/*
 * Runnable posted 600 ms after a permission-button tap; it makes the tapped view clickable again.
 */
package app.dordario;

import android.view.View;

public final class CameraPermissionResetTask implements Runnable {
    public final View view;

    public CameraPermissionResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
