/*
 * Supplies the body of a flow that counts down from startValue, suspending at each emit and each
 * delay. FlowUtils.launchCountdown hands a new instance to FlowKt.flow, which calls invoke with
 * its collector. invoke makes a fresh copy through create and runs invokeSuspend. The fields
 * label, remaining and savedCollector hold the state machine's position, the current count and the
 * collector across every suspension, so invokeSuspend can resume where it left off.
 */
package app.config13;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Emits startValue down to 0, waiting one second after each value
public final class CountdownFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the FlowCollector between suspensions; create stores the incoming collector here and
     * every step rewrites it before suspending.
     */
    private Object savedCollector;
    /**
     * Resume point: 0 means not started, 1 means suspended in emit, 2 means suspended in delay.
     */
    public int label;
    public int remaining;
    public final int startValue;

    public CountdownFlow(int startValue, Continuation<? super CountdownFlow> completion) {
        super(2, (Continuation) completion);
        this.startValue = startValue;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CountdownFlow copy = new CountdownFlow(startValue, (Continuation) completion);
        copy.savedCollector = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((CountdownFlow) (Object) this.create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        FlowCollector collector;
        int next;
        if (state != 0) {
            int current;
            if (state != 1) {
                if (state != 2) {
                    // Any label other than 0, 1 or 2 means the lambda was resumed without a valid
                    // start, so it fails with IllegalStateException.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                current = this.remaining;
                collector = (FlowCollector) savedCollector;
                ResultKt.throwOnFailure(result);
            } else {
                current = this.remaining;
                collector = (FlowCollector) savedCollector;
                ResultKt.throwOnFailure(result);
                savedCollector = collector;
                this.remaining = current;
                label = 2;
                if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            next = current - 1;
        } else {
            ResultKt.throwOnFailure(result);
            collector = (FlowCollector) savedCollector;
            next = startValue;
        }
        while (true) {
            // Ends once the count drops below 0. A startValue of 3 emits 3, 2, 1 and 0 with a
            // one-second delay after each, about four seconds in all, while a negative startValue
            // emits nothing.
            if (-1 >= next) {
                return Unit.INSTANCE;
            }
            Integer value = new Integer(next);
            savedCollector = collector;
            this.remaining = next;
            label = 1;
            if (collector.emit(value, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            savedCollector = collector;
            this.remaining = next;
            label = 2;
            if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                break;
            }
            next--;
        }
        return coroutineSuspended;
    }
}
