package com.facebook.login;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.call.ui.GameListViewHolder;
import app.job2.AbstractJob;
import app.job2.JobParams;
import app.job2.JobStatus;
import app.job2.SimpleJobResult;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

/**
 * A callback object that R8 parked in this package (no class of the Facebook SDK): [kind] picks what
 * it does for [target].
 * kind 2: the timer step of an AbstractJob's async wait; when it fires, the job resumes with a
 * timed-out async result, provided it is still waiting on the async call.
 * kind 8: a click on a theme tile of GameListViewHolder; the clicked game becomes the only selected
 * one, the list redraws and the cover shows the selected game's theme.
 */
public final class JobTimeoutAndThemeClickCallback implements Callable<Object>, BaseQuickAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public JobTimeoutAndThemeClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        AbstractJob job = (AbstractJob) target;
        job.transitionTo(new SimpleJobResult(JobParams.ResumeAsyncTimeOut, null, -1L), JobStatus.RunningAsync);
        return null;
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
