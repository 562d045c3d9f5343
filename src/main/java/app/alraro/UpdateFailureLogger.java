/*
 * Coroutine lambda that reports the outcome of a config update. With no error it logs success at
 * info level together with the current ConfigRepository config. With an error it logs the result
 * text and the stack trace at error level. Both paths then send a FetchFailedEvent carrying the
 * same four captured values, so a report is sent even on success.
 */
package app.alraro;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ExceptionsKt;

import app.filter.AppLog;
import app.belralia.ReportManager;

public final class UpdateFailureLogger extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Throwable $error;
        public final String $detail;
        public final long $timeMillis;
        public final String $result;


        /**
         * The captured values are stored in these fields so that create can rebuild an identical
         * instance for each start.
         */
        public UpdateFailureLogger(String str, long j, Throwable th, String str2, Continuation<? super UpdateFailureLogger> continuation) {
            super(2, (Continuation) continuation);
            $result = str;
            $timeMillis = j;
            $error = th;
            $detail = str2;
        }


        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);

            String str = $result;
            long j = $timeMillis;
            Throwable th = $error;
            String str2 = $detail;
            // A null error is the only success signal; the result text is used only in the error
            // message.
            if (th == null) {
                AppLog.logInfo("Re" + "moteConfigManager", "up" + "date success " + ConfigRepository.INSTANCE.getConfig());
            } else {
                StringBuilder sb = new StringBuilder("up");
                sb.append("date ");
                sb.append(str);
                sb.append(" ");
                sb.append(ExceptionsKt.stackTraceToString(th));
                AppLog.logError("Re" + "moteConfigManager", sb.toString());
            }
            // Runs on both paths, so success and failure each produce one report.
            ReportManager.send(new FetchFailedEvent(str, j, th, str2));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            // The scope argument is not kept. The new instance differs only in its continuation.
            return new UpdateFailureLogger($result, $timeMillis, $error, $detail, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((UpdateFailureLogger) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
