package app.media;

import app.bridge2.CacheHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.state.AnchorListFragment;
import app.state.CallButtonHolder;

/** Suspension frame used by the four-argument {@code ContinuationSteps.run}. */
public final class ContinuationState2 extends ContinuationImpl {

    public CacheHandle scope;
    public CallButtonHolder context;
    public AnchorListFragment continuation;
    public Object result;
    public int flags;

    /** Always fails; frames are made with a completion continuation. */
    public ContinuationState2() {
        super(null);
        // Unusable constructor; it always throws NullPointerException.
        throw null;
    }

    public ContinuationState2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object s) {

        result = s;
        // sign bit flags a resumed call
        flags |= 0x80000000;

        // Passes nulls for the other arguments; on resumption run reads what it needs from this
        // frame.
        return ContinuationSteps.run(
                null,
                null,
                null,
                this);
    }
}
