/*
 * Coroutine body that calls one listener method by reflection with a copy of the given arguments
 * and lets any failure escape the coroutine unchanged. dispatchEvent launches it for a method it
 * has just found by scanning.
 */
package app.interview.audio;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AnnotatedCallInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Method method;
    public final Object receiver;
    /**
     * Arguments for the call; null is treated as an empty argument list.
     */
    public final Object[] args;

    public AnnotatedCallInvoker(Method method, Object obj, Object[] objArr,
            Continuation<? super AnnotatedCallInvoker> continuation) {
        super(2, (Continuation) continuation);
        this.method = method;
        this.receiver = obj;
        this.args = objArr;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnnotatedCallInvoker(this.method, this.receiver, this.args,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnnotatedCallInvoker) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Object[] objArr = this.args;
            if (objArr == null) {
                objArr = new Object[0];
            }
            // The method receives a copy, so a listener that alters its array cannot change the
            // one held here.
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            this.method.invoke(this.receiver, copy);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes reflection failures on unwrapped
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
