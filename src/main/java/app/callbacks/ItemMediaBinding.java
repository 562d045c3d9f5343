package app.callbacks;

import android.view.View;

import app.job2.AbstractJob;
import app.live.floatanim.FloatAnimController;
import app.msg.LuckyGiftFloatCmd;
import jalsazo.camvideo.live.live.view.LuckyGiftFloatAnimView;
import app.job2.JobStatus;
import execution.ExecutionContext;

/**
 * One runnable class serves several posted steps; kind picks the step and the two arguments are
 * cast to what that step expects. Kind 4 starts a job on its scheduler's thread: a job that is
 * still pending turns running, prepares with the scheduler's parameters and has its first step
 * scheduled (a first run has no resume reason). Other kinds belong to their own callers' parts.
 */
public final class ItemMediaBinding implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemMediaBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                AbstractJob job = (AbstractJob) first;
                ExecutionContext host = (ExecutionContext) second;
                synchronized (AbstractJob.LOCK) {
                    if (!job.isPending()) {
                        return;
                    }
                    job.status = JobStatus.Running;
                }
                job.prepare(host.params);
                job.dependencyTask = job.scheduleTask(host, null);
                return;
            }
            case 9: {
                // The lucky gift float: the controller's lucky view shows and takes the winning
                // gift; binding plays its animation, whose end hands the slot back (onAnimEnd).
                LuckyGiftFloatCmd cmd = (LuckyGiftFloatCmd) first;
                FloatAnimController controller = (FloatAnimController) second;
                LuckyGiftFloatAnimView view = controller.getLuckyView();
                view.setVisibility(View.VISIBLE);
                view.bind(cmd, controller.isAnchorRoom(), controller.getViewModel().getRoomName());
                return;
            }
            default:
                return;
        }
    }
}
