/*
 * Suspend body that drives RoomChatFragment's recurring tip. It waits 5 seconds and runs
 * showTipAnimation, then repeatedly waits 10 minutes and runs it again, logging under the
 * fragment's TAG each round. The state field records which suspension point was last reached, and
 * the nested labeled blocks let a resumed call jump straight to the step after that point. The
 * loop ends only by returning the suspension marker, or by cancellation surfacing from a delay.
 */
package app.liveroom.ui;

import app.config13.Logger2;
import app.dispatch.StringHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shows the tip after 5 seconds, then repeats it every 10 minutes.
 */
public final class ViewsPollingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started, 1 is inside the 5 s delay, 2 is inside the first tip, 3 is inside a 10
     * min delay, and 4 is inside a repeated tip.
     */
    public int state;
    public final RoomChatFragment owner;

    public ViewsPollingCoroutine(RoomChatFragment owner, Continuation<? super ViewsPollingCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance is created per launch, so each run starts at state 0 with the 5 s
        // delay.
        return (Continuation<Unit>) (Continuation) new ViewsPollingCoroutine(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewsPollingCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object delayed = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        toLogLoop: {
            toRepeatTip: {
                toLongDelay: {
                    // Resume dispatch: state 1 falls through to the first tip, 2 jumps past it to
                    // the long delay, 3 jumps to the repeated tip, and 4 jumps into the loop.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        // Unknown states throw an IllegalStateException whose
                                        // message is sliced from a fixed string.
                                        String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                        throw new IllegalStateException(
                                                "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                                        .concat(str));
                                    }
                                    ResultKt.throwOnFailure(result);
                                    break toLogLoop;
                                }
                                ResultKt.throwOnFailure(result);
                                break toRepeatTip;
                            }
                            ResultKt.throwOnFailure(result);
                            break toLongDelay;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        this.state = 1;
                        // 1000 × 5 = 5000 ms before the first tip.
                        if (DelayKt.delay(1000L * 5, (Continuation) this) == delayed) {
                            return delayed;
                        }
                    }
                    this.state = 2;
                    if (RoomChatFragment.showTipAnimation(this.owner, this) == delayed) {
                        return delayed;
                    }
                }
                this.state = 3;
                // 1000 × 10 × 60 = 600000 ms, which is ten minutes.
                if (DelayKt.delay(1000L * 10 * 60, (Continuation) this) == delayed) {
                    return delayed;
                }
            }
            this.state = 4;
            if (RoomChatFragment.showTipAnimation(this.owner, this) == delayed) {
                return delayed;
            }
        }
        // Each round logs, waits ten minutes, then shows the tip. State values 3 and 4 are reused,
        // so resumes re-enter through the same labels as in the first round. Counted from launch,
        // the tips start at 5 s, 605 s, 1205 s and so on, plus any time spent inside each
        // animation.
        while (true) {
            String tag = Logger2.logTag;
            String tag2 = this.owner.getTAG();
            StringHelper.logSubstring("owViewsh", 6, 8, "owViewsh".substring(0, 6), tag2);
            this.state = 3;
            if (DelayKt.delay(1000L * 10 * 60, (Continuation) this) == delayed) {
                // A suspended delay breaks out to the final return of the suspension marker, which
                // has the same effect as returning it here.
                break;
            }
            this.state = 4;
            if (RoomChatFragment.showTipAnimation(this.owner, this) == delayed) {
                return delayed;
            }
        }
        return delayed;
    }
}
