/*
 * Runnable posted 600 ms after a user-card avatar tap; it makes the avatar clickable again.
 */
package app.dordario;

import android.view.View;

public final class VelvoToAvatarResetTask implements Runnable {
    public final View view;

    public VelvoToAvatarResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
