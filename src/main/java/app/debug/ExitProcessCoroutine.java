package app.debug;

import coroutines.CoroutineScope;
import coroutines.CoroutineDelay;

/**
 * Waits 500 ms, then ends the process with exit code 0. It never returns normally.
 */
public final class ExitProcessCoroutine extends coroutinebase.SuspendLambda implements functions.Function2
{
    public int label;

    @Override
    public final Coroutines.Continuation2<ResultConstants.Unit> create(Object obj, Coroutines.Continuation2<?> continuation) {
        return (Coroutines.Continuation2<ResultConstants.Unit>) (Coroutines.Continuation2) new ExitProcessCoroutine(2, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExitProcessCoroutine) (Object) create((CoroutineScope) obj, (Coroutines.Continuation2<Object>) ((Coroutines.Continuation2) obj2))).invokeSuspend(ResultConstants.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // State 0 starts the delay. State 1 is the resume after it. Any other state is illegal.
        if (state == 0) {
            ResultConstants.ResultKt.throwOnFailure(obj);
            // Set before the delay so the resume goes to the state 1 branch.
            this.label = 1;
            if (CoroutineDelay.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
        } else {
            ResultConstants.ResultKt.throwOnFailure(obj);
        }
        System.exit(0);
        // Reached only if System.exit returns. Throwing here keeps the method from completing with
        // a value.
        throw new RuntimeException("stem.exit returned normally, while it was supposed to halt JVM.Sy".substring(65 - 2 % 65, 65) + "stem.exit returned normally, while it was supposed to halt JVM.Sy".substring(0, 65 - 2 % 65));
    }

    /**
     * The no-argument constructor always throws. Use the two-argument constructor.
     */
    public ExitProcessCoroutine() {
        if (true) {
            throw null;
        }
        super(0);
    }

    public ExitProcessCoroutine(int arity, Coroutines.Continuation2 continuation) {
        super(arity, continuation);
    }
}
