/*
 * One Runnable class serves many posted actions. The constructor stores a target object and an
 * integer kind, and run casts the target to the type that kind expects, then performs one step on
 * it. Kinds cover ChannelStatus updates, dispatching a PendingRequest, invoking a Function0, a
 * JobScheduler pass, queuing an ActionTask on its dispatcher, measuring a popup offset for
 * PKGiftRankPanel and polling face detection for FaceDetectView. Every kind without its own case
 * finishes an Activity. A target whose type does not match its kind fails with ClassCastException
 * when run.
 */
package app.widget;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.task4.ActionTask;
import app.call.ui.FaceDetectView;
import app.callbacks.PendingRequest;
import app.veldavex.PKGiftRankPanel;
import app.display.DisplayUtils;
import app.files.SystemUtils;
import app.flags.BooleanAppender;
import kotlin.jvm.functions.Function0;
import app.image3.ImageLoader;
import jobs.JobScheduler;
import app.kv.DeviceUtils;
import app.kv.ViewUtils;
import dispatch.Dispatcher2;
import app.media.CrashShieldReporter;
import app.config13.Logger2;
import app.tracking.ActivityLog;

import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run; kinds 2, 4 and 5, and any value above 10, all reach the default
     * Activity branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        ImageView imageView = null;
        switch (i) {
            case 0:
                ChannelStatus.update((ChannelStatus) obj);
                return;
            case 1:
                PendingRequest pendingRequest = (PendingRequest) obj;
                // The pending field is cleared before isReady is checked, so it is null afterwards
                // whether or not the request is dispatched.
                pendingRequest.pending = null;
                if (pendingRequest.isReady() != null) {
                    String buildKey = pendingRequest.buildKey();
                    pendingRequest.dispatch(pendingRequest.host, buildKey);
                    pendingRequest.finish();
                    return;
                }
                return;
            case 3:
                ((Function0) obj).invoke();
                return;
            case 6:
                JobScheduler jobScheduler = (JobScheduler) obj;
                // Only the started check is made under the lock; the three scheduler calls below
                // run after it is released, in this order.
                synchronized (jobScheduler.lock) {
                    if (!jobScheduler.started) {
                        return;
                    }
                }
                jobScheduler.notifyTasks();
                jobScheduler.processPending();
                jobScheduler.startReadyJobs();
                return;
            case 7:
                ActionTask actionTask = (ActionTask) obj;
                ((Dispatcher2) actionTask.host).addTask(actionTask);
                return;
            case 8:
                MessageListPanelEx.g((MessageListPanelEx) obj);
                return;
            case 9:
                PKGiftRankPanel pKGiftRankPanel = (PKGiftRankPanel) obj;
                int[] iArr = new int[2];
                View view = pKGiftRankPanel.anchorView;
                if (view == null) {
                    view = null;
                }
                view.getLocationInWindow(iArr);
                int windowY = iArr[1];
                // When the anchor reports a window Y of zero, the offset falls back to a fixed 360
                // dp converted to pixels.
                if (windowY == 0) {
                    pKGiftRankPanel.popupOffset = (int) ViewUtils.dpToPx(360);
                    return;
                }
                // Example: with a screen height of 2000 px and the anchor at Y 1500, spaceBelow is
                // 500, and the offset becomes computeHeight of the fragment plus 500.
                int spaceBelow = DisplayUtils.INSTANCE.getScreenHeight() - windowY;
                Handler handler = DeviceUtils.mainHandler;
                androidx.fragment.app.FragmentActivity hostFragment = pKGiftRankPanel.fragment;
                if (hostFragment == null) {
                    hostFragment = null;
                }
                pKGiftRankPanel.popupOffset = DeviceUtils.computeHeight(hostFragment) + spaceBelow;
                return;
            case 10:
                FaceDetectView faceDetectView = (FaceDetectView) obj;
                boolean z = faceDetectView.hasFace;
                String tag = FaceDetectView.TAG;
                // The flag is re-read from the field after getCurrentHasFace, not taken from z,
                // for both the log line and setShowTips.
                if (!z) {
                    faceDetectView.getCurrentHasFace();
                    String logTag = Logger2.logTag;
                    BooleanAppender.appendBoolean(new StringBuilder("ch").append("eckIsTracking,mHasFace="), faceDetectView.hasFace, tag);
                }
                faceDetectView.setShowTips(faceDetectView.hasFace);
                String faceLogTag = Logger2.logTag;
                CrashShieldReporter.appendAndLog(new StringBuilder("ch").append("eckFaceRunnable mHasFace="), faceDetectView.hasFace, tag);
                // Only the no-face path goes on: the tips view's visibility follows
                // showAnchorTips, and when tips are shown the avatar image is loaded from
                // getAvatarUrl with a default resource.
                if (!faceDetectView.hasFace) {
                    View view2 = faceDetectView.faceTipsView;
                    ViewUtils.setGoneIfHidden(view2 == null ? null : view2, faceDetectView.showAnchorTips);
                    CrashShieldReporter.appendAndLog(new StringBuilder("sh").append("owAnchorTipsUI "), faceDetectView.showAnchorTips, tag);
                    if (faceDetectView.showAnchorTips) {
                        String tipsImageUrl = faceDetectView.getAvatarUrl();
                        kotlin.Lazy imageLoaderInstance = ImageLoader.serviceLazy;
                        ImageView avatarView = faceDetectView.avatarView;
                        ImageLoader.loadImage(avatarView != null ? avatarView : imageView, tipsImageUrl, FaceDetectView.DEFAULT_AVATAR_RES);
                        // Any queued faceDelayRunnable is removed before scheduleFaceCheck runs,
                        // and faceHandle is then counted up once for each pass that shows tips.
                        faceDetectView.handler.removeCallbacks(faceDetectView.faceDelayRunnable);
                        faceDetectView.scheduleFaceCheck();
                        faceDetectView.faceHandle++;
                        return;
                    }
                    faceDetectView.hideAnchorTips();
                    return;
                }
                return;
            default:
                // Finishes the activity first, then writes a debug line naming its class only when
                // ActivityLog.logEnabled is set.
                Activity activity = (Activity) obj;
                activity.finish();
                if (ActivityLog.logEnabled) {
                    SystemUtils utils = ActivityLog.utils;
                    String logTag = ActivityLog.logTag;
                    String message = "Finished " + activity.getClass();
                    utils.getClass();
                    Log.d(logTag, message);
                    return;
                }
                return;
        }
    }
}
