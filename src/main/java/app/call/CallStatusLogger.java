/*
 * A coroutine body that fetches call history once through the lazily created MissedCallApi. It
 * logs whether the returned Result2 is a Success, along with the failure reason from its
 * TryOutboundCallRsp payload. CallRefreshTask launches it, and create and invoke build a fresh
 * instance for each run. If the fetch suspends, invokeSuspend is entered again later with the
 * fetch result as its argument.
 */
package app.call;

import app.call.missed.RalraTiaHolderG;
import app.call.missed.MissedCallApi;
import app.config13.Logger2;
import app.paging.Result2;
import app.paging.Success;
import app.reporting.LogAppender;
import app.text.StringDecoder;
import notify.TryOutboundCallRsp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 辅助函数：获取通话历史
public final class CallStatusLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch and 1 after it has been started; any other value throws.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallStatusLogger(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallStatusLogger) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // On a resume with label 1 the fetch result arrives as the argument, so execution falls
        // through to the logging code below.
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MissedCallApi api = RalraTiaHolderG.appLazy.getValue();
            // The label is set before the call so that, when fetchCallHistory suspends and later
            // resumes this continuation, the method continues past the fetch instead of issuing it
            // again.
            this.label = 1;
            result = api.fetchCallHistory(this);
            if (result == suspended) {
                return suspended;
            }
        }
        // The cast assumes fetchCallHistory resolves to a Result2.
        Result2 response = (Result2) result;
        String logTag = Logger2.logTag;
        String helperTag = StringDecoder.decode("stemCallHelperSy");
        StringBuilder builder = new StringBuilder().append(StringDecoder.decode("sult:re"));
        // Success is decided by type alone: any other Result2 subtype logs false.
        StringBuilder message = builder.append(response instanceof Success).append(StringDecoder.decode("eason:,r"));
        // A null payload logs a null reason instead of throwing.
        TryOutboundCallRsp rsp = (TryOutboundCallRsp) response.getValue();
        LogAppender.appendAndReport(message, rsp != null ? rsp.getFailed_reason() : null, helperTag);
        return Unit.INSTANCE;
    }

    public CallStatusLogger() {
        super(0);
        throw null;
    }

    public CallStatusLogger(int arity, Continuation completion) {
        super(arity, completion);
    }
}
