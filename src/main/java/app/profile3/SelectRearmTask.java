package app.profile3;

import android.view.View;

/**
 * Restores clickability of the view that SelectPhotoListener disabled, posted 600 ms after the
 * click.
 */
public final class SelectRearmTask implements Runnable {
    public final View view;
    public SelectRearmTask(View view) { this.view = view; }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
