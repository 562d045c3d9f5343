/*
 * Waits for the first response envelope from a flow of SubmitAudioRsp results and reports it as a
 * Success holding Unit, plus the envelope's seqId and headers. If any step throws, it returns
 * whatever TagValidator.toFailure builds instead. JaldeZaRepository.startCall runs it with
 * withContext on the IO dispatcher. invoke builds a fresh copy through create, and invokeSuspend
 * then steps through a two-state label machine around the single suspension inside FlowKt.first.
 */
package app.jaldeza;

import flags.ActivityChecks;

import app.immsg.template.SubmitAudioRsp;

import validation.TagValidator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CallAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 and is set to 1 just before suspending, so a resume lands on the stored-result
     * branch; any other value reaches the default branch.
     */
    public int label;

    public final Flow flow;

    public CallAwaiter(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        // Every run gets its own instance that shares the same flow, so each run starts again at
        // label 0.
        return (Continuation<kotlin.Unit>) (Continuation) new CallAwaiter(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never kept, and the body starts with Unit as its first
        // result.
        return ((CallAwaiter) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object last;
        Exception failure;
        attempt: {
            switch (label) {
                case 0:
                    // This sits outside the try, so a failed result handed in on first entry is
                    // rethrown to the caller rather than turned into a failure value.
                    ResultKt.throwOnFailure(result);

                    try {
                        Flow flow = this.flow;

                        this.label = 1;
                        // Returns the element directly when no suspension is needed; an empty flow
                        // makes first throw NoSuchElementException, which ends as a failure value.
                        last = FlowKt.first(flow, this);
                        if (last == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (Exception e) {
                        failure = e;
                        break attempt;
                    }
                case 1:
                    try {
                        // On resume the awaited element arrives in result; a failed result here is
                        // caught and handled like any other error.
                        ResultKt.throwOnFailure(result);

                        last = result;
                        break;
                    } catch (Exception e) {
                        failure = e;
                        break attempt;
                    }
                default:
                    // Because % binds tighter than -, split is 47 - 2 = 45, so the message is the
                    // text's last two characters placed before its first 45.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
            }
            try {
                ResponseEnvelope response = (ResponseEnvelope) last;
                // The cast checks the body's type: a non-null body of another type throws
                // ClassCastException, which is caught into a failure.
                SubmitAudioRsp rsp = (SubmitAudioRsp) response.body;

                // Map result object
                kotlin.Unit mappedRsp = kotlin.Unit.INSTANCE;
                long seqId = response.seqId;
                Map headers = response.headers;
                return new Success(mappedRsp, seqId, headers);
            } catch (Exception e) {
                failure = e;
            }
        }
        // Builds the failure result from the caught exception.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String joined = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int cut = 6 - 2 % 6;
        ActivityChecks.appendSplit("ror=er", cut, 6, "ror=er".substring(0, cut), builder);
        return TagValidator.toFailure(builder, failure, joined, failure);
    }
}
