/*
 * Resumption continuation for UserCache.fetchUser: it records the value it is resumed with, sets
 * the resume flag in label and re-enters fetchUser on UserCache.INSTANCE. It returns the
 * suspension marker unchanged or the finished value after ResultBox.box.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

// 继续：用户查找
public final class UserLookupContinuation extends ContinuationImpl {
    public final UserCache repository;
    public int label;
    public Object result;

    public UserLookupContinuation(UserCache repository, Continuation<? super UserLookupContinuation> cont) {
        super((Continuation) cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume rather than a new call; the lower bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        Object objFetchUser = UserCache.INSTANCE.fetchUser(null, this);
        if (objFetchUser == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFetchUser;
        }
        return app.user3.ResultBox.box(objFetchUser);
    }
}
