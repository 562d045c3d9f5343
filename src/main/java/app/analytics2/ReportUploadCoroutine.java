/*
 * A Kotlin suspend lambda that, when run, reports one statistics event whose extra map holds a
 * single entry carrying the stored value. create makes a fresh instance bound to a new
 * continuation, and invoke runs that copy's invokeSuspend directly. invokeSuspend never suspends;
 * it returns Unit once the report is sent.
 */
package app.analytics2;

import app.core2.AppContext;

import app.report3.StatConfig;


import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/**
 * Coroutine body that sends one statistics event carrying the given value.
 */
public final class ReportUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String value;

    public ReportUploadCoroutine(final String value, final Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    ;

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // Each start gets a new instance carrying the same value, so runs keep separate coroutine
        // state.
        return (Continuation<Unit>) (Continuation) new ReportUploadCoroutine(this.value, completion);
    }

    ;

    @Override
    public final Object invoke(final Object value, final Object value2) {
        return ((ReportUploadCoroutine) (Object) this.create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    ;

    @Override
    public final Object invokeSuspend(final Object value) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result, before any report is
        // built.
        ResultKt.throwOnFailure(value);
        final StatConfig config = AppContext.getInstance().config;
        final String s = "at_qualityst".substring(0, 10);
        // The event name here and the key below are both formed by moving each literal's trailing
        // characters to its front.
        final String eventName = "at_qualityst".substring(10, 12).concat(s);
        final Pair[] pairs = new Pair[1];
        final String s2 = "glo".substring(0, 1);
        final String key = "glo".substring(1, 3).concat(s2);
        pairs[0] = new Pair<>(key, this.value);
        final HashMap map = MapsKt.hashMapOf(pairs);
        // report
        new ReportParams(eventName).withParams(map).send();
        return Unit.INSTANCE;
    }
}
