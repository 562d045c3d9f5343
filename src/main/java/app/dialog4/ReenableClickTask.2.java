package app.dialog4;

import android.view.View;

/**
 * Posted by the feedback listener to undo its setClickable(false).
 */
public final class ReenableClickTask implements Runnable {

    public final View view;
    public ReenableClickTask(View view) {
        this.view=view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
