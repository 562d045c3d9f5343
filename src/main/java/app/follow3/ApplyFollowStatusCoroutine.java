/*
 * Main-thread step that applies a follow outcome to a FollowGuideDialog. When the follow failed,
 * it shows a short toast, clears followShown and returns with the dialog still open. When the
 * follow succeeded, it fetches the user through CallService.fetchSignature (label 1), rewrites the
 * user's follow status and saves it through fetchUserInfo (label 2). It then posts a
 * FollowUpdateEvent, shows a success toast, reports the event and dismisses the dialog.
 */
package app.follow3;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.event4.FollowUpdateEvent;

import app.config13.ToastUtil;

import app.event6.EventReporter;

import app.call12.CallService;

import app.bus.EventBus;

import app.util3.AppUtils;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.text.IneffectiveResourceWorkaround;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.Lazy;

public final class ApplyFollowStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Keeps the fetched user across the label 2 suspension, because locals are lost when
     * invokeSuspend returns.
     */
    public UserInfo userInfo;
    /**
     * Outcome of the request from AfterCallFollowCoroutine; it chooses the success or failure
     * branch at label 0.
     */
    public final boolean follow;
    public final String anchorUid;
    public final FollowGuideDialog dialog;

    public ApplyFollowStatusCoroutine(boolean follow, String anchorUid, FollowGuideDialog followGuideDialog, Continuation<? super ApplyFollowStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.follow = follow;
        this.anchorUid = anchorUid;
        this.dialog = followGuideDialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String str = this.anchorUid;
        FollowGuideDialog followGuideDialog = this.dialog;
        return (Continuation<Unit>) (Continuation) new ApplyFollowStatusCoroutine(this.follow, str, followGuideDialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplyFollowStatusCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String anchorUid = this.anchorUid;
        UserInfo userInfo = null;
        FollowGuideDialog followGuideDialog = this.dialog;
        // Leaving this block, by the break at label 2 or by falling through, leads to the same
        // success reporting below.
        updated:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    // Label 2: fetchUserInfo has finished, and the user kept in the field is
                    // restored for the event.
                    userInfo = this.userInfo;
                    ResultKt.throwOnFailure(obj);
                    break updated;
                }
                ResultKt.throwOnFailure(obj);
                // Label 1: fetchSignature resumed with the user, which may be null.
                userInfo = (UserInfo) obj;
            } else {
                ResultKt.throwOnFailure(obj);
                if (this.follow) {
                    CallService callService = ServiceLocator.get(CallService.class);
                    this.label = 1;
                    // If fetchSignature suspends, this returns and later resumes at label 1;
                    // otherwise the user is used right away.
                    obj = callService.fetchSignature(anchorUid, this);
                    if (obj != coroutineSingletons) {
                        userInfo = (UserInfo) obj;
                    } else {
                        return coroutineSingletons;
                    }
                } else {
                    // For a failed follow the dialog stays open; clearing followShown lets
                    // the user try again.
                    Lazy toastLazy = ToastUtil.INSTANCE.getMainLooper();
                    ToastUtil.showShortRes(R.string.slb);
                    followGuideDialog.followShown = false;
                    return Unit.INSTANCE;
                }
            }
            // A null user skips the status update, yet the event, toast and dismiss below still
            // run, with a null status in the event.
            if (userInfo != null) {
                // The follow status goes through normalizeArrow and is written back before the
                // user is passed to fetchUserInfo.
                userInfo.setFollowStatus(app.ui.resource.ServiceLocator.normalizeArrow(userInfo.getFollowStatus()));
                CallService updateService = ServiceLocator.get(CallService.class);
                this.userInfo = userInfo;
                this.label = 2;
                if (updateService.fetchUserInfo(userInfo, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        EventBus eventBus = EventBus.INSTANCE;
        // Posts the uid, a true flag and the user's status (null when no user was fetched) to bus
        // subscribers.
        FollowUpdateEvent followStatusUpdateEvent = new FollowUpdateEvent(anchorUid, true, userInfo != null ? userInfo.getFollowStatus() : null, userInfo);
        EventBus.post(followStatusUpdateEvent);
        Lazy successToastLazy = ToastUtil.INSTANCE.getMainLooper();
        ToastUtil.showShortRes(R.string.s6i);
        EventReporter.sendAllowFollowEvent(IneffectiveResourceWorkaround.decode("ll_end_guide_pop-upca"), AppUtils.rotateString(), IneffectiveResourceWorkaround.decode("choran"), IneffectiveResourceWorkaround.decode(""), IneffectiveResourceWorkaround.decode(""), anchorUid);
        // Dismissing and then clearing followShown ends the flow; the failure branch clears the
        // same flag.
        followGuideDialog.dismiss();
        followGuideDialog.followShown = false;
        return Unit.INSTANCE;
    }
}
