/*
 * Collects online-status codes and logs each one; only for LOGINED does it ask the EventSource to
 * report a user-login event. The result of that request is logged at debug level on success, and
 * at error level on failure unless the failure is a cancellation. emit forwards to handleStatus, a
 * suspending state machine whose EmitContinuation keeps the label and the resumed result. This
 * lets a suspended requestEvents call resume inside the same method.
 */
package max;

import app.flags.StringAppender;

import com.netease.nimlib.sdk.StatusCode;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.placeholder2.EmptyHolder;
import app.event.EventType;
import report.LoginEvent;

import app.paging.Result2;
import app.paging.Success;
import app.paging.Failure;

import app.ralratia.holder.EventSource;

import app.config13.Logger2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoginStateEmitter implements FlowCollector {
    public final EventSource $source;

    public LoginStateEmitter(EventSource eventSource) {
        this.$source = eventSource;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return handleStatus((StatusCode) obj, continuation);
    }

    /**
     * code is read only on the first pass; on resumption it is null and the value comes from the
     * continuation's saved result instead.
     */
    public final Object handleStatus(StatusCode code, Continuation<? super Unit> continuation) {
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks this as a resumption, so handleStatus reuses this
                // continuation instead of wrapping it in a new one.
                label |= 0x80000000;
                return LoginStateEmitter.this.handleStatus(null, this);
            }
        }
        EmitContinuation emitContinuation;
        reuse: {
            // A continuation is reused only when it is this method's own type and carries the
            // resumption bit; clearing the bit restores the real state, e.g. 0x80000001 becomes 1.
            if (continuation instanceof EmitContinuation) {
                emitContinuation = (EmitContinuation) (Object) continuation;
                int label = emitContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // Otherwise this is a first call: a new continuation wraps the caller's and starts at
            // label 0 with a null result.
            emitContinuation = new EmitContinuation(continuation);
        }
        Object obj = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = emitContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            String tag = "mStateNi".substring(6, 8).concat("mStateNi".substring(0, 6));
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSwapped("line status on", 12, 14, "line status on".substring(0, 12), builder);
            Logger2.logInfo(tag, builder.append(code).toString());
            // Every status other than LOGINED is only logged, and no event is requested.
            if (code != StatusCode.LOGINED) {
                return Unit.INSTANCE;
            }
            LoginEvent loginEvent = new LoginEvent(EventType.EVENT_TYPE_USER_LOGIN);
            // The label is set before the call so that, if requestEvents suspends, the resumption
            // skips straight to handling its result.
            emitContinuation.label = 1;
            obj = this.$source.requestEvents(loginEvent, emitContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached either directly or on resumption with the resumed value; a result that is
        // neither Success nor Failure is ignored.
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            EmptyHolder emptyHolder = (EmptyHolder) ((Success) result2).value;
            String tag = "mReportNi".substring(7, 9).concat("mReportNi".substring(0, 7));
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSwapped("ent success ev", 12, 14, "ent success ev".substring(0, 12), builder);
            Logger2.logDebug(tag, builder.append(emptyHolder).toString());
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Cancellations are skipped so that only reporting errors reach the error log.
            if (!(th instanceof CancellationException)) {
                String tag = "mReportNi".substring(7, 9).concat("mReportNi".substring(0, 7));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSwapped("ent failure ev", 12, 14, "ent failure ev".substring(0, 12), builder);
                Logger2.logError(tag, builder.append(th).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
