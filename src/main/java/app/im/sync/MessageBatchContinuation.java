/*
 * Holds the suspended state of MessageBatchCollector.insertPendingMessages: the resume result, the
 * label and the drained batch. On resume it stores the result, sets the label's top bit so the
 * collector knows to reuse this object instead of starting over, and re-enters the collector.
 */
package app.im.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class MessageBatchContinuation extends ContinuationImpl {
    public Object                               result;
    public int                                  label;
    public ArrayList                            batch;
    public final MessageBatchCollector<Object> collector;

    public MessageBatchContinuation(MessageBatchCollector<Object> collector, Continuation<? super MessageBatchContinuation> completion) {
        super((Continuation) completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.insertPendingMessages(this);
    }
}
