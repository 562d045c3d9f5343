/*
 * Continuation frame for UserRepository.fetchCoinProducts: it keeps that call's params, strings
 * and result across suspension. On resume it stores the result, sets label's top bit and calls the
 * method again with null arguments and itself.
 */
package app.call;

import app.pay.PayRequestParams;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewCallContinuation extends ContinuationImpl {
    public PayRequestParams L$0;
    public String L$1;
    public Object result;
    public String L$2;
    public int label;
    public final UserRepository this$0;

    public ReviewCallContinuation(UserRepository owner, Continuation<? super ReviewCallContinuation> completion) {
        super((Continuation) completion);
        this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this$0.fetchCoinProducts(null, null, this);
    }
}
