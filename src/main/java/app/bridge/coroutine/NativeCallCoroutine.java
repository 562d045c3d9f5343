/*
 * Suspend lambda that sends a named native call and its parameter map over the WebToMainBridge
 * binder from WebProcessConnection, and links the reply to a CancellableContinuation through
 * MapResultCallback. invokeSuspend is a two-step state machine. State 0 calls
 * NativeCallDispatcher.callNative, which may suspend, and state 1 picks up its result on resume.
 * When callNative reports false, the continuation is resumed with null at once; otherwise the
 * callback is left to resume it.
 */
package app.bridge.coroutine;

import app.bridge.ipc.WebToMainBridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import mainbridge.NativeCallDispatcher;

import java.util.Map;

public final class NativeCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String methodName;

    public final Map<?, ?> params;

    public final CancellableContinuation<Map<?, ?>> continuation;

    /**
     * Holds 0 before the dispatch and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int state;

    public final WebProcessConnection holder;

    public NativeCallCoroutine(WebProcessConnection holder, String methodName, Map<?, ?> params, CancellableContinuation<? super Map<?, ?>> continuation, Continuation<? super NativeCallCoroutine> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.methodName = methodName;
        this.params = params;
        this.continuation = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same captured fields, with state back at
        // 0.
        Continuation<Unit> created = (Continuation) (new NativeCallCoroutine(holder, methodName, params, this.continuation, (Continuation) completion));
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast; the new instance runs its first step immediately.
        return ((NativeCallCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean handled;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                NativeCallDispatcher dispatcher = NativeCallDispatcher.INSTANCE;
                WebToMainBridge bridge = holder.getWebBinder();
                String name = methodName;
                Map<?, ?> callParams = params;
                MapResultCallback callback = new MapResultCallback(continuation);
                // Set before the call so that, if callNative suspends, the later resume enters
                // case 1.
                state = 1;
                result = dispatcher.callNative(bridge, name, callParams, callback, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                String message = "ll to 'resume' before 'invoke' with coroutineca";
                String head = message.substring(0, 45);
                String tail = message.substring(45, 47);
                message = tail.concat(head);
                throw new IllegalStateException(message);
        }

        // Here result is callNative's Boolean, either returned directly or delivered on resume.
        handled = (Boolean) result;
        if (!handled) {
            // An unhandled call resumes the waiting caller with null instead of a map.
            continuation.resumeWith(null);
        }

        return Unit.INSTANCE;
    }
}
