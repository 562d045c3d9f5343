/*
 * SearchClient.fetchAll runs this block on the IO dispatcher. It waits for the first
 * ResponseEnvelope of the stream and expects its body to be a HitList. Each listed
 * AnchorRecallBell becomes an ExpiringEntry, and the entries are returned as a Success that also
 * carries the envelope's seqId and headers. Any Exception raised after the start, including a
 * failed cast or an empty flow, becomes the value from ErrorFrom.error. label records whether
 * first() has been called.
 */
package app.joint.lse;

import anchor.AnchorRecallBell;
import anchor.HitList;

import app.chat.ExpiringEntry;

import errors.ErrorFrom;

import app.flags.StringAppender;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import message.CollectionUtils;

import app.paging.Success;

import app.net.wire.ResponseEnvelope;

public final class FetchAllContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    public FetchAllContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchAllContinuation(flow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchAllContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // 0 means a fresh start and 1 a resume after first() suspended; other labels throw before
        // the try.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } else {
            // Outside the try, so a failure passed to a fresh start propagates instead of becoming
            // an error result.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                Flow flow = this.flow;
                // Set before first() so that a resume takes the label-1 branch.
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            // Throws ClassCastException, which is caught below, if the body is not a HitList.
            Iterable iterable = (Iterable) ((HitList) responseEnvelope.body).getList();
            int sizeOf = CollectionUtils.sizeOrDefault(iterable);
            // Pre-sized with the result of sizeOrDefault; the list still grows if the iterable
            // holds more elements.
            ArrayList arrayList = new ArrayList(sizeOf);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AnchorRecallBell anchorRecallBell = (AnchorRecallBell) it.next();
                // The numeric target uid becomes the entry's string key, so for example 42 becomes
                // "42".
                String valueOf = String.valueOf(anchorRecallBell.getTargetUid());
                arrayList.add(new ExpiringEntry(valueOf, anchorRecallBell.getExpireSeconds(), anchorRecallBell.getMsgId()));
            }
            return new Success(arrayList, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            // The message parts are stored rotated and put back together here.
            String head = "l-suspendzy".substring(0, 9);
            String tag = "l-suspendzy".substring(9, 11).concat(head);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
            return ErrorFrom.error(builder, e, tag, e);
        }
    }
}
