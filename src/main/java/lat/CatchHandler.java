/*
 * The error handler for the bag flow. Whatever the error, it sets the view model's bag state to
 * Empty, so the UI shows no items instead of failing.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CatchHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BagWearViewModel viewModel;

    public CatchHandler(BagWearViewModel o, Continuation<? super CatchHandler> o0) {
        super(3, (Continuation) o0);
        this.viewModel = o;
    }

    @Override
    public final Object invoke(Object o, Object o0, Object o1) {
        // Ignores the collector and the throwable it receives, and runs a fresh instance at once.
        return new CatchHandler(this.viewModel, (Continuation) o1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The Empty state replaces any earlier Success list.
        this.viewModel.bagState.setValue(BagPropertyResult.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
