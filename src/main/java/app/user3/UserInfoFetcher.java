/*
 * Fetches one user through UserCache.fetchUser, converts the UserInfo with
 * UserBasicInfo.fromEntry, stores it in UserCache.users and returns it. A failed fetch, delivered
 * as a Result.Failure, or a null user yields null and leaves the cache untouched. State 0 starts
 * the fetch, and state 1 picks up the value after a suspension.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;

// 协程：获取单个用户信息并写入缓存
public final class UserInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String uid;

    public UserInfoFetcher(String uid, Continuation<? super UserInfoFetcher> cont) {
        super(2, (Continuation) cont);
        this.uid = uid;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object objFetchUser;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                UserCache userCache = UserCache.INSTANCE;
                this.label = 1;
                objFetchUser = userCache.fetchUser(this.uid, this);
                if (objFetchUser == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                // Only the resume path unwraps with ResultBox.unbox; a direct return from
                // fetchUser in state 0 is used as it is.
                objFetchUser = app.user3.ResultBox.unbox($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        UserBasicInfo userBasicInfo = null;
        UserInfo userInfo = (UserInfo) (objFetchUser instanceof Result.Failure ? null : objFetchUser);
        if (userInfo != null) {
            UserBasicInfo fromEntry = UserBasicInfo.Companion.fromEntry(userInfo);
            // The cache key is the uid the entry reports, not the requested one, so the entry is
            // stored under the returned uid if the two differ.
            UserCache.users.put(userInfo.getUid(), fromEntry);
            return fromEntry;
        }
        return userBasicInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {// 协程内部方法: 创建协程
        // create keeps only the uid and the completion; the scope argument is dropped.
        Continuation cont2 = new UserInfoFetcher(this.uid, (Continuation) cont);
        return (Continuation<Unit>) cont2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 协程内部方法: 调用协程
        return ((UserInfoFetcher) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
