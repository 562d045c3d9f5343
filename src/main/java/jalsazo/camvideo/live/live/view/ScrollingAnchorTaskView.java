/*
 * Rebuilds the pages of a ViewFlipper from a list of PK tasks. setData stops flipping, drops every
 * old page and copies the new list, then creates one RoomAnchorTaskItemView per task and fills in
 * its icon, progress text and progress bar. Pages change with the in and out animations loaded in
 * the constructor.
 */
package jalsazo.camvideo.live.live.view;

import app.flags.StringAppender;

import app.analytics.NumberFormatter;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.core4.AppContext;

import java.util.ArrayList;
import java.util.List;

import live.party.PkTaskItem;

import app.ui.binding2.PkScoreBaseBinding;

import app.config13.Logger2;

import jalsazo.camvideo.live.R;

/**
 * Flips through one row per anchor task; flipping only starts with more than one task.
 */
public final class ScrollingAnchorTaskView extends ViewFlipper {
    /**
     * Copy of the last task list passed to setData; it only ever holds PkTaskItem values.
     */
    public final ArrayList anchorTasks;

    public final void setData(List<PkTaskItem> taskList) {
        String tagHead = "rollingAnchorTaskViewSc".substring(0, 21);
        String tag = "rollingAnchorTaskViewSc".substring(21, 23).concat(tagHead);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendParts("tData se", 6, 8, "tData se".substring(0, 6), builder);
        // Logs the size of the incoming list at debug level.
        Logger2.logDebug(tag, builder.append(taskList.size()).toString());
        this.anchorTasks.clear();
        // Stopping and clearing first means an empty list leaves no pages and no running flipper.
        stopFlipping();
        removeAllViews();
        this.anchorTasks.addAll(taskList);
        if (!this.anchorTasks.isEmpty()) {
            for (PkTaskItem task : (ArrayList<PkTaskItem>) this.anchorTasks) {
                Logger2.logDebug("Sc".concat("rollingAnchorTaskView"), "st".concat("artScroll taskList ") + task);
                Application application = null;
                RoomAnchorTaskItemView taskItemView = new RoomAnchorTaskItemView(getContext(), null, 0);
                Logger2.logDebug("Ro".concat("omAnchorTaskItemView"), "up".concat("dateData anchorTaskItem=") + task);
                // Glide is given the application from AppContext instead of this view, so image
                // loads follow the application's lifetime.
                Application appInstance = AppContext.application;
                if (appInstance != null) {
                    application = appInstance;
                }
                RequestBuilder<Drawable> request = Glide.with(application).load(task.getIconUrl());
                PkScoreBaseBinding itemBinding = taskItemView.binding;
                request.into(itemBinding.icon);
                // Progress 3 with target 8 reads "3/8"; each number is passed through
                // NumberFormatter.formatCount first.
                String progressText = NumberFormatter.formatCount(task.getProgress()) + "/" + NumberFormatter.formatCount(task.getTarget());
                itemBinding.title.setText(progressText);
                // Percentage of the target, using integer division, e.g. 3 of 8 gives 37; a target
                // of 0 shows 0.
                itemBinding.progressBar.setProgress(task.getTarget() == 0 ? 0 : (task.getProgress() * 100) / task.getTarget());
                addView(taskItemView);
            }
            // Only two or more pages flip; a single page stays in place.
            if (this.anchorTasks.size() > 1) {
                startFlipping();
            }
        }
    }

    public ScrollingAnchorTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.anchorTasks = new ArrayList<>();
        // R.anim.c0 animates the incoming page and R.anim.cy the outgoing one.
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.c0));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.cy));
    }
}
