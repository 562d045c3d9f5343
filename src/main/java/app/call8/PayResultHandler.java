/*
 * Runs a payment prompt for a call and reacts to its Boolean outcome. Before the prompt it sets
 * ConfigFlags.enabled, picks a video or audio event scene from the view model's mediaType, and
 * passes the pay type inside a PayExtraInfo to PayLauncher.awaitPayResult. After the result it may
 * clear the flag and logs the outcome. It then answers the call or turns the camera on when
 * payment succeeded, or ends the call for lack of money when it did not.
 */
package app.call8;

import StringHelper.StringAppender;

import android.content.Context;

import app.config11.CallType;
import app.config11.HangupReason;
import app.gift7.ConfigFlags;
import app.gift7.PayLauncher;
import app.callreport.ChatStateManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.config13.Logger2;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class PayResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CallViewModel2 this$0;
    public final Context $it;
    /**
     * Pay type from the caller, placed into PayExtraInfo unchanged.
     */
    public final int $payType;

    public PayResultHandler(CallViewModel2 viewModel, Context context, int i, Continuation<? super PayResultHandler> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = viewModel;
        this.$it = context;
        this.$payType = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new PayResultHandler(this.this$0, this.$it, this.$payType, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PayResultHandler) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                ConfigFlags.enabled = true;
                // Any mediaType other than CallType.VIDEO, including null, selects the audio
                // scene.
                EventScene $receiver = this.this$0.mediaType == CallType.VIDEO ? EventScene.CallVideo : EventScene.CallAudio;
                String targetUid = this.this$0.targetUid;
                int i = this.$payType;
                // Only the pay type varies here; every other PayExtraInfo argument is fixed.
                PayExtraInfo extraInfo = new PayExtraInfo(false, null, i, 0, false, false, null, false, true, false, false, null, null, false, null, null, true, null);
                this.label = 1;
                $result = PayLauncher.awaitPayResult(this.$it, $receiver, targetUid, extraInfo, this);
                if ($result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        boolean paid = false;
        // The result is unboxed directly, so awaitPayResult must resume with a non-null Boolean.
        if (((Boolean) $result).booleanValue()) {
            paid = true;
        }
        boolean isPaySuccess = paid;
        // When no AV chat is active, ConfigFlags.enabled is still true after this job ends.
        ChatStateManager.Companion chatState = ChatStateManager.Companion;
        // The alert flag is cleared only while the AV chat is still on.
        if (chatState.getInstance().isAvChatting().get() && ConfigFlags.enabled) {
            ConfigFlags.enabled = false;
        }
        String str = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("AnswerClick (isPaySuc = on", 24, 26, "AnswerClick (isPaySuc = on".substring(0, 24), builder);
        // Logs a message built from a fixed prefix, the isPaySuccess value and a closing
        // parenthesis.
        Logger2.logInfo("u", builder.append(isPaySuccess).append(')').toString());
        // On success a system call is answered automatically, and other calls have the camera
        // turned on only if a call engine exists. On failure the call is finished with
        // NoMoneyFinish, also only when a call engine exists, so without an engine nothing further
        // happens.
        if (isPaySuccess) {
            if (this.this$0.isSysCall()) {
                this.this$0.autoAnswer();
            } else if (this.this$0.callEngine != null) {
                this.this$0.setCameraOn(true);
            }
        } else if (this.this$0.callEngine != null) {
            this.this$0.finishCall(HangupReason.NoMoneyFinish, null);
        }
        return Unit.INSTANCE;
    }
}
