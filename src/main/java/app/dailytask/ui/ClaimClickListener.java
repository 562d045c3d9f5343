/*
 * Handles a tap on a daily task's claim button: it turns off clicks on that button, passes the
 * row's current adapter position and task to the adapter's claimListener if one is set, and
 * schedules a ReenableClickRunnable to turn clicks back on 600 ms later.
 */
package app.dailytask.ui;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.task.DailyTask;

public final class ClaimClickListener implements View.OnClickListener {
    public final View button;
    public final DailyTaskAdapter adapter;
    public final BaseViewHolder holder;
    public final DailyTask task;

    public ClaimClickListener(Button button, DailyTaskAdapter adapter, BaseViewHolder holder, DailyTask task) {
        this.button = button;
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        View button = this.button;
        // Clicks are turned off before the callback runs, so further taps in the next 600 ms do
        // nothing.
        button.setClickable(false);
        Function2 listener = this.adapter.claimListener;

        if (listener != null) {
            // The position is read at tap time, not bind time, so it reflects any moves since the
            // row was bound.
            listener.invoke(this.holder.getBindingAdapterPosition(), this.task);
        }

        // Block repeated taps until the delay has passed
        button.postDelayed(new ReenableClickRunnable(button), 600L);
    }
}
