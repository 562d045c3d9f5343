/*
 * Continuation frame for UserRepository.readCachedString: it keeps a string and the result across
 * suspension. When resumed, it sets label's top bit and calls readCachedString again with null,
 * false and itself.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String L$0;
    public final UserRepository owner;

    public ReviewStateContinuation(UserRepository owner, Continuation<? super ReviewStateContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.readCachedString(null, false, this);
    }
}
