/*
 * Resume point for LevelSuccessCollector.collectSuccess. On resume it stores the result, sets the
 * sign bit of label to mark the resume, and calls collectSuccess again with itself.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LevelSuccessCollector flow;
    /**
     * Fixed at construction; each resume re-enters this collector.
     */
    public final LevelSuccessCollector<Object> upstream;

    public ResultContinuation(LevelSuccessCollector<Object> upstream, Continuation<? super ResultContinuation> continuation) {
        super((Continuation) continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        LevelSuccessCollector<Object> upstream = this.upstream;
        return upstream.collectSuccess(this);
    }
}
