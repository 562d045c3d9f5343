/*
 * Continuation frame bound to one FeedbackLogUploader; on resume it stores the result and calls
 * uploadFeedback again with null arguments, passing itself as the continuation.
 */
package app.files2;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {

    public int label;
    public FeedbackLogUploader owner;
    public Object result;
    public Object argument;
    public String key;
    public ArrayList items;
    public Serializable payload;
    public Serializable tag;
    public final FeedbackLogUploader target;

    public SuspendState(FeedbackLogUploader zipLogs, Continuation completion) {
        super(completion);
        this.target = zipLogs;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits, e.g. label 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.target.uploadFeedback(null, null, null, this);
    }
}
