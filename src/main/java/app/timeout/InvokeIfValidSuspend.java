/*
 * Coroutine state machine that calls the task with the scope at once if the scope is still active,
 * and otherwise returns Unit without running it. label 0 is the first run, 1 is the resume after
 * the task suspended, and any other value throws IllegalStateException. create copies the task
 * into a fresh instance that holds the scope, and invoke starts that instance.
 */
package app.timeout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runs the task right away if the scope is still active.
 */
public final class InvokeIfValidSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public int label;
    public final Function2 $task;

    public InvokeIfValidSuspend(Function2 $task, Continuation cont) {
        super(2, cont);
        this.$task = $task;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        InvokeIfValidSuspend invokeIfValidSuspend = new InvokeIfValidSuspend(this.$task, cont);
        invokeIfValidSuspend.scope = value;
        return (Continuation<Unit>) (Continuation) invokeIfValidSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeIfValidSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.scope;
                if (CoroutineScopeKt.isActive(scope)) {
                    // The label is set before the task runs. If the task suspends, the resume then
                    // enters case 1, which only checks the result.
                    this.label = 1;
                    if (this.$task.invoke(scope, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // A failure passed in on resume is rethrown here rather than returned as Unit.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
        }
    }
}
