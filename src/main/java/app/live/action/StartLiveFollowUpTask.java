/*
 * Coroutine body that stops the RtcStatsReporter timer and finishes without suspending.
 * StartLiveWithConfigTask runs it on the main dispatcher through withContext when the started room
 * is neither isNormalRoom nor isEvbeRo.
 */
package app.live.action;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import app.live.ui2.RtcStatsReporter;

public final class StartLiveFollowUpTask extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartLiveFollowUpTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLiveFollowUpTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed input before the timer is touched; invoke always passes
        // Unit, so the body normally runs straight through.
        ResultKt.throwOnFailure(obj);
        RtcStatsReporter.stopTimer();
        return Unit.INSTANCE;
    }

    public StartLiveFollowUpTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
