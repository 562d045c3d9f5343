/*
 * Collects the private room view model's shared event flow into a RoomEventCollector bound to the
 * fragment, for as long as the coroutine runs. Any Exception raised while collecting, on the first
 * call or after resuming, is caught. It is logged as an error with its message, and the coroutine
 * then returns Unit normally. CancellationException is also an Exception, so cancelling the job is
 * logged the same way instead of propagating.
 */
package live.room.ui;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.CoroutineScope;
import app.config13.Logger2;
import lat.PrivateRoomViewModel2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flags.StringAppender;

public final class RoomEventCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Step 0 starts collecting. Step 1 is the resume point after collect suspended.
     */
    public int step;
    public final PrivateCallFragment fragment;

    public RoomEventCollectJob(PrivateCallFragment privateCallFragment, Continuation<? super RoomEventCollectJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = privateCallFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new RoomEventCollectJob(this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomEventCollectJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception e;
        switch (this.step) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    PrivateCallFragment privateCallFragment = this.fragment;
                    PrivateRoomViewModel2 privateRoomViewModel2 = privateCallFragment.viewModel;
                    SharedFlow flowEvents = privateRoomViewModel2.events;
                    // A new collector is created for each run and holds the fragment, so every
                    // event reaches the fragment through RoomEventCollector.emit.
                    RoomEventCollector roomEventCollector = new RoomEventCollector<>(privateCallFragment);
                    this.step = 1;
                    if (flowEvents.collect(roomEventCollector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // collecting a shared flow never completes normally
                    throw new KotlinNothingValueException();
                } catch (Exception ex) {
                    e = ex;
                }
                break;
            case 1:
                try {
                    // On resume, a failure result is rethrown here and caught below. A success
                    // result still means collect returned, which is handled as impossible by
                    // throwing.
                    ResultKt.throwOnFailure(obj);
                    throw new KotlinNothingValueException();
                } catch (Exception ex) {
                    e = ex;
                }
                break;
            default:
                // the message is stored rotated: its last two characters belong in front
                String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                throw new IllegalStateException(message);
        }
        // Reached only after an exception was caught, so e is always assigned here. A null message
        // is appended as "null".
        String tag = PrivateCallFragment.TAG;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("obal event send fail e:gl", 23, 25, "obal event send fail e:gl".substring(0, 23), builder);
        Logger2.logError(tag, builder.append(e.getMessage()).toString());
        return Unit.INSTANCE;
    }
}
