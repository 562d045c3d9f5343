/*
 * Debounced click handler for the daily-task frame. It disables the frame and acts only when the
 * holder's user task model has status 2. A ReenableClickRunnable is posted to restore clickability
 * 600 ms later.
 */
package app.live.anchorcover;

import android.view.View;
import android.widget.FrameLayout;

import app.bus.EventBus;

import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel;

public final class ClickDebounceListener implements View.OnClickListener {
    public final View view;
    public final DailyTaskViewHolder holder;

    public ClickDebounceListener(FrameLayout frameLayout, DailyTaskViewHolder taskViewHolder) {
        this.view = frameLayout;
        this.holder = taskViewHolder;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        // The frame is disabled first, so taps before the delayed re-enable are ignored.
        v.setClickable(false);
        UserDailyTaskModel model = holder.userTaskModel;
        if (model != null && model.getStatus() == 2) {
            EventBus eventBus = EventBus.INSTANCE;
            com.google.android.exoplayer2.util.u.b2(4126, null);
        }
        v.postDelayed(new ReenableClickRunnable(v), 600L);
    }
}
