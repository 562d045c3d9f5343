package app.live.ui;

import android.view.View;

/**
 * Runnable that makes its view clickable again. CloseLiveClickListener posts it 600 ms after
 * disabling the view.
 */
public final class ReenableClickTask implements Runnable {
    public final View view;

    public ReenableClickTask(final View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }

}
