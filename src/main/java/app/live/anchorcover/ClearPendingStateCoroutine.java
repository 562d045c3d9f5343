/*
 * Resets a live room's pending state on the controller it holds. It sets the view model's
 * isGameReady flag to false, posts event 4122 on the event bus and calls showAnchorLeave(false) on
 * the controller. The body has no suspension point, so invokeSuspend finishes in one call and
 * returns Unit.
 */
package app.live.anchorcover;

import app.bus.EventBus;
import live.party.ParamTag;
import lat.LiveRoomViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda of arity two; host is the controller whose view model and UI it changes.
 */
public final class ClearPendingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomController2 host;

    public ClearPendingStateCoroutine(LiveRoomController2 controller2, Continuation<? super ClearPendingStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = controller2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same controller; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new ClearPendingStateCoroutine(host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Launch entry: creates a bound copy and runs its body with Unit as the first result.
        return ((ClearPendingStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        LiveRoomController2 controller2 = host;
        LiveRoomViewModel liveRoomViewModel = controller2.getViewModel();
        // The loading cover (isGameReady, which the room's cover controllers show loading on) is cleared.
        (liveRoomViewModel == null ? null : liveRoomViewModel).isGameReady().setValue(Boolean.FALSE);
        String tag = LiveRoomController2.TAG;
        // The event is posted with code 4122 and a null payload after the readiness flag has been
        // cleared.
        EventBus.post(new ParamTag(4122, null));
        controller2.showAnchorLeave(false);
        return Unit.INSTANCE;
    }
}
