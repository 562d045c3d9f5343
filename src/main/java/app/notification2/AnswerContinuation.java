/*
 * Holds the resume state of PaymentFlows.startAnswer and, when resumed, feeds the stored result
 * back into it.
 */
package app.notification2;

import android.app.PendingIntent;

import call.model.CallConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnswerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentFlows this$0;

    public AnswerContinuation(PaymentFlows paymentNotificationFactory, Continuation<? super AnswerContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = paymentNotificationFactory;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit tells startAnswer to reuse this object; null intent and config are fine
        // because the resumed branch never reads them.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startAnswer((PendingIntent) null, this, (CallConfig) null);
    }
}
