/*
 * Coroutine lambda that captures details of a sorting failure and sends them once as a
 * SortFailedEvent through ReportManager. It never suspends, so a single invokeSuspend call
 * finishes the work.
 */
package app.alraro;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.belralia.ReportManager;

public final class SortEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {

        public final String source;
        public final Throwable error;
        public final String detail;
        public final Long timeMillis;

        /**
         * Arity 2 matches invoke's (scope, continuation) pair. The four values are kept so that
         * create can copy them.
         */
        public SortEventLogger(String str, Throwable th, String str2, Long l, Continuation<? super SortEventLogger> continuation) {
            super(2, (Continuation) continuation);
            source = str;
            error = th;
            detail = str2;
            timeMillis = l;
        }


        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);

            // Note the argument order here, which differs from this class's own constructor: time
            // first, then source, detail and error.
            ReportManager.send(new SortFailedEvent(timeMillis, source, detail, error));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new SortEventLogger(source, error, detail, timeMillis, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SortEventLogger) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
