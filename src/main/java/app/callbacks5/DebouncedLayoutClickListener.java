/*
 * Runs the activity's call action when the layout is tapped, disabling the layout first and
 * re-enabling it through a runnable posted 600 ms later so a double tap triggers the action once.
 */
package app.callbacks5;

import android.view.View;

public final class DebouncedLayoutClickListener implements View.OnClickListener {
    public final android.view.View view;
    public final app.live.user.UserInfoActivity presenter;

    public DebouncedLayoutClickListener(androidx.constraintlayout.widget.ConstraintLayout view,
                                        app.live.user.UserInfoActivity presenter) {
        super();
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(android.view.View it) {
        this.view.setClickable(false);
        app.live.user.UserInfoActivity.onCallClick(this.presenter);
        this.view.postDelayed(new ReenableLayoutClickRunnable(this.view), 600L);
    }
}
