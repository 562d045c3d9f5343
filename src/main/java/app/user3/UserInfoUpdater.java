/*
 * Coroutine body that loads one user, applies a transform to it, stores the result in
 * UserCache.users and passes it to loadUsers. The user comes from getCachedUser when that returns
 * non-null, otherwise from a UserInfoFetcher run through withContext on the store context. label
 * records which suspending call the coroutine is waiting on, so each resume re-enters
 * invokeSuspend at the matching case. A null uid or a null user ends the run with Unit and changes
 * nothing.
 */
package app.user3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoUpdater extends SuspendLambda /* kotlin.coroutines.jvm.internal.SuspendLambda */
        implements Function2<Object, Object, Object> {

    /**
     * 0 before the first run, 1 while waiting for the fetch, 2 while waiting for loadUsers; any
     * other value throws.
     */
    public int label;
    public final String uid;
    public final Function1<UserBasicInfo, UserBasicInfo> transform;

    public UserInfoUpdater(String uid, Function1<? super UserBasicInfo, UserBasicInfo> transform, Continuation<? super UserInfoUpdater> $completion) {
        super(2, (Continuation) $completion);
        this.uid = uid;
        this.transform = (Function1<UserBasicInfo, UserBasicInfo>) transform;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) (new UserInfoUpdater(this.uid, this.transform, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserInfoUpdater) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object userInfo;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before the lookup so that, if withContext suspends, the resumed call lands
                // in case 1 with the fetched user.
                this.label = 1;


                if (this.uid == null) {
                    userInfo = null;
                } else {
                    UserBasicInfo user = UserCache.getCachedUser(this.uid);
                    if (user != null) {
                        userInfo = user;
                    } else {
                        // 缓存未命中，在 store 上下文中加载
                        UserInfoFetcher fetcher = new UserInfoFetcher(this.uid, null);
                        userInfo = BuildersKt.withContext(UserCache.INSTANCE.getStore(), fetcher, this);
                    }
                }
                if (userInfo == suspended) {
// 如果协程挂起了，必须返回 COROUTINE_SUSPENDED
                    return suspended;
                }
                // 如果没挂起（拿到缓存），代码会直接穿透到下面继续处理
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                // Here $result is the value the fetch resumed with, after any failure has been
                // rethrown.
                userInfo = $result;
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
        }
        // 变换后写回缓存并保存
        UserBasicInfo it = (UserBasicInfo)userInfo;
        if (it != null) {
            UserBasicInfo updated = this.transform.invoke(it);
            // The key is the uid of the user before the transform, so a transform that changes the
            // uid still overwrites the old entry.
            UserCache.users.put(it.getUid(), updated);
            // Set before loadUsers so a suspension resumes in case 2, which only checks for
            // failure and returns.
            this.label = 2;
            Object loadRes = UserCache.INSTANCE.loadUsers(Collections.singletonList(updated), this);
            if (loadRes == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
