/*
 * Coroutine body launched by CallbackDispatcher.dispatch. It calls dispatchSuspend with a
 * ContinuationCallback that resumes the dispatch caller, and it finishes the caller with null
 * itself when dispatchSuspend reports no handler. State 0 is the first run. State 1 is the
 * resumption after dispatchSuspend suspended, and its Boolean result then arrives as obj.
 */
package app.bridge;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Map<?, ?> params;
    public int state;
    public final CancellableContinuation<Map<?, ?>> continuation;
    public final CallbackDispatcher owner;

    public DispatchCoroutine(CallbackDispatcher callbackDispatcher, String str, Map<?, ?> map, CancellableContinuation<? super Map<?, ?>> cancellableContinuation, Continuation<? super DispatchCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.owner = callbackDispatcher;
        this.key = str;
        this.params = map;
        this.continuation = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each start builds a fresh copy bound to the new completion, sharing the same dispatcher,
        // key, params and caller continuation.
        return (Continuation<Unit>) (Continuation) new DispatchCoroutine(this.owner, this.key, this.params, this.continuation, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws.
        return ((DispatchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object dispatchSuspend;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        CancellableContinuation<Map<?, ?>> cancellableContinuation = this.continuation;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ContinuationCallback continuationCallback = new ContinuationCallback(cancellableContinuation);
            // Set before the call so that a later resume lands in the state 1 branch.
            this.state = 1;
            dispatchSuspend = this.owner.dispatchSuspend(this.key, this.params, continuationCallback, this);
            if (dispatchSuspend == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
        } else {
            ResultKt.throwOnFailure(obj);
            dispatchSuspend = obj;
        }
        // False means no handler was registered for key. True means the callback has already
        // resumed the caller with a map, so nothing more is sent.
        if (!((Boolean) dispatchSuspend).booleanValue()) {
            cancellableContinuation.resumeWith(null);
        }
        return Unit.INSTANCE;
    }
}
