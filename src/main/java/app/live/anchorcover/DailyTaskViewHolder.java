/*
 * Room controller that shows a daily task panel. bindView launches DailyTaskCoroutine in the scope
 * obtained for the owner. inflateTaskView inflates the panel from a ViewStub on first use, stores
 * its child views in public fields, wires the click listener, and then either starts
 * DailyTaskProgressCoroutine or shows the completed state. The stored views and userTaskModel are
 * shared with ClickDebounceListener and the progress coroutine, which read and update them.
 */
package app.live.anchorcover;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.config13.ResourceUtils;
import liveroom.controller.BaseRoomController;
import app.util5.CommonUtils;

import jalsazo.camvideo.live.lib_commons.model.DailyTaskModel;
import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel;
import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DailyTaskViewHolder extends BaseRoomController {
    public View taskView;

    public View extraView;

    public TextView statusText;

    /**
     * Must be set before inflateTaskView fills the panel; status 1 starts counting, any other
     * status shows the completed state, and the progress coroutine sets it to 2 on completion.
     */
    public UserDailyTaskModel userTaskModel;

    public TextView progressText;

    public CustomProgressView progressBar;

    public final View contentView;

    public DailyTaskViewHolder(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
        contentView = view;
    }

    public static final void inflateTaskView(DailyTaskViewHolder holder) {
        // The stub is inflated only once; later calls reuse the inflated view and just look up the
        // children again.
        if (holder.taskView == null) {
            holder.taskView = ((ViewStub) holder.getRootView().findViewById(jalsazo.camvideo.live.R.id.ixa)).inflate();
        }
        View taskView = holder.taskView;
        // Each lookup gives null when no panel view exists, and every later UI update checks for
        // null.
        holder.progressText = taskView != null ? (TextView) taskView.findViewById(jalsazo.camvideo.live.R.id.itc) : null;
        View taskView1 = holder.taskView;
        holder.statusText = taskView1 != null ? (TextView) taskView1.findViewById(jalsazo.camvideo.live.R.id.isz) : null;
        View taskView2 = holder.taskView;
        holder.extraView = taskView2 != null ? taskView2.findViewById(jalsazo.camvideo.live.R.id.h3f) : null;
        View taskView3 = holder.taskView;
        holder.progressBar = taskView3 != null ? (CustomProgressView) taskView3.findViewById(jalsazo.camvideo.live.R.id.hjk) : null;
        View taskView4 = holder.taskView;
        if (taskView4 != null) {
            FrameLayout layout = (FrameLayout) taskView4.findViewById(jalsazo.camvideo.live.R.id.hqo);
            if (layout != null) {
                // Taps on this frame are debounced and only act when the task status is 2.
                layout.setOnClickListener(new ClickDebounceListener(layout, holder));
            }
        }
        UserDailyTaskModel userTaskModel = holder.userTaskModel;
        if (userTaskModel != null) {
            // Expects at least one item; only the first is displayed and tracked.
            DailyTaskModel model = userTaskModel.getItems().get(0);
            if (userTaskModel.getStatus() == 1) {
                TextView textView = holder.progressText;
                if (textView != null) {
                    textView.setText(model.getCollect() + "/" + model.getTarget() + " "
                            + ResourceUtils.getString(jalsazo.camvideo.live.R.string.seq));
                }
                // The text is set before launch so the current counts show until the first minute
                // report changes them.
                BuildersKt.launch(CommonUtils.lifecycleScopeOf(holder.getOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyTaskProgressCoroutine(model, holder, null));
            } else {
                holder.showCompletedState();
            }
        }
    }

    @Override
    public final void bindView(View view) {
        BuildersKt.launch(CommonUtils.lifecycleScopeOf(getOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyTaskCoroutine(this, null));
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    /**
     * Used for a task that is already done and by the progress coroutine on completion. It fills
     * the bar, replaces both texts with completion strings and recolors the progress text with a
     * color parsed at runtime.
     */
    public final void showCompletedState() {
        CustomProgressView customProgressView = progressBar;
        if (customProgressView != null) {
            customProgressView.setProgress(1.0f);
        }

        TextView textView = statusText;
        if (textView != null) {
            textView.setText(ResourceUtils.getString(jalsazo.camvideo.live.R.string.sfo));
        }

        TextView textView1 = progressText;
        if (textView1 != null) {
            textView1.setText(ResourceUtils.getString(jalsazo.camvideo.live.R.string.r0o));
        }

        TextView textView2 = progressText;
        if (textView2 != null) {
            int i = 7 - 2 % 7;
            String s = "fea7b#f".substring(0, i);
            textView2.setTextColor(Color.parseColor("fea7b#f".substring(i, 7).concat(s)));
        }
    }
}
