/*
 * Implements CallService for video calls by passing each event to a shared helper. Reports of
 * unanswered calls go to CallStatusReporter and status updates go to CallEventTracker. An incoming
 * call event updates ChatStateManager, opens CallActivity and logs an analytics event. User data
 * goes through UserRepository. fetchSignature is a resumable suspend function whose state lives in
 * CallStartContinuation, which re-enters it on each resumption. The handler has no fields of its
 * own, so its methods can be called in any order.
 */
package app.call.start;

import kotlin.coroutines.Continuation;

import app.call.activity.CallActivity;
import app.call10.CallKey;
import app.call12.CallService;
import app.callreport.ChatStateManager;
import app.callreport.CallStatusReporter;
import app.config11.CallScene;
import app.config11.CallType;
import app.config11.HangupReason;
import app.config13.ActivityStack;
import app.config13.Logger2;
import app.config13.SoundCache;
import app.analytics4.EventLogger;
import app.follow5.UserRepository;
import app.media.CrashShieldReporter;
import util.AppUtils;
import analytics.CallEventTracker;
import strings.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import java.io.Serializable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CallStartHandler implements CallService {

    /**
     * Returns the fixed value 40 whatever the call is doing; no live state is read.
     */
    @Override
    public final int getCallState() {
        return 40;
    }

    @Override
    public final void startCall(CallStatusReporter.CallAction action, int waitSeconds,
                          String channelId, HangupReason reason, String targetUid, CallScene callScene) {
        // Reports the call that was never answered (missed or rejected); CallStatusReporter sends
        // it on GlobalScope, so the report is not cancelled with any screen.
        CallStatusReporter.INSTANCE.report(action, waitSeconds, channelId, reason, false, targetUid,
                CallType.VIDEO, callScene, "");
    }

    @Override
    public final void onCallEvent(CallKey callKey) {
        Logger2.logInfo(StringDecoder.decode("deoCallServiceImpVi"), StringDecoder.decode("art launch activityst"));

        // The caller must supply a CallKey with user, extraInfo and callData set, because each is
        // dereferenced below without a null check.
        CallUser otherUser = callKey.user;

        // Stores the other party's uid in avChatScene before the call screen is opened, so the
        // chat state is already updated when CallActivity.open runs.
        ChatStateManager.Companion.getInstance().avChatScene = String.valueOf(otherUser.getUid());
        String callTagId = callKey.extraInfo.getCallTagId();
        // A missing call tag id is replaced by a decoded default, so updateAvChatStatus never
        // receives null.
        ChatStateManager.Companion.getInstance().updateAvChatStatus(StringDecoder.decode("llUserActivity_startCall3Ca"),
                callTagId == null ? StringDecoder.decode("") : callTagId, true);

        // Opens the call screen from the application instance, tagged with the live-room incoming
        // call scene code and carrying the key's call data and extra info.
        CallActivity.Companion.open(DatingApplication.instance, true, otherUser, EventScene.LiveRoomIncomingCall.getSceneCode(), callKey.callData, callKey.extraInfo, false);

        EventLogger logger = new EventLogger(StringDecoder.decode("sh_roompu"));
        // The key for the channel id comes from nested putAndGet calls on the same logger: the
        // inner call runs first, and the outer call's return value becomes the key.
        logger.putParam(CrashShieldReporter.putAndGet("unchla", logger, CrashShieldReporter.putAndGet("ve_callli", logger, StringDecoder.decode("pety"), "agest"), "at_idch"), callKey.callData.getChannelId());
        logger.putParam(StringDecoder.decode("rget_uidta"), otherUser.getUid());
        logger.putParam(StringDecoder.decode("ll_tag_idca"), callKey.extraInfo.getCallTagId());
        // The event is sent only after the channel id, target uid and call tag id have all been
        // added.
        EventLogger.sendDefault$default(logger, false, 3);
    }

    @Override
    public final String getChannelName() {
        return SoundCache.describeSound(SoundCache.ringSoundId);
    }

    @Override
    public final Object fetchUserInfo(UserInfo userInfo, Continuation<? super Unit> continuation) {
        // saveUserInfo may suspend. If it does, the suspended marker is passed up so the caller
        // suspends too; otherwise the saved result is dropped and Unit is returned.
        Object save = UserRepository.INSTANCE.saveUserInfo(userInfo, continuation);
        return save == CoroutineSingletons.COROUTINE_SUSPENDED ? save : Unit.INSTANCE;
    }

    @Override
    public final void joinChannel(String callId, String peerId, int status, HangupReason reason, String scene, Integer reasonCode, CallExtraInfo callExtraInfo) {
        // Forwards to CallEventTracker with the call type fixed to VIDEO and the 0 and boolean
        // arguments fixed, so only the passed-in parameters vary between calls.
        CallEventTracker.reportCallStatus(callId, peerId, status, 0, CallType.VIDEO, reason, false, true, scene, reasonCode, true, callExtraInfo);
    }

    /**
     * Two-step suspend lookup: first the repository's getUser, then, only if that yields null,
     * getUserOrFetch. The label records which step a resumption belongs to (0 start, 1
     * after getUser, 2 after the fallback).
     */
    @Override
    public final Serializable fetchSignature(String userId, Continuation continuation) {
        CallStartContinuation state;
        // A CallStartContinuation whose label has the sign bit set is a resumption of this same
        // call. Any other continuation belongs to the caller and is wrapped in a new state object.
        if (continuation instanceof CallStartContinuation) {
            CallStartContinuation previous = (CallStartContinuation) continuation;
            if ((previous.label & Integer.MIN_VALUE) != 0) {
                // Adding MIN_VALUE clears the sign bit through int overflow. For example, a label
                // of 1 | MIN_VALUE plus MIN_VALUE wraps to 1, which leaves only the step number.
                previous.label += Integer.MIN_VALUE;
                state = previous;
            } else {
                state = new CallStartContinuation(this, continuation);
            }
        } else {
            state = new CallStartContinuation(this, continuation);
        }
        // On a new state object result is still null; on a resumption it holds what the awaited
        // repository call produced.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                UserRepository userRepository = UserRepository.INSTANCE;
                // userId is saved before suspending, because a resumption re-enters with a null
                // userId and case 1 restores the value from here.
                state.userId = userId;
                state.label = 1;
                result = userRepository.getUser(userId, state);
                // If getUser suspends, COROUTINE_SUSPENDED is returned and the later resumption
                // enters at case 1. Otherwise execution falls through at once with the value.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                userId = state.userId;
                // Rethrows if getUser completed with a failure, so a failure is never read as a
                // user.
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // Step 2 finishes the call and returns the fallback's result as it is, even when
                // that result is null.
                return (UserInfo) result;
            default:
                // Any other label means the state was resumed out of order, and an
                // IllegalStateException is thrown.
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
        }
        UserInfo userInfo = (UserInfo) result;
        // A user found by getUser is returned directly, and the fallback never runs.
        if (userInfo != null) {
            return userInfo;
        }
        UserRepository userRepository2 = UserRepository.INSTANCE;
        // userId is cleared because step 2 does not need it after resuming.
        state.userId = null;
        state.label = 2;
        result = userRepository2.getUserOrFetch(userId, "", state);
        if (result == suspended) {
            return suspended;
        }
        // Reached when getUserOrFetch completes without suspending; the result may be null.
        return (UserInfo) result;
    }
}
