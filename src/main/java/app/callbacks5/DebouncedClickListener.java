/*
 * Runs the activity's greet action when the layout is tapped, then keeps the layout unclickable
 * until a runnable posted 600 ms later re-enables it, so a quick second tap is ignored.
 */
package app.callbacks5;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final android.view.View view;
    public final app.live.user.UserInfoActivity presenter;

    public DebouncedClickListener(android.widget.LinearLayout view, app.live.user.UserInfoActivity presenter) {
        super();
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(android.view.View it) {
        this.view.setClickable(false);
        app.live.user.UserInfoActivity.onGreetClick(this.presenter);
        this.view.postDelayed(new app.callbacks5.ReenableClickRunnable(this.view), 600L);
    }
}
