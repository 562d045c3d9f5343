/*
 * Counts a RoomTimerViewModel's counter down once per second as a resumable coroutine body. On
 * each tick it decrements vm.counter, posts the new value to errorEvents, and posts TRUE to
 * stateEvents when the counter reaches zero. The counter's value at the start fixes how many ticks
 * run. The fields label, index, total and vm carry that loop across each one-second delay.
 */
package lat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public RoomTimerViewModel vm;
    public int label;
    public int total;
    /**
     * The view model passed in. create hands it to each new instance, so every run starts from the
     * counter's value at that moment.
     */
    public final RoomTimerViewModel timerState;

    public CountdownCoroutine(RoomTimerViewModel vm, Continuation<? super CountdownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.timerState = vm;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CountdownCoroutine(this.timerState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = 0;
        RoomTimerViewModel vm;
        int totalTime;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                vm = this.timerState;
                // Snapshot of the starting counter. For example, a counter of 3 gives ticks that
                // post 2, 1 and 0, sets stateEvents on the third tick, and then returns.
                totalTime = vm.counter;
                // A counter of zero or less finishes at once and posts nothing.
                if (index >= totalTime) {
                    return Unit.INSTANCE;
                }
                this.vm = vm;
                this.total = totalTime;
                this.index = index;
                // label is set before delay so that a resume enters case 1 and restores the saved
                // loop state.
                this.label = 1;
                if (DelayKt.delay(1000L, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                index = this.index;
                totalTime = this.total;
                vm = this.vm;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an invalid resume and throws
                // IllegalStateException.
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head));
        }
        // One tick per second until the starting counter value is used up
        do {
            int remaining = --vm.counter;
            vm.errorEvents.postValue(Integer.valueOf(remaining));
            if (vm.counter == 0) {
                vm.stateEvents.postValue(Boolean.TRUE);
            }
            index++;
            if (index >= totalTime) {
                return Unit.INSTANCE;
            }
            this.vm = vm;
            this.total = totalTime;
            this.index = index;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != obj2);
        return obj2;
    }
}
