/*
 * Downstream half of MappedFlow. emit is a two-state machine kept in a local Emit2Continuation. A
 * new Emit2Continuation is made unless the caller passes back one marked as resumed.
 */
package lat;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.live.model2.EmojiGroup;
import app.live.model2.EmojiListResponse;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards the group list of each emoji response to the wrapped collector.
public final class MappingCollector implements FlowCollector {
    public final FlowCollector flow;

    public MappingCollector(FlowCollector flow) {
        this.flow = flow;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List<EmojiGroup> localEmojiGroups = null;
        // 1 is the label for the point after the downstream emit.
        int i = 1;
        // On resumption, Emit2Continuation re-enters emit with a null value. State 1 never reads
        // that value, so the null is never cast.
        final class Emit2Continuation extends ContinuationImpl {

            int label;
            private Object result;

            Emit2Continuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object object) {
                this.result = object;
                // Setting the high bit lets emit recognize this object and clear the bit instead
                // of replacing it.
                this.label |= Integer.MIN_VALUE;
                return MappingCollector.this.emit(null, this);
            }
        }
        Emit2Continuation continuation2;
        if (continuation instanceof Emit2Continuation) {
            continuation2 = (Emit2Continuation) continuation;

            // An Emit2Continuation without the mark belongs to another call, so a new one wraps
            // it.
            if ((continuation2.label & Integer.MIN_VALUE) != 0) continuation2.label = continuation2.label - Integer.MIN_VALUE;
            else
                continuation2 = new Emit2Continuation(continuation);
        } else
            continuation2 = new Emit2Continuation(continuation);

        Emit2Continuation continuation3 = continuation2;
        Object obj3 = continuation3.result;
        CoroutineSingletons obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation3.label) {
            case 0:
                ResultKt.throwOnFailure(obj3);
                // The cast throws ClassCastException for any value that is not an
                // EmojiListResponse. A null groups list is forwarded unchanged.
                localEmojiGroups = ((EmojiListResponse) obj).getGroups();
                continuation3.label = i;
                if (this.flow.emit(localEmojiGroups, continuation3) == obj4) {
                    return obj4;
                }

                return Unit.INSTANCE;
            // Resumed after the downstream emit suspended; only its failure is checked.
            case 1:
                ResultKt.throwOnFailure(obj3);
                return Unit.INSTANCE;
            default:
                // Evaluates to 45, because % binds tighter than -. An unknown label throws
                // IllegalStateException.
                int split = 47 - 2 % 47;
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47)
                        .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, split)));
        }
    }
}
