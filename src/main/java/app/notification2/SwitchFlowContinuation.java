/*
 * Keeps the state of ImNotificationHelper.showNotification across a suspension: loadParams,
 * message and helper. invokeSuspend stores the result, marks label's high bit so showNotification
 * reuses this object instead of wrapping it, and calls showNotification again with null arguments.
 */
package app.notification2;

import app.push2.LoadParams;
import app.chat.message.NotificationMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchFlowContinuation extends ContinuationImpl {
    public LoadParams loadParams;
    public NotificationMessage message;
    public ImNotificationHelper helper;
    public int label;
    public final ImNotificationHelper owner;
    public Object result;

    public SwitchFlowContinuation(ImNotificationHelper imNotificationHelper, Continuation<? super SwitchFlowContinuation> continuation) {
        super((Continuation<Object>) (Continuation) continuation);
        this.owner = imNotificationHelper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showNotification(null, null, null, null, null, this);
    }
}
