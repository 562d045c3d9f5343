/*
 * Coroutine body that builds a ConfigFailureEvent from captured values and hands it to
 * AppUtils.reportBiEvent once, then completes with Unit without suspending.
 */
package app.config6;

import app.draw.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigFailureReport extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String $name;
    public final Throwable $err;
    public final String $msg;
    public final Long $startTime;

    /**
     * Arity 2 matches invoke(scope, continuation); create copies every captured value into each
     * new instance.
     */
    public ConfigFailureReport(String $name, Throwable $err, String $msg, Long $startTime, Continuation<? super ConfigFailureReport> $completion) {
        super(2, (Continuation) $completion);
        this.$name = $name;
        this.$err = $err;
        this.$msg = $msg;
        this.$startTime = $startTime;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ConfigFailureReport(this.$name, this.$err, this.$msg, this.$startTime, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConfigFailureReport) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, which skips the report.
        ResultKt.throwOnFailure($result);
        // The argument order differs from the field order: $startTime becomes the event's
        // duration, $msg its source and $err its error, so a null $err or $startTime yields the
        // event's empty fallbacks.
        AppUtils.reportBiEvent(new ConfigFailureEvent(this.$startTime, this.$name, this.$msg, this.$err));
        return Unit.INSTANCE;
    }
}
