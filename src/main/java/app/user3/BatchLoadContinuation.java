/*
 * Resumption continuation for UserCache.loadUsers: it records the value it is resumed with, sets
 * the resume flag in label and re-enters loadUsers on UserCache.INSTANCE. It returns the
 * suspension marker unchanged or the finished value after ResultBox.box.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

// 持续：批量加载
public final class BatchLoadContinuation extends ContinuationImpl {
    public final UserCache repository;
    public int label;
    public Object result;

    public BatchLoadContinuation(UserCache repository, Continuation<? super BatchLoadContinuation> cont) {
        super((Continuation) cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, as opposed to a new call; the saved state stays in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        Object objLoadUsers = UserCache.INSTANCE.loadUsers(null, this);
        if (objLoadUsers == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objLoadUsers;
        }
        return app.user3.ResultBox.box(objLoadUsers);
    }
}
