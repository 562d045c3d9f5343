/*
 * A suspending loop that pulls VideoCanvasConfig items from the RtcController's operation Channel
 * and runs each one through the controller, written as a Kotlin state machine. The label field
 * records where the loop suspended. The items, owner and iterator fields carry the loop's locals
 * across each suspension. An exception during the drain clears the controller's queue and is
 * logged, and cancellation is logged apart from other errors.
 */
package app.rtc;

import app.dispatch.FieldAppender;

import app.flags.ActivityChecks;

import app.config13.Logger2;

import app.logging.ErrorLogs;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.channels.ChannelIterator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.Channel;

/**
 * Drains the controller's operation queue. Each VideoCanvasConfig goes to the controller's execute with 20
 * ms between items, until the channel closes or an exception occurs.
 */
public final class ChannelDrainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Saved copies of the loop locals, written before every suspension point and read back when
     * the coroutine resumes.
     */
    public RtcController owner;
    public ChannelIterator iterator;
    /**
     * 0 means not started, 1 means suspended in hasNext, and 2 means suspended in the delay.
     */
    public int label;
    public Channel items;

    /**
     * The controller captured at creation; create passes it on to each fresh instance.
     */
    public final RtcController rtcController;

    public ChannelDrainCoroutine(RtcController rtcController, Continuation<? super ChannelDrainCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.rtcController = rtcController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance for each launch, so each run starts with label 0 and empty saved
        // locals.
        return (Continuation<Unit>) (Continuation) new ChannelDrainCoroutine(this.rtcController, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a fresh instance and starts it at once with Unit as the first result.
        return ((ChannelDrainCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        drained: {
            failed: {
                ChannelIterator iterator;
                RtcController controller;
                Channel items;
                resumed: {
                    // For label 1, the saved locals are restored and the resumed hasNext result
                    // goes straight to the loop below. A failed result is caught and routed to the
                    // failure path like any other loop error.
                    if (label != 0) {
                        if (label == 1) {
                            iterator = this.iterator;
                            controller = this.owner;
                            items = this.items;
                            try {
                                ResultKt.throwOnFailure(obj);
                                break resumed;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Any label other than 0, 1 or 2 means invokeSuspend was reached without a
                        // valid start, and it throws IllegalStateException.
                        if (label != 2) {
                            String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + substring));
                        }
                        iterator = this.iterator;
                        controller = this.owner;
                        items = this.items;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        // At label 0 this check sits outside the try, so a failed start result
                        // propagates instead of being logged.
                        ResultKt.throwOnFailure(obj);
                        try {
                            controller = this.rtcController;
                            items = controller.getOperationQueue();
                            // With no queue there is nothing to drain; this exits without clearing
                            // the queue or logging.
                            if (items == null) {
                                break drained;
                            }
                            iterator = items.iterator();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        this.items = items;
                        this.owner = controller;
                        this.iterator = iterator;
                        // Label 1 is saved before hasNext, so a suspended call resumes in the
                        // restore branch above, whose result then feeds the loop.
                        this.label = 1;
                        Object hasNext = iterator.hasNext(this);
                        if (hasNext == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        obj = hasNext;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Hand each queued operation to the controller, pausing briefly between them.
                    while (true) {
                        // False means the channel closed normally; breaking out of drained skips
                        // the queue reset and the logging below.
                        if (!(Boolean) obj) {
                            break drained;
                        }
                        controller.execute((VideoCanvasConfig) iterator.next());
                        this.items = items;
                        this.owner = controller;
                        this.iterator = iterator;
                        // Label 2 marks the delay; resuming there restores the locals and falls
                        // through to the hasNext call that follows the restore branches.
                        this.label = 2;
                        if (DelayKt.delay(20L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        this.items = items;
                        this.owner = controller;
                        this.iterator = iterator;
                        this.label = 1;
                        Object hasNext = iterator.hasNext(this);
                        if (hasNext == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        obj = hasNext;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            // This line is reached only from the failure path, so the controller loses its queue
            // only after an exception.
            this.rtcController.setOperationQueue(null);
            // A CancellationException, which is what a cancelled coroutine receives, gets a short
            // fixed log line. Any other exception is appended to the message and logged through
            // ErrorLogs.appendAndLog.
            if (error instanceof CancellationException) {
                String logTag = Logger2.logTag;
                FieldAppender.logSplit("annel closech", 11, 13, "annel closech".substring(0, 11), "s-RtcUtilxh".substring(9, 11) + "s-RtcUtilxh".substring(0, 9));
            } else {
                String logTag = Logger2.logTag;
                String tag = "s-RtcUtilxh".substring(9, 11) + "s-RtcUtilxh".substring(0, 9);
                StringBuilder builder = new StringBuilder();
                ActivityChecks.appendSplit("ent receive e:ev", 14, 16, "ent receive e:ev".substring(0, 14), builder);
                ErrorLogs.appendAndLog(builder, error, tag);
            }
        }
        return Unit.INSTANCE;
    }
}
