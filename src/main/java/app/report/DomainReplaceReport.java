/*
 * Coroutine body that sends one domain-replace report. It holds the six report values, and when
 * the coroutine runs it wraps them in a ReplaceRequestData and passes that to
 * AppUtils.reportBiEvent.
 */
package app.report;

import app.draw.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DomainReplaceReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int level;
    public final String tag;
    public final String subTag;
    public final String source;
    public final Throwable error;
    public final String detail;

    public DomainReplaceReport(int level, String tag, String subTag, String source, Throwable error, String detail, Continuation<? super DomainReplaceReport> completion) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, (Continuation) completion);
        this.level = level;
        this.tag = tag;
        this.subTag = subTag;
        this.source = source;
        this.error = error;
        this.detail = detail;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DomainReplaceReport(level, tag, subTag, source, error, detail, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh copy bound to the given continuation and runs it at once, with Unit as
        // the resume value.
        return ((DomainReplaceReport) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before anything is reported. The body has no
        // suspension point, so it always finishes in one pass and returns Unit.
        ResultKt.throwOnFailure(result);
        AppUtils.reportBiEvent(new ReplaceRequestData(level, tag, subTag, source, error, detail));
        return Unit.INSTANCE;
    }
}
