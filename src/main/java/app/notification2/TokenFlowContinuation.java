/*
 * Keeps the state of ImNotificationHelper.resolveContent across a suspension: both CallConfig
 * fields, loadParams, message and intent. invokeSuspend stores the resumed value in result, sets
 * label's high bit so resolveContent reuses this object, and calls resolveContent again with null
 * arguments.
 */
package app.notification2;

import android.content.Intent;

import app.push2.LoadParams;
import app.chat.message.NotificationMessage;
import call.model.CallConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenFlowContinuation extends ContinuationImpl {
    public CallConfig callConfig;
    public CallConfig savedCallConfig;
    public LoadParams loadParams;
    public NotificationMessage message;
    public Intent intent;
    public int label;
    public final ImNotificationHelper owner;
    public Object result;

    public TokenFlowContinuation(ImNotificationHelper nimKitEntry, Continuation<? super TokenFlowContinuation> continuation) {
        super((Continuation<Object>) (Continuation) continuation);
        this.owner = nimKitEntry;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveContent(null, null, null, this);
    }
}
