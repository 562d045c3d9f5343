/*
 * Coroutine body that invokes the stored method reflectively on receiver with args when launched.
 * invoke constructs a fresh instance via create and runs invokeSuspend straight away, so the
 * reflective call happens inside invoke; whatever the method returns is dropped in favour of Unit.
 */
package app.rtc.events;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReflectInvokerD extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Method method;
    public final Object receiver;
    public final Object[] args;

    public ReflectInvokerD(Method m, Object receiver, Object[] args, Continuation<? super ReflectInvokerD> completion) {
        super(2, (Continuation) completion);
        this.method = m;
        this.receiver = receiver;
        this.args = args;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Same method, receiver and args as this instance; only the completion continuation is
        // replaced.
        return (Continuation) new ReflectInvokerD(this.method, this.receiver, this.args, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReflectInvokerD) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            ResultKt.throwOnFailure(value);
            Method m = this.method;
            Object obj = this.receiver;
            Object[] args = this.args;

            // Null args is replaced by an empty array, and Arrays.copyOf passes the callee a new
            // array of the same length.
            if (args == null) {
                args = new Object[0];
            }
            m.invoke(obj, Arrays.copyOf(args, args.length));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A callee exception reaches here wrapped in InvocationTargetException and is rethrown
            // in that form.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
