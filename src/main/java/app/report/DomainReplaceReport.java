package app.report;

import app.draw.EventTracker;

import h0J.lb_2;

import h7T.u8;

import hM9.eL_2;
import hM9.jm;

import hSE.d1_2;

import hVX.cn_2;

/**
 * Coroutine body launched by ErrorReporter. It sends one ReplaceRequestData event and then
 * completes.
 */
public final class DomainReplaceReport extends cn_2 implements lb_2 {
    public final int level;
    public final String tag;
    public final String subTag;
    public final String source;
    public final Throwable error;
    public final String detail;

    public DomainReplaceReport(int level, String tag, String subTag, String source, Throwable error, String detail, d1_2<? super DomainReplaceReport> completion) {
        // Passing 2 declares the arity for the two-argument invoke: scope and continuation.
        super(2, (d1_2) completion);
        this.level = level;
        this.tag = tag;
        this.subTag = subTag;
        this.source = source;
        this.error = error;
        this.detail = detail;
    }

    @Override
    public final d1_2<jm> create(Object value, d1_2<?> completion) {
        // Each launch gets a fresh copy holding the same report fields and the new continuation.
        return (d1_2<jm>) (d1_2) new DomainReplaceReport(level, tag, subTag, source, error, detail, (d1_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DomainReplaceReport) (Object) create((u8) scope, (d1_2) continuation)).invokeSuspend(jm.g);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any event is sent.
        eL_2.g(result);
        EventTracker.reportBiEvent(new ReplaceRequestData(level, tag, subTag, source, error, detail));
        return jm.g;
    }
}
