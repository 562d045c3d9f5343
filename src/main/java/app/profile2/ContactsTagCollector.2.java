package app.profile2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.ImContactsTag;

/**
 * Collector that turns each AnchorConfigData into its ImContactsTag list and forwards it, sending
 * an empty list when the tags are null.
 */
public final class ContactsTagCollector<T> implements FlowCollector {
    public final FlowCollector collector;

    public ContactsTagCollector(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The high bit marks this continuation as resuming, so emit reuses it instead of
                // starting over; value is null on resume and is never read then.
                label |= Integer.MIN_VALUE;
                return ContactsTagCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        // reuse the continuation when resuming, otherwise start a new one
        l1: {
            if (EmitContinuation.class.isInstance(completion)) {
                continuation = (EmitContinuation) (Object) completion;
                int label = continuation.label;
                // Clearing the bit restores the real label, 0 or 1; a continuation without the bit
                // is a different call and gets a fresh one.
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                int i = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String text = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(head);
                throw new IllegalStateException(text);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Only reached on the first pass, so the cast needs a real AnchorConfigData and throws
            // on anything else.
            List<ImContactsTag> imContactsTag = ((AnchorConfigData) value).getImContactsTag();
            List list = imContactsTag == null ? EmptyList.INSTANCE : imContactsTag;
            // Set before forwarding so a suspended downstream emit resumes in state 1 and only
            // checks its result.
            continuation.label = 1;
            if (collector.emit(list, continuation) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
