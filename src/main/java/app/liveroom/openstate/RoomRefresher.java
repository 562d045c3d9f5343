/*
 * A coroutine body that calls the view model's updateDeviceRoomConfig once, passing itself as the
 * continuation. invoke builds a fresh instance through create and starts it at label 0. If the
 * call suspends, the resume enters label 1, which only rethrows a failure. Whatever value the call
 * returns is discarded, and the body ends with Unit.
 */
package app.liveroom.openstate;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoomRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LiveRoomViewModel viewModel;

    public RoomRefresher(Continuation continuation, LiveRoomViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance, so its label starts at 0 and no state is shared with
        // earlier runs.
        return (Continuation<Unit>) (Continuation) new RoomRefresher(completion, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomRefresher) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label becomes 1 before the call, so a resume after suspension completes
                // instead of updating a second time.
                this.label = 1;
                result = this.viewModel.updateDeviceRoomConfig(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure that updateDeviceRoomConfig resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }

        return Unit.INSTANCE;
    }
}
