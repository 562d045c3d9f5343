/*
 * Holds saved locals of FollowCache.updateFollowCache across a suspension. When it is resumed, it
 * records the result, marks itself as resuming, and calls updateFollowCache again with null
 * arguments and this continuation.
 */
package app.follow5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jalsazo.camvideo.live.lib_commons.model.FollowInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class DbSyncContinuation extends ContinuationImpl {
    public UserInfo userInfo;
    public FollowInfo followInfo;
    public Object result;
    public FollowCache cache;
    public int label;
    public final FollowCache owner;

    public DbSyncContinuation(FollowCache owner, Continuation<? super DbSyncContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume. GreetingRepository.fetchGreeting shows
        // this bit being cleared before the method continues from the label.
        this.label |= Integer.MIN_VALUE;
        return owner.updateFollowCache(null, null, this);
    }
}
