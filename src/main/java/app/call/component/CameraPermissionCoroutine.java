/*
 * Coroutine that first awaits a camera-permission gate and then waits a random delay. It then
 * checks whether the activity holds the camera permission and, if not, sends a type-11 call
 * message for the current call through CallMessageHelper. label tracks three resume points: 0 for
 * the first run, 1 after the gate check suspends and 2 after the delay. The host CallCoverFragment
 * supplies the call details and the context for the message text, and an IncomingMessageHandler
 * for the host is passed as the callback.
 */
package app.call.component;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.config13.Logger2;

import app.flags.StringAppender;

import app.follow5.PermissionGates;

import app.finish.CallState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import api.appfeature.CouponDetail;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;

import app.locale.CallMessageHelper;

import app.permission.PermissionHelper;

import kotlin.random.Random;

import textcodec.StringDecoder;

import helpers.StringMatcher;

public final class CameraPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the gate check, 1 while awaiting checkCameraPermission, 2 while awaiting the delay.
     * Any other value throws.
     */
    public int label;
    public final FragmentActivity activity;
    public final CallCoverFragment host;

    public CameraPermissionCoroutine(FragmentActivity activity, CallCoverFragment fragment, Continuation<? super CameraPermissionCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.host = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CameraPermissionCoroutine(activity, host, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CameraPermissionCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Breaking out of this labeled block skips both the gate check and the delay and goes
        // straight to the permission test. That is where a resume at label 2 must continue.
        delayed: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        String tail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(tail);
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                    break delayed;
                }
                // Resumed at label 1, result now holds the Boolean from checkCameraPermission and
                // falls through to the test below.
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                ConcurrentHashMap<String, CouponDetail> cache = PermissionGates.INSTANCE.getCache();
                this.label = 1;
                // If the call returns without suspending, result already holds the Boolean. The
                // same test below therefore serves both the direct path and the resumed path.
                result = PermissionGates.checkCameraPermission(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // A false gate ends the coroutine with no delay and no message.
            if (!(Boolean) result) {
                return Unit.INSTANCE;
            }

            // Waits a random 5 to 15 seconds before checking the permission
            long delay = Random.Default.nextLong(5000L, 15000L);
            String tag = Logger2.defaultTag;
            String head = "erVideoCallComponentUs".substring(0, 20);
            // The last two characters of the 22-character literal go in front of the first twenty
            // to form the log tag.
            String logTag = "erVideoCallComponentUs".substring(20, 22).concat(head);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("nd open camera msg delay start se", 31, 33, "nd open camera msg delay start se".substring(0, 31),
                    builder);
            // The chosen delay is appended in milliseconds; for example, a draw of 7342 is logged
            // as 7342.
            Logger2.logDebug(logTag, builder.append(delay).toString());
            // Set before suspending so that the resume lands on label 2 and does not repeat the
            // gate check.
            this.label = 2;
            if (DelayKt.delay(delay, this) == suspended) {
                return suspended;
            }
        }

        String tag = Logger2.defaultTag;
        // Builds a one-element permission array from three literals through StringMatcher and
        // StringDecoder.
        String[] permissions = {StringMatcher.resolve("nd open camera msg delay endse", StringDecoder.decode("erVideoCallComponentUs"),
                "droid.permission.CAMERAan")};
        // If the permission is already held when the delay ends, nothing is sent.
        if (PermissionHelper.hasPermissions(activity, permissions)) {
            return Unit.INSTANCE;
        }

        CallCoverFragment host = this.host;
        CallState callState = host.getCallState();
        // A missing call state gives a null userId and channelName, and the message is still sent
        // with them.
        String userId = callState != null ? callState.userId : null;
        String channelName = callState != null ? callState.channelName : null;
        // With no activity the text falls back to an empty string, so sendCallMessage is never
        // given a null text.
        Context context = host.activity;
        String string;
        if (context != null) {
            string = context.getString(jalsazo.camvideo.live.R.string.mz4);
        } else {
            string = null;
        }
        String text = string == null ? "" : string;
        CallState callState2 = host.getCallState();
        // extraInfo and the boxed startTime are both null when there is no call state.
        CallMessageHelper.INSTANCE.sendCallMessage(11, userId, channelName, text, callState2 != null ? callState2.extraInfo : null,
                callState2 != null ? Long.valueOf(callState2.startTime) : null, (Function2) new IncomingMessageHandler(host));
        return Unit.INSTANCE;
    }
}
