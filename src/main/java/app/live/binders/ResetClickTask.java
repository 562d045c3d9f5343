/*
 * Delayed task that restores clickability on the view BadgeClickListener disabled.
 */
package app.live.binders;

import android.view.View;

public final class ResetClickTask implements Runnable {
    public final View $view;

    public ResetClickTask(View view) {
        this.$view = view;
    }

    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
