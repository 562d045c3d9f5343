/*
 * A coroutine body that waits 500 ms and then ends the process with System.exit(0). invokeSuspend
 * is a two-step state machine keyed on label. At 0 it starts the delay and returns
 * COROUTINE_SUSPENDED if the delay suspends. At 1 it resumes after the delay. Both steps then
 * reach the exit.
 */
package app.debug;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExitJvmCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExitJvmCoroutine(2, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExitJvmCoroutine) (Object) create((CoroutineScope) obj, (Continuation<Object>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // label is set to 1 before the delay, so when the delay resumes this method it goes
            // straight on to the exit.
            if (DelayKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state != 1) {
            // Any label other than 0 or 1 is rejected. The message is built from the literal's
            // last two characters (45 to 47) followed by its first 45.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        System.exit(0);
        // Runs only if System.exit returns. The throw means the method never falls through without
        // a value.
        throw new RuntimeException("stem.exit returned normally, while it was supposed to halt JVM.Sy".substring(65 - 2 % 65, 65) + "stem.exit returned normally, while it was supposed to halt JVM.Sy".substring(0, 65 - 2 % 65));
    }

    public ExitJvmCoroutine() {
        super(0);
        // This constructor always throws, so instances have to come from the two-argument
        // constructor, which is the one create uses.
        throw null;
    }

    public ExitJvmCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
