/*
 * Adapts an upstream flow of config objects into a flow of contact tag lists: each emitted value
 * is mapped to its tag list and forwarded to the wrapped collector. emit is a hand-written suspend
 * state machine in which EmitContinuation holds the label and the resume result. When the
 * downstream emit suspends, resumption re-enters emit through EmitContinuation.invokeSuspend.
 */
package app.profile2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.ImContactsTag;
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.UserConfigData;

/**
 * Forwards each UserConfigData's or AnchorConfigData's tag list downstream, using an empty list
 * when the tags are null.
 */
public final class ContactsTagCollector<T>
        implements FlowCollector {

    /**
     * Collector that receives the mapped tag lists; it is the collector the caller passed to
     * ContactsTagFlow.collect.
     */
    public final FlowCollector downstream;

    public ContactsTagCollector(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        EmitContinuation cont;
        // reuse the resumed continuation only when its resume flag is set
        if (EmitContinuation.class.isInstance(continuation)) {
            cont = (EmitContinuation) continuation;
            int i = cont.label;
            // The top bit marks a continuation resumed through EmitContinuation.invokeSuspend;
            // subtracting Integer.MIN_VALUE clears it by wraparound, so 0x80000001 becomes 1.
            // Without the bit, a new EmitContinuation is made so a new call never reuses another
            // call's state.
            if ((i & 0x80000000) != 0) {
                cont.label = i - Integer.MIN_VALUE;
            } else {
                cont = new EmitContinuation(continuation);
            }
        } else {
            cont = new EmitContinuation(continuation);
        }
        Object obj2 = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = cont.label;
        if (i2 != 0) {
            // Only label 0 (first entry) and label 1 (resumed after the downstream emit) are
            // valid; any other value throws IllegalStateException.
            if (i2 != 1) {
                int i1 = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i1);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i1, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // On resume the obj argument is null, which does no harm because the mapping step only
            // runs for label 0.
            ResultKt.throwOnFailure(obj2);
        } else {
            ResultKt.throwOnFailure(obj2);
            // ContactsTagFlow sends UserConfigData, ContactsTagFlow2 sends AnchorConfigData.
            List<ImContactsTag> imContactsTag = obj instanceof AnchorConfigData
                    ? ((AnchorConfigData) obj).getImContactsTag()
                    : ((UserConfigData) obj).getImContactsTag();
            // Null tags become an empty list, so the downstream collector never receives null.
            List tags = imContactsTag == null ? EmptyList.INSTANCE : imContactsTag;
            // The label is set before calling downstream, so a suspended emit resumes into the
            // label 1 branch instead of mapping again.
            cont.label = 1;
            if (this.downstream.emit(tags, cont) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    final class EmitContinuation extends ContinuationImpl {
        public int label;
        public Object result;

        public EmitContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the top bit lets emit tell this re-entry apart from a fresh call that
            // happens to pass this continuation.
            this.label |= 0x80000000;
            return ContactsTagCollector.this.emit(null, this);
        }
    }
}
