/*
 * Continuation frame for PayScanHelper.updatePayStatus: when resumed, it saves the incoming result
 * in this_runCatching, sets the sign bit of this_syncAnalytics to mark a resumption under the
 * Kotlin suspend convention, and re-enters updatePayStatus with itself.
 */
package app.gift7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public String absolute;
    public String tail;
    public String total;
    public PayScanHelper this_subscription;
    public int this_syncAnalytics;
    public int spilledInt;
    public Object this_runCatching;
    public final PayScanHelper this$0;

    public RequestContinuation(PayScanHelper payScanHelper, Continuation<? super RequestContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = payScanHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this_runCatching = obj;
        this.this_syncAnalytics |= Integer.MIN_VALUE;
        return PayScanHelper.updatePayStatus(this.this$0, this);
    }
}
