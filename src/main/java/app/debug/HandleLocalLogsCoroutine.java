/*
 * A coroutine that asks a LogZipper to save zipped logs. Any Exception raised along the way is
 * logged, not passed up. label 0 calls saveZippedLogs and returns COROUTINE_SUSPENDED if that call
 * suspends. label 1 checks the value it was resumed with. On success the code breaks out of the
 * handled block. An exception from either path drops through to the logging code. Both outcomes
 * then return Unit.
 */
package app.debug;

import app.flags.StringAppender;

import kotlinx.coroutines.CoroutineScope;

import app.config13.Logger2;
import app.logging.TagValidator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HandleLocalLogsCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public int label;
    /**
     * The zipper this coroutine drives. create passes it to each new instance.
     */
    public final app.debug.LogZipper handler;

    public HandleLocalLogsCoroutine(app.debug.LogZipper zipper, Continuation<? super HandleLocalLogsCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.handler = zipper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleLocalLogsCoroutine(this.handler, (Continuation<Object>) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleLocalLogsCoroutine) (Object) create((CoroutineScope) obj, (Continuation<Object>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        handled: {
            Exception e2;
            if (state == 0) {
                ResultKt.throwOnFailure(obj);
                try {
                    app.debug.LogZipper zipper = this.handler;
                    // label is set before the call, so that a resumed invocation goes into the
                    // state 1 branch.
                    this.label = 1;
                    if (zipper.saveZippedLogs(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    // The save finished without suspending, so the logging block is skipped.
                    break handled;
                } catch (Exception e) {
                    e2 = e;
                }
            } else if (state != 1) {
                // A label other than 0 or 1 is an error. The message is made of characters 45 to
                // 47 of the literal followed by characters 0 to 45.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            } else {
                try {
                    // A failure delivered on resume is rethrown here and caught just below. It is
                    // then logged in the same way as a failure thrown directly.
                    ResultKt.throwOnFailure(obj);
                    break handled;
                } catch (Exception e) {
                    e2 = e;
                }
            }
            String logTag = Logger2.logTag;
            String tagTail = "gHandlerLo".substring(0, 8);
            // The tag is made of the literal's last two characters, 8 to 10, followed by its first
            // eight.
            String tag = "gHandlerLo".substring(8, 10).concat(tagTail);
            StringBuilder sb = new StringBuilder();
            // StringAppender writes the message into sb from the literal and its 25/27 split.
            // logWithCause then logs sb together with e2 under tag.
            StringAppender.appendParts("ndleLocalLogs exception: ha", 25, 27, "ndleLocalLogs exception: ha".substring(0, 25), sb);
            TagValidator.logWithCause(sb, e2, tag);
        }
        return Unit.INSTANCE;
    }
}
