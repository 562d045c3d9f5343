/*
 * Runs one reflective call to a captured Method as a two-parameter Kotlin suspend lambda, and
 * prints the call's exceptions instead of letting them out. invoke builds a fresh copy through
 * create and runs its invokeSuspend at once; the result is Unit without suspending, whether the
 * call succeeds or fails.
 */
package app.rtc.events;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodInvokeCoroutine5 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Method $method;
    public final Object $obj;
    public final Object[] $args;

    public MethodInvokeCoroutine5(Method $method, Object $obj, Object[] $args, Continuation<? super MethodInvokeCoroutine5> completion) {
        super(2, (Continuation) completion);
        this.$method = $method;
        this.$obj = $obj;
        this.$args = $args;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Object obj = this.$obj;
        Object[] objArr = this.$args;
        return (Continuation<Unit>) (Continuation) new MethodInvokeCoroutine5(this.$method, obj, objArr, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((MethodInvokeCoroutine5) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result leaves through rethrow; a failure of the handler is logged.
        try {
            final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Object[] args = this.$args;
            // A null argument list becomes an empty array, so a no-argument method can still be
            // called.
            if (args == null) {
                args = new Object[0];
            }
            try {
                this.$method.invoke(this.$obj, Arrays.copyOf(args, args.length));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from Method.invoke without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
