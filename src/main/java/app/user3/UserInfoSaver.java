/*
 * Coroutine body that hands a fixed list of users to insertUsers on UserCache's database provider
 * in one step, with no suspension point. invoke makes a fresh instance through create, which
 * carries the users list over and keeps the first argument as the scope, then runs invokeSuspend
 * with Unit. Any Throwable from getting the provider or from the insert is caught and wrapped in a
 * Result.Failure, so it reaches ResultBox.box as a value instead of being thrown.
 */
package app.user3;

import kotlinx.coroutines.CoroutineScope;

import app.data.local.UserDao;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoSaver extends SuspendLambda /* kotlin.coroutines.jvm.internal.SuspendLambda */
        implements Function2<Object, Object, Object> {

    private Object scope;
    public final List<UserBasicInfo> users;

    public UserInfoSaver(List<UserBasicInfo> $users, Continuation<? super UserInfoSaver> $completion) {
        super(2, (Continuation) $completion);
        this.users = $users;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> $completion) {
        UserInfoSaver saver = new UserInfoSaver(this.users, (Continuation) $completion);
        saver.scope = value;
        return (Continuation<Unit>) (Continuation) saver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserInfoSaver) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // Throws only if the incoming value is a Result.Failure; the Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$saveUserInfos = (CoroutineScope)this.scope;

        Object async;
        try {
            UserCache.INSTANCE.getDatabaseProvider()
                    .insertUsers(this.users);
            async = Unit.INSTANCE;
        } catch (Throwable error) {
            async = new Result.Failure(error);
        }

        return app.user3.ResultBox.box(async);
    }
}
