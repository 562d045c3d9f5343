/*
 * Runs one of several unrelated actions chosen by id, casting target to the type that case
 * expects, so a target that does not match its id fails with ClassCastException. Id 0 is the
 * thread body that NamedThreadFactory builds. Ids 1 to 4 clear a View's background, call e() on
 * the target, stop a video view's loading UI, and lay out a room fragment. Any other id closes a
 * chat input panel's keyboard and pickers.
 */
package app.actions;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewStub;

import com.netease.nimlib.clock.d;

import app.chat.inputpanel.ChatInputPanel;
import app.image.ViewRecycler;
import app.liveroom.ui.RoomMainFragment;
import app.runtime.LoggerProxy;
import app.text.StringConcat;
import app.ui4.ViewUtils;

import lazy.Unit;
import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView;

/**
 * 按 id 分派执行的任务
 */
public final class CleanupRunnable implements Runnable {
    public final Object target;
    public final int id;

    public CleanupRunnable(Object task, int sourceId) {
        id = sourceId;
        target = task;
    }


    @SuppressWarnings("TryWithIdenticalCatches")
    @Override
    public final void run() {

        switch (id) {
            case 0: {
                Runnable task = (Runnable) target;
                // The name is captured before the task runs so it can be returned to the shared
                // name list afterwards.
                final String name = Thread.currentThread().getName();
                int tid = android.os.Process.myTid();
                // now is taken before task.run, so the logged alive time covers the whole run of
                // the task.
                long now = System.currentTimeMillis();
                LoggerProxy.INSTANCE.d(
                        LifecycleThreads.THREAD_NAME_PREFIX,
                        StringConcat.of("thread run: tid = ", tid, ", name =", name));
                task.run();
                // Adding the name back under the list's lock lets NamedThreadFactory hand it to
                // the next thread. The logged pool size is 5 minus the free names, so 2 free names
                // log 3. If task.run throws, the name is never returned.
                synchronized (LifecycleThreads.workerNames) {
                    LifecycleThreads.workerNames.add(name);
                    LoggerProxy.INSTANCE.d(
                            LifecycleThreads.THREAD_NAME_PREFIX,
                            "thread(" + tid + "," + name + ") finished, alive time " +
                                    (System.currentTimeMillis() - now) +
                                    ", now pool size = " +
                                    (5 - LifecycleThreads.workerNames.size())
                    );
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            case 1:
                View target = (View) this.target;
                try {
                    // Clearing the drawable's callback first detaches it from this view before the
                    // view drops it.
                    if (target.getBackground() != null) {
                        target.getBackground().setCallback(null);
                    }

                    target.setBackgroundDrawable(null);
                } catch (Throwable e) {
                    ViewRecycler.logError(e);
                }
                // A separate try block means a failure while clearing the background still lets
                // the drawing cache be destroyed. Errors are logged, not rethrown.
                try {
                    target.destroyDrawingCache();
                } catch (Throwable e) {
                    ViewRecycler.logError(e);
                }
                return;
            case 2:
                d target1 = (d) this.target;
                target1.e();
                return;
            case 3: {
                EvroNexView videoView = (EvroNexView) this.target;
                ViewStub viewSub = videoView.loadingStub;
                if (viewSub != null) {
                    ViewUtils.setInvisible(viewSub);
                }
                // The play time is stored before cancel so it can be read later from
                // animationPlayTime.
                ValueAnimator valueAnimator = videoView.rotateAnimator;
                if (valueAnimator != null) {
                    videoView.animationPlayTime = valueAnimator.getCurrentPlayTime();
                    valueAnimator.cancel();
                }

                View svga2 = videoView.svgaView;
                // hideOverlays runs only when svgaView exists and is not VISIBLE, or titleView
                // exists and is not VISIBLE. For example, svgaView VISIBLE with titleView GONE
                // still reaches it, but two null views return.
                if (svga2 == null || svga2.getVisibility() == View.VISIBLE) {
                    View titleV = videoView.titleView;
                    if (titleV == null || titleV.getVisibility() == View.VISIBLE) {
                        return;
                    }
                }
                videoView.hideOverlays();
                return;
            }
            case 4:
                RoomMainFragment fragment = (RoomMainFragment) this.target;
                try {
                    // Exceptions from initChildLayout are printed and swallowed, so this task
                    // never throws.
                    fragment.initChildLayout("po".concat("stDelayed"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            // Every id outside 0 to 4, including negative ids, lands here.
            default: {
                ChatInputPanel panel = (ChatInputPanel) this.target;
                panel.hideKeyboard();
                panel.hideEmojiPicker();
                panel.hideGiftPanel();
            }

        }
    }
}
