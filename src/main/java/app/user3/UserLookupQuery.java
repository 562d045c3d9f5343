/*
 * Coroutine body that looks up a single user by key through UserCache's database provider and
 * returns at once without suspending. Errors from findUser are captured as a Result.Failure.
 * Success or failure, the outcome goes through ResultBox.box. invoke builds a fresh instance with
 * create, which keeps the key and stores the scope, then runs it with Unit.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.data.local.UserDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

// 协程：用户查找
public final class UserLookupQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public final String key;

    public UserLookupQuery(String key, Continuation<? super UserLookupQuery> cont) {
        super(2, (Continuation) cont);
        this.key = key;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        Object queryResult;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed start value; a normal start passes Unit.
        ResultKt.throwOnFailure(a);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str = this.key;
        try {
            UserCache.INSTANCE.getClass();
            queryResult = UserCache.INSTANCE.getDatabaseProvider().findUser(str);
        } catch (Throwable th) {
            queryResult = new Result.Failure(th);
        }
        return app.user3.ResultBox.box(queryResult);
    }

    @Override
    public final Continuation<Unit> create(Object a2, Continuation<?> cont) {// 内部方法 创建查询
        UserLookupQuery userLookupQuery = new UserLookupQuery(this.key, (Continuation) cont);
        userLookupQuery.scope = a2;
        return (Continuation<Unit>) (Continuation) userLookupQuery;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 内部方法  调用查询
        return ((UserLookupQuery) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
