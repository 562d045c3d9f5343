package app.joint.lpx;

import admin.audit.ListAuditReasonRsp;

import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.FailureLogger;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend block that collects only the first envelope of the audit reason list flow and wraps it
 * as a Success.
 */
public final class FetchFirstSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow<ResponseEnvelope<ListAuditReasonRsp>> flow;
    public int state;

    public FetchFirstSession(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchFirstSession(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every call starts a fresh block, so state always begins at 0.
        return ((FetchFirstSession) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.state;
        Exception error;
        fetch: {
            // State 1 means resumption after FlowKt.first suspended; any other nonzero state is
            // invalid.
            if (i2 != 0) {
                if (i2 != 1) {
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    // A failed resume result is captured and logged instead of propagated.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e2) {
                    error = e2;
                    break fetch;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    Flow source = this.flow;
                    // State is set before the call so a resume after suspension enters the state 1
                    // branch.
                    this.state = 1;
                    obj = FlowKt.first(source, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e3) {
                    error = e3;
                    break fetch;
                }
            }
            try {
                // Body, sequence id and headers of the first envelope are carried into the
                // Success.
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                ListAuditReasonRsp listAuditReasonRsp = (ListAuditReasonRsp) responseEnvelope.body;
                long seqId = responseEnvelope.seqId;
                Map headers = responseEnvelope.headers;
                return new Success<>(listAuditReasonRsp, seqId, headers);
            } catch (Exception e4) {
                error = e4;
            }
        }
        // Any exception from collecting or unwrapping ends here and is returned as a logged
        // failure instead of thrown.
        int tagSplit = 11 - 2 % 11;
        String tagHead = "l-suspendzy".substring(0, tagSplit);
        String tag = "l-suspendzy".substring(tagSplit, 11).concat(tagHead);
        StringBuilder builder = new StringBuilder();
        int split = 6 - 2 % 6;
        StringAppender.appendRotated("ror=er", split, 6, "ror=er".substring(0, split), builder);
        return FailureLogger.logFailure(builder, error, tag, error);
    }
}
