/*
 * Coroutine body that logs the outcome of a domain fetch and reports it. On success it logs
 * DomainFetcher's current domain list at info level; on failure it logs the name with the error's
 * stack trace at error level. In both cases it then sends a ConfigFetchEvent through
 * AppUtils.reportBiEvent. It runs once without suspending.
 */
package app.config6;

import app.draw.AppUtils;
import app.log.LogFactory;
import kotlin.ExceptionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigUpdateReport extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String $name;
    public final long $duration;
    public final Throwable $err;
    public final String $msg;

    /**
     * $err decides the branch, with null meaning success; $duration and $msg go to the event as
     * its duration and source.
     */
    public ConfigUpdateReport(String $name, long $duration, Throwable $err, String $msg, Continuation<? super ConfigUpdateReport> $completion) {
        super(2, (Continuation) $completion);
        this.$name = $name;
        this.$duration = $duration;
        this.$err = $err;
        this.$msg = $msg;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ConfigUpdateReport(this.$name, this.$duration, this.$err, this.$msg, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConfigUpdateReport) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        DomainFetcher.INSTANCE.getClass();
        if (this.$err == null) {
            LogFactory.get().i("Re".concat("moteConfigManager"), "up".concat("date success ") + DomainFetcher.currentDomains);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("up");
            stringBuilder.append("date ");
            stringBuilder.append(this.$name);
            stringBuilder.append(" ");
            // The whole stack trace goes into the message, so the log entry spans several lines.
            stringBuilder.append(ExceptionsKt.stackTraceToString(this.$err));
            LogFactory.get().e("Re".concat("moteConfigManager"), stringBuilder.toString());
        }
        // The report is sent after logging in both branches, so an exception thrown while logging
        // would skip it.
        AppUtils.reportBiEvent(new ConfigFetchEvent(this.$name, this.$duration, this.$err, this.$msg));
        return Unit.INSTANCE;
    }
}
