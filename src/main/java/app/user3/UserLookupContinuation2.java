/*
 * On resume, stores the value, flags the label and calls UserCache.fetchUsers again with a null
 * first argument, passing COROUTINE_SUSPENDED back unchanged and any other result through
 * ResultBox.box.
 */
package app.user3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 挂起函数 UserCache.fetchUsers 的续体
public final class UserLookupContinuation2 extends ContinuationImpl /* kotlin.coroutines.jvm.internal.ContinuationImpl */ {

    public Object result;
    public int label;


    public final UserCache owner;

    public UserLookupContinuation2(UserCache userCache, Continuation<? super UserLookupContinuation2> $completion) {
        super((Continuation) $completion);
        this.owner = userCache;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resume; in UserStatusRepo the same pattern
        // clears this bit on entry and continues from the label.
        this.label |= Integer.MIN_VALUE;
        Object ret = UserCache.INSTANCE.fetchUsers(null, this);

        return ret == CoroutineSingletons.COROUTINE_SUSPENDED ? ret : app.user3.ResultBox.box(ret);
    }
}
