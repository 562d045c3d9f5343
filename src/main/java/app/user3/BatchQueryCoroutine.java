/*
 * Coroutine body that looks up a batch of users by id through UserCache's database provider and
 * returns at once without suspending. invoke builds a fresh instance with create, which copies the
 * id list and stores the scope argument, then runs invokeSuspend once with Unit. Any throwable
 * from findUsers is captured as a Result.Failure instead of being rethrown. Success or failure,
 * the outcome goes through ResultBox.box before it is returned.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.data.local.UserDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

// 协程：批量查询
public final class BatchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public final List<String> ids;

    public BatchQueryCoroutine(List<String> ids, Continuation<? super BatchQueryCoroutine> cont) {
        super(2, (Continuation) cont);
        this.ids = ids;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object queryResult;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the coroutine was started with a failed value; a normal start passes
        // Unit.
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        List<String> list = this.ids;
        try {
            UserCache.INSTANCE.getClass();
            queryResult = UserCache.INSTANCE.getDatabaseProvider().findUsers(list);
        } catch (Throwable th) {
            queryResult = new Result.Failure(th);
        }
        return app.user3.ResultBox.box(queryResult);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {// 内部方法 创建协程
        BatchQueryCoroutine batchQueryCoroutine = new BatchQueryCoroutine(this.ids, (Continuation) cont);
        batchQueryCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) batchQueryCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 内部方法  调用协程
        return ((BatchQueryCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
