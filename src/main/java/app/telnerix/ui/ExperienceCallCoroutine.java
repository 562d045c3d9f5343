/*
 * A hand-built suspend-lambda state machine. On its first run it suspends for 50 ms through delay,
 * and when it resumes it calls startMatching on the fragment it captured. label records progress:
 * 0 means not started and 1 means past the suspension point. Any other value means resume came
 * before invoke, and the coroutine throws IllegalStateException.
 */
package app.telnerix.ui;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.bravitra.RandomMatchScanFragment;

public final class ExperienceCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point that invokeSuspend branches on; it is set to 1 before suspending.
     */
    public int label;
    public final RandomMatchScanFragment $fragment;

    public ExperienceCallCoroutine(RandomMatchScanFragment fragment, Continuation<? super ExperienceCallCoroutine> continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        $fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance with label 0 that carries only the fragment.
        return (Continuation<Unit>) (Continuation) new ExperienceCallCoroutine($fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is only cast and then ignored; the new instance starts with Unit as its
        // initial result.
        return ((ExperienceCallCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            // Rethrows if the incoming result is a failure, for example a cancellation.
            ResultKt.throwOnFailure(obj);
            // Set before suspending so that the resumed call takes the i == 1 branch.
            label = 1;
            // short pause before the fragment starts matching
            if (DelayKt.delay(50L, this) == coroutineSingletons) {
                // Returning the suspended marker tells the caller that the coroutine will be
                // resumed later through this continuation.
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
        }
        // Reached either when delay returned without suspending or after resuming at label 1.
        $fragment.startMatching();
        return Unit.INSTANCE;
    }
}
