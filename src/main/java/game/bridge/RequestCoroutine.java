/*
 * Runs an EngineActivationLauncher under withTimeoutOrNull with timeoutMillis, so the reply must
 * arrive within that time or the result is null. A non-null result is cast to CallBackEntity and
 * passed to the callback. A null result produces a CallBackEntity with code -1, a timeout message,
 * the gameId from params and the current time. With a null callback, nothing is reported in either
 * case.
 */
package game.bridge;

import com.jalsazo.lib.game.model.bridge.CallBackEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

import java.util.HashMap;

// Sends an action to the game and reports the answer, or a timeout entity, to the callback.
public final class RequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timeoutMillis;
    public final Function1<CallBackEntity, Unit> callback;
    public final HashMap<String, Object> params;
    public final GameBridge manager;
    public final String action;
    /**
     * Holds the resume point: 0 before the timed wait, 1 after it.
     */
    public int label;

    public RequestCoroutine(long timeoutMillis, Function1<? super CallBackEntity, Unit> callback,
                     HashMap<String, Object> params, GameBridge manager, String action,
                     Continuation<? super RequestCoroutine> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.timeoutMillis = timeoutMillis;
        this.callback = (Function1<CallBackEntity, Unit>) (Function1) callback;
        this.params = params;
        this.manager = manager;
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RequestCoroutine(
            timeoutMillis, callback, params, manager, action, (Continuation<? super RequestCoroutine>) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                EngineActivationLauncher launcher = new EngineActivationLauncher(manager, action, params, null);
                // label is set first, so the resumed call reads the result in case 1 and does not
                // start a second launcher.
                this.label = 1;
                // withTimeoutOrNull returns null on timeout instead of throwing. A timeoutMillis
                // of 0 or less makes it return null at once, so the timeout entity is reported
                // without any command being sent.
                result = TimeoutKt.withTimeoutOrNull(timeoutMillis, launcher, this);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The result is whatever the worker's continuation was resumed with; a value of another
        // type would throw ClassCastException here.
        CallBackEntity cb = (CallBackEntity) result;
        if (cb != null) {
            if (callback != null) callback.invoke(cb);
        } else if (callback != null) {
            // No answer within the timeout.
            callback.invoke(new CallBackEntity(-1, "call Game handle timeout.",
                String.valueOf(params.get("gameId")), System.currentTimeMillis(), null));
        }
        return Unit.INSTANCE;
    }
}
