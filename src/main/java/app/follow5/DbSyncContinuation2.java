/*
 * Continuation for FollowCache.updateUnfollowCache. When resumed, it stores the result, sets the
 * sign bit of label and calls that method again with null arguments. Unlike DbSyncContinuation, it
 * keeps no other saved locals.
 */
package app.follow5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DbSyncContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FollowCache owner;

    public DbSyncContinuation2(FollowCache owner, Continuation<? super DbSyncContinuation2> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateUnfollowCache(null, null, this);
    }
}
