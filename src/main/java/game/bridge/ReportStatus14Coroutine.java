/*
 * Coroutine body that reports error -14 once to a StatusCallback, using the message Cocos2dxLib
 * returns for that code; with a null listener it does nothing. create builds a new instance bound
 * to the same listener, and invoke runs it immediately. invokeSuspend has no suspension point, so
 * it completes in one pass and returns Unit.
 */
package game.bridge;

import app.game.bridge.StatusCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.cocos2dx.lib.Cocos2dxLib;

public final class ReportStatus14Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusCallback listener;

    public ReportStatus14Coroutine(StatusCallback listener, Continuation<? super ReportStatus14Coroutine> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportStatus14Coroutine(listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportStatus14Coroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a listener is set, report status -14 with its message.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the listener is reached.
        ResultKt.throwOnFailure(result);
        StatusCallback l = this.listener;
        if (l != null) {
            l.onError(-14, Cocos2dxLib.getStatusMsg(-14));
        }
        return Unit.INSTANCE;
    }
}
