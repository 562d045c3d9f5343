/*
 * Coroutine body that waits a given time and then runs a block. create copies the amount, unit and
 * block with the new continuation, and invokeSuspend converts the amount to milliseconds, suspends
 * in delay under label 1, and invokes the block once delay returns. A cancelled delay resumes with
 * a failure that throwOnFailure rethrows, so the block is skipped.
 */
package ui.action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.TimeUnit;

public final class DelayedSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $block;
    /**
     * An amount in $timeUnit units, converted with toMillis; e.g. 2 with SECONDS waits 2000 ms.
     */
    public final long $delayMillis;
    public final TimeUnit $timeUnit;
    /**
     * 0 means not started, 1 means resumed after the delay.
     */
    public int label;

    public DelayedSuspendAction(TimeUnit timeUnit, long j, Function0<Unit> function0, Continuation<? super DelayedSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.$timeUnit = timeUnit;
        this.$delayMillis = j;
        this.$block = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedSuspendAction(this.$timeUnit, this.$delayMillis, this.$block, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke runs a fresh copy, so this instance's label stays 0.
        return ((DelayedSuspendAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // toMillis saturates at Long.MAX_VALUE instead of overflowing.
            long millis = this.$timeUnit.toMillis(this.$delayMillis);
            this.label = 1;
            // If delay completes without suspending, fall through and run the block now.
            if (DelayKt.delay(millis, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            // Resumed after the delay; a failure such as cancellation is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            // split is 45 because 2 % 47 binds first; the message moves the literal's last two
            // characters to the front.
            int split = 47 - 2 % 47;
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
            throw new IllegalStateException(message);
        }
        this.$block.invoke();
        return Unit.INSTANCE;
    }
}
