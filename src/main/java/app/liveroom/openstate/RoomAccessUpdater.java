/*
 * A coroutine body that collects the view model's currentRoom flow with a RoomAccessCollector, so
 * canJoinState follows every room value for as long as collection runs. invoke builds a fresh
 * instance through create and starts it at label 0. invokeSuspend is a two-state machine: label 0
 * starts collection, and label 1 is entered only when the suspended collect resumes.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoomAccessUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LiveRoomViewModel viewModel;

    public RoomAccessUpdater(Continuation continuation, LiveRoomViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance with its own label, so one run's state machine never
        // shares progress with another.
        return (Continuation<Unit>) (Continuation) new RoomAccessUpdater(completion, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument only passes through create, and the body starts with Unit as its
        // initial result.
        return ((RoomAccessUpdater) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Flow roomFlow = this.viewModel.currentRoom;
                RoomAccessCollector collector = new RoomAccessCollector<>(this.viewModel);
                // The label is set to 1 before collecting, so a resume after suspension finishes
                // in case 1 and does not start a second collection.
                this.label = 1;
                if (roomFlow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure the collection ended with. A normal end of the flow falls
                // through to Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }

        return Unit.INSTANCE;
    }
}
