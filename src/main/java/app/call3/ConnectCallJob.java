/*
 * Coroutine that connects and starts an outgoing call in up to three suspending steps, with label
 * recording where to resume. At label 0 it checks the network and calls CallHelper.createCall. At
 * 1 it resumes with the created CallData and validates it, at 2 it resumes with chargeForCall's
 * Boolean, and at 3 it resumes after startUserCall. Each early return that gives up reports false
 * to the optional callback, calls markCallActivity with false for the config value, and logs the
 * end with its own reason code.
 */
package app.call3;

import com.netease.nim.base.common.util.NetworkUtil;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.config13.ToastUtil;

import app.config11.CallScene;
import app.config11.CallType;

import app.bravitra.RandomMatchScanFragment;

import call.model.Tag;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CallData;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectCallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $agoraToken;
    public final String $channelId;
    public final String $channelSignature;
    public final CallType $clientType;
    public final CallResultCallback $completionCallback;
    public final Tag $config;
    public final EventScene $eventScene;
    public final CallScene $incomingType;
    public final String $nonce;
    public final boolean $selectParentMode;
    public final String $sessionId;
    public final FragmentActivity $this_connectAndStart;
    public final String $uid;
    public final long $waitSignatureTime;
    public final String $waitingResId;
    /**
     * label holds the resume point, 0 through 3. callData survives here because locals are lost
     * when the method returns the suspended marker, and it must be restored at label 2.
     */
    public int label;
    public CallData callData;

    public ConnectCallJob(FragmentActivity connectAndStart, CallResultCallback completionCallback, Tag config,
                          String uid, String channelId, EventScene eventScene, CallScene incomingType,
                          CallType clientType, String sessionId, String waitingResId, boolean selectParentMode,
                          String agoraToken, String channelSignature, String nonce, long waitSignatureTime,
                          Continuation<? super ConnectCallJob> continuation) {
        super(2, (Continuation) continuation);
        this.$this_connectAndStart = connectAndStart;
        this.$completionCallback = completionCallback;
        this.$config = config;
        this.$uid = uid;
        this.$channelId = channelId;
        this.$eventScene = eventScene;
        this.$incomingType = incomingType;
        this.$clientType = clientType;
        this.$sessionId = sessionId;
        this.$waitingResId = waitingResId;
        this.$selectParentMode = selectParentMode;
        this.$agoraToken = agoraToken;
        this.$channelSignature = channelSignature;
        this.$nonce = nonce;
        this.$waitSignatureTime = waitSignatureTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectCallJob(this.$this_connectAndStart, this.$completionCallback, this.$config, this.$uid,
                this.$channelId, this.$eventScene, this.$incomingType, this.$clientType, this.$sessionId,
                this.$waitingResId, this.$selectParentMode, this.$agoraToken, this.$channelSignature, this.$nonce,
                this.$waitSignatureTime, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ConnectCallJob) create((CoroutineScope) coroutineScope, (Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object created;
        CallData callData;
        Object charged;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;
        Tag config = this.$config;
        CallResultCallback callback = this.$completionCallback;
        // Labels 0 and 1 share the branch below because a label 1 resume continues from
        // createCall's result into the same checks. Any label other than 0 to 3 throws
        // IllegalStateException.
        if (label != 0 && label != 1) {
            if (label == 2) {
                // Restores the CallData stored before chargeForCall suspended; obj is the charge
                // result.
                callData = this.callData;
                ResultKt.throwOnFailure(obj);
                charged = obj;
            } else if (label == 3) {
                // After startUserCall resumes, nothing remains, so the job ends.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca"
                        .substring(45, 47).concat(prefix).toString());
            }
        } else {
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
                created = obj;
            } else {
                ResultKt.throwOnFailure(obj);
                // The network is checked before anything is created; with no network the user sees
                // the rsf toast and createCall is never called.
                if (!NetworkUtil.isNetAvailable(this.$this_connectAndStart)) {
                    ToastUtil.showShortRes(R.string.rsf);
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    // config must be non-null, because config.value is read on every give-up path.
                    CallHelper.markCallActivity(config.value, false);
                    String prefix = "13-".substring(0, 1);
                    // This is the only exit that passes the uid to logCallEnd; all later exits
                    // pass null in its place.
                    CallHelper.logCallEnd(this.$uid, this.$channelId, this.$eventScene, this.$incomingType,
                            "13-".substring(1, 3).concat(prefix), config);
                    return Unit.INSTANCE;
                }
                // label is set to 1 before calling createCall, so a resumed run skips the network
                // check and goes straight to the created result.
                this.label = 1;
                created = CallHelper.createCall(this.$clientType, this.$channelId, false, this.$uid, this.$config,
                        this.$incomingType, this.$sessionId, this.$waitingResId, this.$selectParentMode,
                        this.$agoraToken, this.$channelSignature, false, this.$nonce, this);
                // The suspended marker means createCall will resume this job later; returning it
                // hands control back to the dispatcher.
                if (created == suspended) {
                    return suspended;
                }
            }
            callData = (CallData) created;
            // A null result from createCall means no call could be created.
            if (callData == null) {
                if (callback != null) {
                    callback.onResult(false);
                }
                String prefix = "34-".substring(0, 1);
                CallHelper.logCallEnd((String) null, this.$channelId, this.$eventScene, this.$incomingType,
                        "34-".substring(1, 3).concat(prefix), config);
                CallHelper.markCallActivity(config.value, false);
                return Unit.INSTANCE;
            } else if (this.$incomingType == CallScene.MeetMatch &&
                    !RandomMatchScanFragment.isScanning) {
                if (callback != null) {
                    callback.onResult(false);
                }
                String prefix = "74-".substring(0, 1);
                CallHelper.logCallEnd((String) null, this.$channelId, this.$eventScene, this.$incomingType,
                        "74-".substring(1, 3).concat(prefix), config);
                CallHelper.markCallActivity(config.value, false);
                return Unit.INSTANCE;
            } else if (callData.isBlocked()) {
                if (callback != null) {
                    callback.onResult(false);
                }
                CallHelper.markCallActivity(config.value, false);
                String prefix = "14-".substring(0, 1);
                CallHelper.logCallEnd((String) null, this.$channelId, this.$eventScene, this.$incomingType,
                        "14-".substring(1, 3).concat(prefix), config);
                return Unit.INSTANCE;
            }
            if (this.$selectParentMode) {
                // no charge check in this mode
                charged = true;
            } else {
                // callData is stored in the field and label is set to 2 before charging, so a
                // resumed run can restore callData in the label 2 branch.
                this.callData = callData;
                this.label = 2;
                charged = CallHelper.chargeForCall(this.$this_connectAndStart, this.$eventScene, this.$channelId,
                        callData, this.$config, this.$waitSignatureTime, this);
                if (charged == suspended) {
                    return suspended;
                }
            }
        }
        // charged is either chargeForCall's Boolean or true in selectParentMode; false aborts with
        // its own reason code.
        if (!((Boolean) charged).booleanValue()) {
            if (callback != null) {
                callback.onResult(false);
            }
            String prefix = "24-".substring(0, 1);
            CallHelper.logCallEnd((String) null, this.$channelId, this.$eventScene, this.$incomingType,
                    "24-".substring(1, 3).concat(prefix), config);
            CallHelper.markCallActivity(config.value, false);
            return Unit.INSTANCE;
        }
        if (callData != null) {
            String channelId2 = callData.getChannelId();
            this.callData = callData;
            // label is set to 3 first, so when startUserCall resumes this job it simply returns.
            this.label = 3;
            // Both the requested channel id and the one from CallData are passed. The completion
            // callback is handed to startUserCall, because this job never reports true itself.
            if (CallHelper.startUserCall(this.$this_connectAndStart, this.$channelId, channelId2, this.$clientType,
                    this.$eventScene, this.$incomingType, callData, config, this.$completionCallback,
                    this.$selectParentMode, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

}
