/*
 * A coroutine body that waits 300 ms and then sends an initial VideoCanvasConfig event to its
 * RtcController through the suspending sendEvent. The label field tracks progress: 0 before the
 * delay, 1 after it, and 2 while sendEvent is pending.
 */
package app.rtc;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitRtcCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final RtcController owner;

    public InitRtcCoroutine(RtcController rtcController, Continuation<? super InitRtcCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = rtcController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance with label 0; only the controller is shared.
        return (Continuation<Unit>) (Continuation) new InitRtcCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitRtcCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Label 2 means sendEvent has completed, so only its result is checked before
            // returning Unit.
            if (label != 1) {
                if (label != 2) {
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + substring));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Label 1 means the delay has finished, so execution falls through to build and send
            // the event.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String substring = "c_initrt".substring(0, 6);
        // Mask 62 sets bits 2, 4, 8 and 16, so uid, container, renderLocal and renderMode all take
        // their defaults (0, null, false, 0); the channel name is joined from two substrings.
        VideoCanvasConfig videoCanvasConfig = new VideoCanvasConfig("c_initrt".substring(6, 8) + substring, 0, null, false, 0, 62);
        RtcController rtcController = this.owner;
        // Label 2 is stored before the call, so a suspended sendEvent resumes in the branch that
        // just returns Unit.
        this.label = 2;
        return rtcController.sendEvent(videoCanvasConfig, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
