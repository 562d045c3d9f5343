package com.facebook.login;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.call.ui.GameListViewHolder;
import app.job2.AbstractJob;
import app.job2.JobParams;
import app.job2.JobStatus;
import app.job2.SimpleJobResult;

import java.util.ArrayList;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

import scheduler.ResumeListener;

/**
 * A callback object that R8 parked in this package (no class of the Facebook SDK): [kind] picks what
 * it does for [target].
 * kind 2: the async timeout of an AbstractJob; when the timer fires while the job still runs, the
 * job resumes from RunningAsync with ResumeAsyncTimeOut.
 * kind 8: a click on a theme tile of GameListViewHolder; the clicked game becomes the only selected
 * one, the list redraws and the cover shows the selected game's theme.
 */
public final class lb_2 implements ResumeListener, BaseQuickAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public lb_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResume() {
        AbstractJob job = (AbstractJob) target;
        if (job.isRunning()) {
            job.transitionTo(new SimpleJobResult(JobParams.ResumeAsyncTimeOut, null, -1L), JobStatus.RunningAsync);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GameListViewHolder holder = (GameListViewHolder) target;
        ArrayList<GameInfo> games = holder.games;
        for (int i = 0; i < games.size(); i++) {
            games.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        holder.updateThemeBackground(false);
    }
}
