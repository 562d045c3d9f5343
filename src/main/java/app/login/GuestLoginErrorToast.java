/*
 * Shows a single message as a short toast in a coroutine that never suspends. GuestLoginCoroutine
 * runs it through withContext on the main dispatcher and creates it only with a non-null message.
 * invokeSuspend rethrows a failed input, shows the toast and returns Unit. create copies the
 * message into a new instance for each run.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.config13.ToastUtil;

public final class GuestLoginErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;

    public GuestLoginErrorToast(String message,
                                Continuation<? super GuestLoginErrorToast> continuation) {
        super(2, (Continuation) continuation);
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GuestLoginErrorToast(message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuestLoginErrorToast) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed input is rethrown before any toast is shown.
        ResultKt.throwOnFailure(obj);
        ToastUtil.showShort(message);
        return Unit.INSTANCE;
    }
}
