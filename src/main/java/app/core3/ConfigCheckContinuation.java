/*
 * Coroutine body that stops the given Lifecycle when the device provider's subtitle is non-empty.
 * invoke builds a fresh instance through create, bound to the same Lifecycle, and runs
 * invokeSuspend. invokeSuspend has no suspension point, so the body always finishes in one pass.
 */
package app.core3;

import app.callreport.DeviceIdHelper;
import app.lifecycle4.Lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ConfigCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lifecycle holder;

    public ConfigCheckContinuation(Lifecycle homeLifecycle, Continuation<? super ConfigCheckContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.holder = homeLifecycle;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new ConfigCheckContinuation(this.holder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p2, Object continuation) {
        return ((ConfigCheckContinuation) (Object) create((CoroutineScope) p2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        // An empty subtitle leaves the lifecycle running.
        if (DeviceIdHelper.getDeviceProvider().getSubtitle().length() > 0) {
            this.holder.stop();
        }
        return Unit.INSTANCE;
    }
}
