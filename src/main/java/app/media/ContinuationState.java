package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.state.AnchorListFragment;

/** Suspension frame used by {@code ContinuationSteps.run}. */
public final class ContinuationState extends ContinuationImpl {

    public Object result;
    public AnchorListFragment continuation;
    public int label;

    /** Always fails; frames are made with a completion continuation. */
    public ContinuationState() {
        super(null);
        // The no-argument constructor is unusable; throw null raises NullPointerException.
        throw null;
    }

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object s) {
        result = s;
        // sign bit flags a resumed call
        label |= 0x80000000;
        return ContinuationSteps.run(
                null,
                this);
    }
}
