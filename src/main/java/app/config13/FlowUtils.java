/*
 * Builds coroutine flows for timed UI work and formats durations as clock text. launchCountdown
 * wraps a CountdownFlow and launchDelayedAction wraps a local DelayLoop, each inside FlowKt.flow.
 * The generator runs under flowOn on another dispatcher, while later stages call the caller's
 * callbacks. launchIn starts the chain in the given scope and returns the Job that cancels it.
 * formatDuration relies on formatTwoDigits to zero-pad each field.
 */
package app.config13;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import text.CollectionAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FlowUtils {
    // Launches a countdown flow with callbacks for tick and finish events
    public static Job launchCountdown(
            int duration,
            androidx.lifecycle.LifecycleCoroutineScope owner,
            Function1 onTick,
            Function1 onFinish,
            int flags
    ) {
        // Flag bits drop callbacks: bit 4 discards onTick and bit 16 discards onFinish, so flags
        // 20 keeps neither.
        if ((flags & 4) != 0) onTick = null;
        if ((flags & 16) != 0) onFinish = null;

        Flow<Integer> countdownFlow = FlowKt.flow(new CountdownFlow(duration, null));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();

        // flowOn moves only the countdown's emits and delays onto the main dispatcher; the stages
        // added below run in the context of the scope passed to launchIn.
        Flow<Integer> flow = FlowKt.flowOn(countdownFlow, MainDispatcherLoader.dispatcher);
        flow = FlowKt.onStart(flow, new ActionCollector(null, null));
        // onFinish is handed to the onCompletion stage and onTick to the onEach stage, which sees
        // every count the flow emits.
        flow = FlowKt.onCompletion(flow, new ErrorHandlerCollector(onFinish, null));
        flow = FlowKt.onEach(flow, new IntCollector(onTick, null));

        return FlowKt.launchIn(flow, owner);
    }

    // Formats a duration in milliseconds as hh:mm:ss, or mm:ss when under an hour
    public static String formatDuration(long durationMillis) {
        int hours = 0;
        int minutes;
        int seconds;

        if (durationMillis <= 0L) {
            return "00" + ":" + formatTwoDigits(0, true);
        }

        // Only whole seconds count. 90,500 ms gives totalSeconds 90, seconds 30 and totalMinutes
        // 1, so the result is 01:30. 3,725,000 ms gives 62 minutes, split into hours 1 and minutes
        // 2, printed as 01:02:05.
        long totalSeconds = durationMillis / 1000L;
        seconds = (int) totalSeconds % 60;
        long totalMinutes = totalSeconds / 60L;

        if (totalMinutes > 0L) {
            int totalMinInt = (int) totalMinutes;
            minutes = totalMinInt % 60;
            hours = totalMinInt / 60;
        } else {
            minutes = 0;
        }

        // Hours appear only when nonzero, and minutes under one print as 00, so 45,000 ms reads
        // 00:45; hours are not capped, so 100 hours prints 100:00:00.
        if (hours > 0) {
            return formatTwoDigits(hours, true) + ":" + formatTwoDigits(minutes, true) + ":" + formatTwoDigits(seconds, true);
        } else if (minutes > 0) {
            return formatTwoDigits(minutes, true) + ":" + formatTwoDigits(seconds, true);
        } else {
            return "00" + ":" + formatTwoDigits(seconds, true);
        }
    }

    // Runs the action repeatedly, waiting delayMillis before each run
    public static final Job launchDelayedAction(
            long delayMillis,
            CoroutineScope scope,
            Function0<Unit> action
    ) {
        // Flow body that waits delayMillis, emits Unit and repeats, with no exit of its own; it
        // stops only when the launching Job is cancelled, which cancels the suspended delay or
        // emit.
        final class DelayLoop extends SuspendLambda implements Function2<Object, Object, Object> {
            private Object savedCollector;
            public int label;

            DelayLoop(Continuation<? super DelayLoop> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                DelayLoop copy = new DelayLoop((Continuation) completion);
                copy.savedCollector = value;
                return (Continuation<Unit>) (Continuation) copy;
            }

            @Override
            public final Object invoke(Object collector, Object completion) {
                return ((DelayLoop) (Object) this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                FlowCollector collector;
                // The label records where the last suspension happened: 1 after a delay, 2 after
                // an emit; any other nonzero label fails with IllegalStateException.
                switch (state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        collector = (FlowCollector)this.savedCollector;
                        break;
                    case 1:
                        collector = (FlowCollector)this.savedCollector;
                        ResultKt.throwOnFailure(result);
                        break;
                    case 2:
                        collector = (FlowCollector)this.savedCollector;
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
                }

                // Only a resumed delay goes straight to the next emission
                if (state != 1) {
                    this.savedCollector = collector;
                    this.label = 1;
                    // Reached on first start and after an emit resumes, so a full delay comes
                    // before every emission. With 1000 ms, the action first runs after one second
                    // and then once per second.
                    if (DelayKt.delay(delayMillis, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }

                // Each pass emits Unit and then delays. The loop continues while a delay completes
                // without suspending; once a delay suspends, the method returns and later resumes
                // with label 1.
                do {
                    Unit value = Unit.INSTANCE;
                    this.savedCollector = collector;
                    this.label = 2;
                    if (collector.emit(value, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }

                    this.savedCollector = collector;
                    this.label = 1;
                } while (DelayKt.delay(delayMillis, this) != coroutineSuspended);

                return coroutineSuspended;
            }
        }

        // Per-value step for onEach: ignores the emitted Unit and calls action once, skipping the
        // call when action is null.
        final class ActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
            ActionInvoker(Continuation<? super ActionInvoker> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) (new ActionInvoker((Continuation) completion));
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((ActionInvoker) (Object) this.create((Unit) value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                if (action != null) {
                    action.invoke();
                }

                return Unit.INSTANCE;
            }
        }

        Flow delayFlow = FlowKt.flow(new DelayLoop(null));

        // The delay loop runs on the IO dispatcher, while ActionInvoker, added after flowOn, runs
        // action in the scope's own context.
        Flow actionFlow = FlowKt.flowOn(delayFlow, Dispatchers.getIO());
        actionFlow = FlowKt.onEach(actionFlow, new ActionInvoker(null));

        return FlowKt.launchIn(actionFlow, scope);
    }

    /**
     * Pads only when leadingZero is true. Values 0 to 9 get a "0" prefix through
     * CollectionAppender, 10 and above are returned unchanged at any width, and negatives give an
     * empty string.
     */
    public static final String formatTwoDigits(int number, boolean leadingZero) {
        if (!leadingZero) {
            return String.valueOf(number);
        } else {
            return number >= 0 && number < 10 ? CollectionAppender.append("0", number) : (number >= 10 ? String.valueOf(number) : "");
        }
    }
}
