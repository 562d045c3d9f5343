/*
 * Coroutine state machine that converts the duration to milliseconds with the given unit, suspends
 * for that long through delay, and then calls the task with the scope only if the scope is still
 * active. label records the resume point: 0 starts the delay, 1 resumes after it, 2 resumes after
 * the task suspended, and any other value throws. create copies the captured unit, duration and
 * task into a new instance holding the scope, and invoke runs that instance from the start.
 */
package app.timeout;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/**
 * Waits for the given duration and then runs the task if the scope is still active.
 */
public final class DelayedInvokeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public int label;
    public final TimeUnit $unit;
    public final long $duration;
    public final Function2 $task;

    public DelayedInvokeSuspend(TimeUnit $unit, long $duration, Function2 $task, Continuation cont) {
        super(2, cont);
        this.$unit = $unit;
        this.$duration = $duration;
        this.$task = $task;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        DelayedInvokeSuspend delayedInvokeSuspend = new DelayedInvokeSuspend(this.$unit, this.$duration, this.$task, cont);
        delayedInvokeSuspend.scope = value;
        return (Continuation<Unit>) (Continuation) delayedInvokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedInvokeSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope scope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                scope = (CoroutineScope) this.scope;
                // Example: a duration of 2 with TimeUnit.SECONDS gives 2000 ms. toMillis saturates
                // at Long.MAX_VALUE on overflow.
                long j = this.$unit.toMillis(this.$duration);
                // The scope and the next label are saved before delay. A suspended delay resumes
                // this method with label 1, and that case reads the scope back from the field.
                this.scope = scope;
                this.label = 1;
                if (DelayKt.delay(j, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
        }
        // If the scope is no longer active after the wait, the task is skipped and Unit is
        // returned.
        if (CoroutineScopeKt.isActive(scope)) {
            // Clearing the field before the task runs drops a reference that was needed only
            // across the delay.
            this.scope = null;
            this.label = 2;
            if (this.$task.invoke(scope, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
