/*
 * Schedules a RefreshAction for the owner 60 seconds after the list stops scrolling and cancels it
 * when scrolling starts again. The pending job is kept in the owner's pollJob.
 */
package app.dalvolia;

import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.config13.FlowUtils;
import kotlinx.coroutines.Job;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final PrivateWallListFragment owner;

    public ScrollIdleListener(PrivateWallListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        PrivateWallListFragment roomListFrag = this.owner;
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The delayed action runs in the owner's
        // lifecycle scope.
        if (state == 0) {
            roomListFrag.pollJob = FlowUtils.launchDelayedAction(60_000L, LifecycleKt.getCoroutineScope(roomListFrag.getLifecycle()), new RefreshAction(roomListFrag));
        } else {
            // Any non-idle state cancels the stored job, so the refresh fires only after 60
            // seconds without scrolling.
            Job job = roomListFrag.pollJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
