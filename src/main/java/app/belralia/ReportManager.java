/*
 * Sends reports in the background. send wraps the report in a coroutine on the IO dispatcher,
 * which checks isEnabled, logs it, and passes type and params to a SingleResourceFactory from
 * ServiceLocator. Any throwable is caught and logged, so the caller never sees a failure.
 */
package app.belralia;

import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;
import app.codec.StringDecoder;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.filter.AppLog;
import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReportManager {

    /**
     * Static and assigned once in the class initializer below.
     */
    public static SourceFilterConfig settings;

    static {
        settings = new SourceFilterConfig();
    }

    /**
     * Returns right away. The report is captured by the task class and read only when the
     * coroutine runs.
     */
    public static void send(final ReportBase report) {
        // Hand-built suspend lambda: create makes a fresh task, and invoke runs its body directly.
        final class ReportSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public ReportSendTask(Continuation<? super ReportSendTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ReportSendTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((ReportSendTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any report work
                // starts.
                ResultKt.throwOnFailure(result);
                Object outcome;
                try {
                    // For EnabledReport subclasses this is a random draw, so calling isEnabled
                    // twice could give different answers. It is therefore checked once here.
                    if (report.isEnabled()) {
                        AppLog.debug(StringDecoder.decode("ReportManagerBi"), StringDecoder.decode("tion=ac") + report.getType() + StringDecoder.decode(">  -") + report.getParams());
                        String type = report.getType();
                        // The factory lookup is keyed by the report's type. getParams runs again
                        // here, which rebuilds the map for ParamReport subclasses.
                        ReportParams reportParams = ServiceLocator.get(SingleResourceFactory.class).create(type);
                        reportParams.withParams(report.getParams());
                        reportParams.send();
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Catches every throwable from the lookup and send, turning it into a failure
                    // value so the coroutine itself completes normally.
                    outcome = new Result.Failure(th);
                }
                Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (failure != null) {
                    String tag = "ReportManagerBi".substring(0, 13);
                    // The log tag is the last two characters of the literal followed by its first
                    // thirteen.
                    AppLog.error("ReportManagerBi".substring(13, 15).concat(tag), ExceptionsKt.stackTraceToString(failure));
                }
                return Unit.INSTANCE;
            }
        }
        // Each call makes a new scope and keeps no job, so sends cannot be awaited or cancelled
        // and may finish in any order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSendTask(null));
    }

}
