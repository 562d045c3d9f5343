/*
 * Coroutine body that reports error -7 once to a StatusCallback. The message joins Cocos2dxLib's
 * text for -7 with the current engine state's name, read at the moment the body runs. create
 * builds a new instance bound to the same listener, and invoke runs it directly. invokeSuspend
 * never suspends and returns Unit.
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

public final class ReportStatus7Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusCallback listener;

    public ReportStatus7Coroutine(StatusCallback listener, Continuation<? super ReportStatus7Coroutine> completion) {
        super(2, (Continuation) completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportStatus7Coroutine(listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportStatus7Coroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a listener is set, report status -7 with its message + "->" + engine state name.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the listener is not called in that case.
        ResultKt.throwOnFailure(result);
        StatusCallback l = listener;
        if (l != null) {
            String msg = Cocos2dxLib.getStatusMsg(-7);
            StringBuilder sb = new StringBuilder();
            sb.append(msg);
            sb.append("->");
            // name() gives the enum constant's name, so in the LAUNCH state the text ends in
            // ->LAUNCH.
            sb.append(Cocos2dxLib.getEngineState().name());
            l.onError(-7, sb.toString());
        }
        return Unit.INSTANCE;
    }
}
