/*
 * Coroutine body that calls one listener method by reflection with a copy of the arguments,
 * logging instead of rethrowing any exception from the call. dispatchEvent uses it for methods
 * already in its cache.
 */
package app.interview.audio;

import logerror.ErrorLogger;
import app.config13.Logger2;
import textutil.SubstringAppender;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AnnotatedCallSafeInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Method method;
    public final Object receiver;
    public final Object[] args;

    public AnnotatedCallSafeInvoker(Method method, Object obj, Object[] objArr,
            Continuation<? super AnnotatedCallSafeInvoker> continuation) {
        super(2, (Continuation) continuation);
        this.method = method;
        this.receiver = obj;
        this.args = objArr;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnnotatedCallSafeInvoker(this.method, this.receiver, this.args,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnnotatedCallSafeInvoker) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs outside the try, so a failed resume value still propagates instead of being logged.
        ResultKt.throwOnFailure(obj);
        try {
            Method method = this.method;
            Object obj2 = this.receiver;
            Object[] objArr = this.args;
            if (objArr == null) {
                objArr = new Object[0];
            }
            method.invoke(obj2, Arrays.copyOf(objArr, objArr.length));
        } catch (Exception e) {
            String str = Logger2.logTag;
            String tagSuffix = "-AgoraBaseEnginedq".substring(0, 16);
            String tag = "-AgoraBaseEnginedq".substring(16, 18).concat(tagSuffix);
            StringBuilder sb = new StringBuilder();
            SubstringAppender.appendParts("rseAnnotation error=pa", 20, 22, "rseAnnotation error=pa".substring(0, 20),
                    sb);
            ErrorLogger.logError(sb, e, tag);
        }
        // Returns Unit whether or not the call succeeded.
        return Unit.INSTANCE;
    }
}
