/*
 * Two-argument suspend lambda that takes a Boolean and returns it boxed. invoke builds a fresh
 * instance through create, which copies the Boolean into flag, then runs invokeSuspend at once.
 * There is no suspension point, so the result is returned directly.
 */
package live.room.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public BooleanSuspendLambda() {
        super(0);
        throw null;
    }

    public BooleanSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation);
        // Unboxing means a null first argument throws NullPointerException here.
        booleanSuspendLambda.flag = (Boolean) obj;
        return (Continuation<Unit>) (Continuation) booleanSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BooleanSuspendLambda) (Object) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the flag is returned.
        ResultKt.throwOnFailure(obj);
        return flag;
    }
}
