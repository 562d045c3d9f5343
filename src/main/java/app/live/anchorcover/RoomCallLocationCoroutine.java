/*
 * Suspending job that waits 500 ms and then reads the host's task view position on screen. If
 * either coordinate is positive, it publishes tag 4186 on the event bus with a short label and the
 * x and y values. It runs as a two-state machine: state 0 starts the delay, and state 1 resumes
 * after it and goes straight to the position read.
 */
package app.live.anchorcover;

import android.view.View;

import app.bus.EventBus;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import live.party.ParamTag;

public final class RoomCallLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final AnchorTaskCard host;

    public RoomCallLocationCoroutine(AnchorTaskCard host, Continuation<? super RoomCallLocationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomCallLocationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The state is set before the delay so that resuming after it skips to the position
            // read.
            this.state = 1;
            if (DelayKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The array stays {0, 0} when the host has no task view, and the check below then skips
        // publishing.
        int[] iArr = {0, 0};
        View view = this.host.getTaskView();
        if (view != null) {
            view.getLocationOnScreen(iArr);
        }
        // Only the origin is filtered out; a position of (0, 120) is still published, because one
        // positive coordinate is enough.
        if (iArr[0] > 0 || iArr[1] > 0) {
            String s = "skta".substring(0, 2);
            String s1 = "skta".substring(2, 4).concat(s);
            Integer x = new Integer(iArr[0]);
            Integer y = new Integer(iArr[1]);
            Triple triple = new Triple<>(s1, x, y);
            EventBus.publish(new ParamTag(4186, triple));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same host, starting at state 0.
        return (Continuation<Unit>) (Continuation) new RoomCallLocationCoroutine(this.host, (Continuation) continuation);
    }
}
