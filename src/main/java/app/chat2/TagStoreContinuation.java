/*
 * Continuation that lets TagReadCountStore.fetchUserActionConfig resume after its request
 * suspends. On resume it stores the result, sets the sign bit of label, and calls the function
 * again with itself. The function then clears the bit and continues from the saved label.
 */
package app.chat2;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// TagReadCountStore.fetchUserActionConfig 挂起后恢复用的续体
public final class TagStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TagReadCountStore storage;

    public TagStoreContinuation(TagReadCountStore tagReadCountStore, Continuation<? super TagStoreContinuation> continuation) {
        super((Continuation) continuation);
        this.storage = tagReadCountStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchUserActionConfig that this continuation is resuming and should
        // be reused rather than wrapped in a new one.
        this.label |= Integer.MIN_VALUE;
        Serializable fetchUserActionConfig = TagReadCountStore.fetchUserActionConfig(this.storage, this);
        return fetchUserActionConfig;
    }
}
