package app.follow5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for BlockListManager.getBlockList; it stores the resumed result for that method.
 */
public final class SuspendStateWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final BlockListManager this$0;

    public SuspendStateWrapper(BlockListManager blockListManager, Continuation<? super SuspendStateWrapper> continuation) {
        super((Continuation) continuation);
        this.this$0 = blockListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, which queryBlockList reads on re-entry to know it is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryBlockList(this);
    }
}
