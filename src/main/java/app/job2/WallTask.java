/*
 * Runnable posted to a dispatcher, holding a kind and four untyped slots whose meaning depends on
 * the kind. The transition path takes the shared job lock, then defers the change while a step
 * task is active or drops it when the from-state does not match. Otherwise it sets Running and
 * calls applyOutcome outside the lock. The image path fits the view's width to the drawable's
 * aspect ratio and logs any failure instead of throwing.
 */
package app.job2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.widget.ImageView;

import kotlin.Result;
import kotlin.Unit;

import app.ui4.ViewUtils;

import app.config13.Logger2;

import execution.ExecutionContext;

import app.logging5.AdClient;

import app.task4.ActionTask;

import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo;

// kind 0 applies a job state transition; any other kind sizes and shows a wall item image
public final class WallTask implements Runnable {
    public final int kind;
    public final Object below;
    public final Object top;
    public final Object third;
    public final Object job;

    /**
     * For kind 0 the slots are job, outcome, expected from-status and ExecutionContext; the image
     * path uses top, third and job as drawable, view and item.
     */
    public WallTask(Object below, Object top, Object third, Object job, int kind) {
        this.kind = kind;
        this.below = below;
        this.top = top;
        this.third = third;
        this.job = job;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AbstractJob target = (AbstractJob) this.below;
                JobOutcome action = (JobOutcome) this.top;
                JobStatus from = (JobStatus) this.third;
                ExecutionContext hostContext = (ExecutionContext) this.job;

                Object lock;

                // Fails with NullPointerException before any locking if no job was given.
                target.getClass();

                lock = AbstractJob.LOCK;
                synchronized (lock) {
                    ActionTask task = target.dependencyTask;
                    // The transition is parked, not applied, while the step task is pending or
                    // running; a later parked transition overwrites it.
                    if (task != null && (task.isDelayed() || task.isQueued() || task.isStarted())) {
                        target.pendingTransition =
                                new Pair(action, from);
                        return;
                    }

                    // A mismatch, e.g. resume() on a Pending job, is logged and dropped.
                    if (target.status != from) {
                        AdClient logger = target.logger;

                        String message = "up".concat("dateJobFromState failed, job not in the matching from state. current state = ") +
                                target.status +
                                " f".concat("rom state = ") +
                                from;
                        logger.log(message);
                        return;
                    }

                    // Setting Running first lets applyOutcome's isRunning check pass, since it is
                    // called with concurrent set.
                    target.status = JobStatus.Running;
                }

                target.applyOutcome(hostContext, action, true);
                return;
            }

            default: {
                Drawable drawable = (Drawable) this.top;
                ImageView imageView = (ImageView) this.third;
                DordaRioItemInfo dordaRioItemInfo = (DordaRioItemInfo) this.job;
                Object ex;
                try {
                    // A recycled bitmap cannot be drawn, so the view is left unchanged.
                    if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                        return;
                    }
                    // Aspect ratio, not a width: a 200x100 drawable in a 300 px high view gives
                    // 2.0 and a width of 600. A zero intrinsic height makes the ratio infinite or
                    // NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                    float width = (drawable.getIntrinsicWidth() * 1.0f) / drawable.getIntrinsicHeight();
                    int tempWidth = (int) (width * imageView.getHeight());
                    dordaRioItemInfo.setTagWidth(tempWidth);
                    ViewUtils.setWidth(tempWidth, imageView);
                    imageView.setImageDrawable(drawable);
                    ex = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any Throwable, including a ClassCastException from the slots, is captured so
                    // it is logged below rather than propagated.
                    ex = new Result.Failure(th);
                }
                Throwable error = (ex instanceof Result.Failure ? ((Result.Failure) ex).exception : null);
                if (error != null) {
                    String TAG = Logger2.logTag;
                    String concat = "xh".concat("s-DordaRioAdapter");
                    String message = error.getMessage();
                    // A null message is logged as an empty string.
                    Logger2.logError(concat, message == null ? "" : message);
                }
                return;
            }
        }
    }
}
