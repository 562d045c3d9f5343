/*
 * Keeps at most one global background loop that waits until a dialog may be shown and then
 * requests an idle guide from LiveRoomApi for the top activity. canShowDialog is the shared gate,
 * based on chat state, the top activity's type and login. startDialogTask is where DialogTask is
 * launched into GlobalScope; the job is stored in dialogJob, and cancelDialogTask cancels it and
 * clears it. lastDialogTime is stamped when the task starts and when a guide is requested, and
 * DialogTask compares the time since then with LiveFeatureConfig.taskTimeoutMs.
 */
package app.call;

import android.app.Activity;

import app.callreport.ChatStateManager;
import app.config11.LiveFeatureConfig;
import app.config13.ActivityStack;
import app.config13.Logger2;
import app.dispatch.StringHelper;
import app.kv.DeviceUtils;
import app.lifecycle2.FlowResource;
import app.net9.ApiServiceFactory;
import app.network9.FormBodyHolder;
import app.draw.AppUtils;
import app.ui4.LoadingDialogHelper;
import app.user3.UserManager;
import app.crypto.StringDecoder;
import live.room.api.LiveRoomApi;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.GlobalScope;
import app.live.ui.LiveRoomActivity;
import app.feature.pages.call.beauty.BeautyPageActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class DialogScheduler {

    /**
     * Handle of the current loop, or null. cancelDialogTask clears it, including when called from
     * inside the loop itself.
     */
    public static Job dialogJob;
    /**
     * Wall-clock milliseconds of the last start or guide request, the base for the timeout check
     * in DialogTask.
     */
    public static long lastDialogTime = 0L;

    public static final void cancelDialogTask() {
        // Does nothing when no job exists, and logs only when it actually cancelled one.
        Job job = dialogJob;
        if (job != null) {
            job.cancel(null);
            dialogJob = null;
            // the log tag is kept rotated; its two parts are swapped back here
            String substring = "s-logxh".substring(0, 5);
            String str = "s-logxh".substring(5, 7) + substring;
            StringHelper.logSlice("ncelca", 4, 6, "ncelca".substring(0, 4), str);
        }
    }

    /**
     * Returns false while any chat is active, while BeautyPageActivity or LiveRoomActivity is on
     * top, or while logged out. A null top activity passes both instanceof checks.
     */
    public static final boolean canShowDialog() {
        if (ChatStateManager.Companion.getInstance().isInAnyChat()) return false;

        if (ActivityStack.topActivity instanceof BeautyPageActivity) {
            return false;
        }
        if (!UserManager.isLoggedIn()) {
            return false;
        }
        return !(ActivityStack.topActivity instanceof LiveRoomActivity);
    }

    public static final void startDialogTask() {
        UserProperties properties = UserManager.getUserInfo2();
        Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("eStartTask level=pr") + (properties != null ? Integer.valueOf(properties.getLevel()) : null) + StringDecoder.decode("ondition= c") + canShowDialog() + ' ');
        // Null properties pass through; only known non-anchors stop here.
        if (properties != null) {
            if (!properties.isAnchor()) return;
        }

        if (!canShowDialog()) return;
        if (28 != 8 && 28 != 7 && 28 != 0 && 28 != 9) {
            return;
        }

        // Proceeds only while the app is in the foreground and the user is not a live-show anchor;
        // null properties count as not one.
        if (ActivityStack.isForeground) {
            if (properties == null || !properties.isLiveShowAnchor()) {
                Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("b active jo") + (dialogJob != null ? Boolean.valueOf(dialogJob.isActive()) : null));

                Job currentJob = dialogJob;
                // An active loop is left running, which keeps it to one loop. A finished job is
                // replaced.
                if (currentJob == null || !currentJob.isActive()) {
                    // Resetting the stamp makes the new loop wait a full timeout from now.
                    lastDialogTime = System.currentTimeMillis();
                    cancelDialogTask();

                    Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("artTaskst"));

                    DialogTask task = new DialogTask(2, null);
                    // GlobalScope ties the loop to no activity, so only cancelDialogTask or the
                    // loop's own exit ends it.
                    DialogScheduler.dialogJob = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
            }
        }

    }

    /**
     * Waits 2000 ms, then re-checks every 2000 ms. If the timeout were 10000 ms and the gate
     * stayed open, the checks at 2 s through 10 s would keep waiting, and the one at 12 s (elapsed
     * 12000 > 10000) would request the guide.
     */
    static final class DialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;

        DialogTask(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new DialogTask(2, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((DialogTask) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + message);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(2000L, this) == obj2) {
                    return obj2;
                }
            }

            while (true) {
                // Waiting continues only while the gate is open and the timeout has not passed. A
                // closed gate ends the loop without any request.
                if (!DialogScheduler.canShowDialog() || System.currentTimeMillis() - DialogScheduler.lastDialogTime <= LiveFeatureConfig.taskTimeoutMs) {
                    if (DialogScheduler.canShowDialog()) {
                        this.label = 1;
                        if (DelayKt.delay(2000L, this) == obj2) {
                            // Suspended, so control breaks out and returns the suspend marker.
                            // Resumption enters with label 1, runs throwOnFailure and falls into
                            // this loop again.
                            break;
                        }
                        continue;
                    }
                    DialogScheduler.cancelDialogTask();
                    String substring = "s-logxh".substring(0, 5);
                    String str = "s-logxh".substring(5, 7) + substring;
                    StringHelper.logSlice("t conditionno", 11, 13, "t conditionno".substring(0, 11), str);
                } else {
                    // Stamped before the request so that a later start measures its timeout from
                    // here.
                    DialogScheduler.lastDialogTime = System.currentTimeMillis();

                    Activity topActivity = ActivityStack.topActivity;
                    // The cast to LifecycleOwner below relies on the FragmentActivity check in
                    // this condition.
                    if (topActivity != null && !DeviceUtils.isActivityAlive(topActivity) && (topActivity instanceof androidx.fragment.app.FragmentActivity)) {
                        // The request carries the shared form body, DeepLinkRouter observes its
                        // data, and it runs in the activity's lifecycle scope, so it is tied to
                        // that activity.
                        FlowResource resource = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true).getIdleGuide(FormBodyHolder.getFormBody()));
                        DeepLinkRouter router = DeepLinkRouter.INSTANCE;
                        resource.observeData(null, router);
                        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) topActivity;
                        resource.startIn(androidx.lifecycle.LifecycleKt.getCoroutineScope(owner.getLifecycle()), CoroutineStart.DEFAULT);
                        LoadingDialogHelper.resetLoading(resource);
                    }

                    // One request per loop: the job ends here, and another needs a new
                    // startDialogTask.
                    DialogScheduler.cancelDialogTask();

                    String substring3 = "s-logxh".substring(0, 5);
                    String str2 = "s-logxh".substring(5, 7) + substring3;
                    StringHelper.logSlice("owDialogsh", 8, 10, "owDialogsh".substring(0, 8), str2);
                }
                return Unit.INSTANCE;
            }

            return obj2;
        }
    }
}
