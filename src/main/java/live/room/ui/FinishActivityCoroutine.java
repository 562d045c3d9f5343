/*
 * Runs as a coroutine that posts room event 4132 with TRUE on the bus, waits 10 ms, and then
 * finishes the controller's activity. It is a resumable state machine. Step 0 posts the event and
 * starts the delay. If the delay suspends, the coroutine is later resumed at step 1, which skips
 * the post and goes straight to finishing. create builds a fresh instance for each launch, so
 * every run starts at step 0.
 */
package live.room.ui;

import android.app.Activity;

import app.bus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import live.party.ParamTag;
import liveroom.controller.BaseRoomController;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. Any value other than 0 or 1 reaches the default branch
     * and throws.
     */
    public int step;
    public final BaseRoomController fragment;

    public FinishActivityCoroutine(BaseRoomController baseCallFragment, Continuation<? super FinishActivityCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = baseCallFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FinishActivityCoroutine(this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.step) {
            case 0:
                ResultKt.throwOnFailure(obj);
                EventBus.post(new ParamTag(4132, Boolean.TRUE));
                this.step = 1;
                // If the delay completes without suspending, control breaks out of the switch and
                // the activity is finished within the same call.
                if (DelayKt.delay(10L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // the message is stored rotated: its last two characters belong in front
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
        }
        // Both steps end here, so each run finishes the activity once, unless the resume result
        // carries a failure, which throwOnFailure rethrows first.
        Activity activity = this.fragment.activity;
        activity.finish();
        return Unit.INSTANCE;
    }
}
