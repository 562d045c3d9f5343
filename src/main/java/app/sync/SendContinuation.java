/*
 * Keeps the state of a suspended TaskSender.send, namely the task and label, between calls.
 * invokeSuspend stores the resumed value, sets the high bit of label and re-enters send. send then
 * clears the bit and continues at the saved label.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SendContinuation extends ContinuationImpl {
    public final TaskSender sender;

    public Object result;
    public PendingTask task;
    public int label;

    public SendContinuation(TaskSender sender, Continuation<? super SendContinuation> continuation) {
        super((Continuation)continuation);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.result = resumeValue;
        // The high bit tells send to reuse this object instead of wrapping it in a new
        // continuation.
        this.label |= 0x80000000;
        return TaskSender.send(this.sender, null, this);
    }
}
