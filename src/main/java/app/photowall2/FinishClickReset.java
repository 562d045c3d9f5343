package app.photowall2;

import android.view.View;

// Re-enables a view that was disabled to block repeated clicks.
public final class FinishClickReset
implements Runnable {
    public final View $view;

    public FinishClickReset(View view) {
        this.$view = view;
    }

    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
