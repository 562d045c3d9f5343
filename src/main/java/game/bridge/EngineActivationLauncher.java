/*
 * Coroutine that starts an EngineActivationWorker with async on the bridge's coroutineScope rather
 * than on the caller's scope, and returns the Deferred's value. label is the state-machine step: 0
 * on first entry, and 1 when the coroutine is resumed after await suspended. RequestCoroutine runs
 * this under withTimeoutOrNull.
 */
package game.bridge;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EngineActivationLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameBridge manager;
    public final HashMap<String, Object> params;
    public final String action;
    /**
     * Holds the resume point: 0 before the await, 1 after it.
     */
    public int label;

    public EngineActivationLauncher(GameBridge manager, String action, HashMap<String, Object> params,
                             Continuation<? super EngineActivationLauncher> completion) {
        super(2, (Continuation) completion);
        this.manager = manager;
        this.action = action;
        this.params = params;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EngineActivationLauncher(manager, action, params, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EngineActivationLauncher) (Object) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Starts the worker on the bridge's scope and waits for its result.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = manager.coroutineScope;
                // A null completion is enough here, because async calls invoke, which uses create
                // to make a copy bound to the real continuation.
                EngineActivationWorker worker = new EngineActivationWorker(manager, action, params, null);
                Job job = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, worker);
                // label is set before await, so the resumed call enters case 1 instead of starting
                // the worker again.
                this.label = 1;
                result = ((kotlinx.coroutines.Deferred) job).await(this);
                // If the Deferred has already completed, await returns the value directly and the
                // method returns it without suspending.
                if (result == suspended) return suspended;
                break;
            case 1:
                // On resume, the value is the worker's result; a failure carried in it, such as an
                // exception from the worker, is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
