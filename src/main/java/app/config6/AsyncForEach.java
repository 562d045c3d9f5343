/*
 * Coroutine body that runs an action on every list element concurrently and then waits for all of
 * them: it starts one async child per element, each an AsyncInvoke, then awaits the Deferreds in
 * list order. label tracks the suspension point, and L$0 holds first the scope and then the
 * iterator, so the await loop resumes where it stopped.
 */
package app.config6;

import kotlinx.coroutines.Deferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AsyncForEach extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    private Object L$0;
    public final List<Object> $list;
    public final Function1<Object, Unit> $action;

    public AsyncForEach(List<Object> $list, Function1<Object, Unit> $action, Continuation<? super AsyncForEach> $completion) {
        super(2, (Continuation) $completion);
        this.$list = $list;
        this.$action = $action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        AsyncForEach copy = new AsyncForEach(this.$list, this.$action, (Continuation) $completion);
        // The receiver scope is kept in L$0 for state 0 to read.
        copy.L$0 = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AsyncForEach) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Iterator iterator;
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure($result);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                Iterable<Object> items = this.$list;
                // Sized to the element count, or to 10 if the Iterable is not a Collection.
                ArrayList deferreds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object item : items) {
                    AsyncInvoke block = new AsyncInvoke(this.$action, item, null);
                    // DEFAULT start schedules each child at once in the caller's scope; an empty
                    // list starts none, and the method returns Unit.
                    deferreds.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
                }
                iterator = deferreds.iterator();
                break;
            }
            case 1: {
                // Resumed after an await: the saved iterator moves on to the next Deferred.
                iterator = (Iterator) this.L$0;
                ResultKt.throwOnFailure($result);
                break;
            }
            default: {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
        }
        while (iterator.hasNext()) {
            Deferred deferred = (Deferred) iterator.next();
            // Saving the iterator and label 1 before await lets the resumption continue at the
            // next element; a child's failure is rethrown by await or throwOnFailure, which ends
            // the loop.
            this.L$0 = iterator;
            this.label = 1;
            if (deferred.await(this) == object) {
                return object;
            }
        }
        return Unit.INSTANCE;
    }
}
