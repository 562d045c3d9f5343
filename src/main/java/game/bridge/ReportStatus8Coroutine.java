/*
 * Coroutine body that reports error -8 once to a StatusCallback, with the message Cocos2dxLib
 * gives for that code, and skips the report when the listener is null. create makes a fresh
 * instance sharing the listener, and invoke runs its invokeSuspend right away. That method has no
 * suspension point and returns Unit after one pass.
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

public final class ReportStatus8Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusCallback listener;

    public ReportStatus8Coroutine(StatusCallback listener, Continuation<? super ReportStatus8Coroutine> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportStatus8Coroutine(listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportStatus8Coroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a listener is set, report status -8 with its message.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown before anything is reported.
        ResultKt.throwOnFailure(result);
        StatusCallback l = this.listener;
        if (l != null) {
            l.onError(-8, Cocos2dxLib.getStatusMsg(-8));
        }
        return Unit.INSTANCE;
    }
}
