/*
 * Keeps the state of ImNotificationHelper.createNotification across a suspension, with config
 * carried over to the resume. invokeSuspend stores the result, sets the high bit of label so
 * createNotification reuses this object, and calls it again with null arguments.
 */
package app.notification2;

import call.model.CallConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public CallConfig config;
    public int label;
    public final ImNotificationHelper owner;
    public Object result;

    public StateFlowContinuation(ImNotificationHelper imNotificationHelper, Continuation<? super StateFlowContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = imNotificationHelper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ImNotificationHelper instance = ImNotificationHelper.INSTANCE;
        return this.owner.createNotification(null, null, this);
    }
}
