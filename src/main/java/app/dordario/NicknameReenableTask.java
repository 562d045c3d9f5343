/*
 * Runnable that CameraController posts 600 ms after a click to make the nickname clickable again.
 */
package app.dordario;

import android.view.View;

public final class NicknameReenableTask implements Runnable {
    public final View view;

    public NicknameReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
