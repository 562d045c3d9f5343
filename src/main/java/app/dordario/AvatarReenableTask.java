/*
 * Runnable that AvatarClickListener2 posts 600 ms after a click to make the blurred avatar
 * clickable again.
 */
package app.dordario;

import android.view.View;

public final class AvatarReenableTask implements Runnable {
    public final View view;

    public AvatarReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
