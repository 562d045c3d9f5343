/*
 * Coroutine body that waits for the first envelope from a top-copywriter response flow and turns
 * it into a paging Success holding a TopCopywriterRsp. The caller builds it around a flow and runs
 * it through withContext, which calls invoke, and invoke starts a fresh copy made by create. Label
 * 0 collects the first emission and label 1 resumes with it, after which both fall through to the
 * mapping step. Any exception on the way goes to one shared failure branch, which returns the
 * output of an error builder instead of throwing.
 */
package app.storage5;

import app.chat.Copywriter;
import app.chat.CopywriterType;
import app.chat.TopCopywriterRsp;
import app.im.adapters.TopCopywriter;
import app.im.adapters.TopCopywriterResponse;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * State-machine position: 0 before the flow is collected, 1 when resuming with its first
     * value.
     */
    public int label;
    /**
     * Source flow; only its first emission is read, and every copy made by create shares the same
     * flow.
     */
    public final Flow flow;

    public ListContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is the scope handed over by the coroutine builder and is only cast, never kept; the
        // new instance starts with Unit as its initial result.
        return ((ListContinuation) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ListContinuation(flow, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Marker that first returns when it suspends; it must be passed straight back so the
        // caller waits for the resume.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed: {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    try {
                        Flow flow = this.flow;
                        // The label is set before the call so that, if first suspends, the later
                        // resume re-enters at case 1.
                        label = 1;
                        // If the flow completes without emitting, first throws, and that exception
                        // lands in the failure branch like any other.
                        $result = FlowKt.first(flow, this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // A failed resume carries its exception inside $result; rethrowing it here
                        // lets the catch route it to the failure branch.
                        ResultKt.throwOnFailure($result);
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    break;
                // Any other label means invokeSuspend ran without a valid resume; the message is
                // built from two slices of one literal, the 2-character tail (45 to 47) placed
                // before the 45-character head.
                default: {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
            }
            try {
                ResponseEnvelope envelope = (ResponseEnvelope) $result;
                Iterable<TopCopywriter> texts = ((TopCopywriterResponse) envelope.body).getTexts();
                // Pre-sizes to the number of texts when they form a Collection, otherwise to 10.
                ArrayList target = new ArrayList(CollectionsKt.collectionSizeOrDefault(texts, 10));
                for (TopCopywriter text : texts) {
                    String copywriter = text.getCopywriter();
                    String deeplink = text.getDeeplink();
                    int value = text.getPoint().getValue();
                    // unknown point values fall back to None
                    CopywriterType type = null;
                    // Linear scan over all CopywriterType constants; the first whose value equals
                    // the point value wins.
                    for (CopywriterType candidate : CopywriterType.values()) {
                        if (candidate.getValue() == value) {
                            type = candidate;
                            break;
                        }
                    }
                    if (type == null) {
                        type = CopywriterType.None;
                    }
                    target.add(new Copywriter(copywriter, deeplink, type));
                }
                TopCopywriterRsp body = new TopCopywriterRsp(target);
                // The seqId and headers of the envelope are carried into the Success unchanged.
                return new Success(body, envelope.seqId, envelope.headers);
            } catch (Exception ex) {
                // A cast or null-access failure while mapping, such as a text whose point is null,
                // also ends up here.
                error = ex;
            }
        }
        // The tag is built by moving the last 2 of its 11 characters to the front; the prefix
        // below splits at 4 of 6 the same way.
        String tail = "l-suspendzy".substring(0, 9);
        String tag = "l-suspendzy".substring(9, 11).concat(tail);
        StringBuilder builder = new StringBuilder();
        strings.StringSlices.appendSlice("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
        // The exception is passed twice, together with the builder and tag; whatever buildError
        // returns becomes this coroutine's result in place of a Success.
        return errors.TagValidator.buildError(builder, error, tag, error);
    }
}
