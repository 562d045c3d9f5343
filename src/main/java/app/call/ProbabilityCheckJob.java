/*
 * Coroutine body that waits a random 1 to 3 seconds and then draws a random number. It passes true
 * to the callback unless the draw falls in the lowest five values, and dismisses the dialog last.
 * The callback runs on whatever context resumes after the delay, before the dismiss.
 */
package app.call;

import app.base3.LtrDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;

/**
 * 先随机延迟，再以随机结果回调，最后关闭弹窗
 */
public final class ProbabilityCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the random outcome: false about 5% of the time, true otherwise.
     */
    public final Function1<Boolean, Unit> onResult;
    public final LtrDialog dialog;
    public int label;

    public ProbabilityCheckJob(final Function1<? super Boolean, Unit> onResult, final LtrDialog dialog, final Continuation<? super ProbabilityCheckJob> continuation) {
        super(2, (Continuation) continuation);
        this.onResult = (Function1<Boolean, Unit>)onResult;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProbabilityCheckJob(this.onResult, this.dialog, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ProbabilityCheckJob) (Object) this.create((CoroutineScope) o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result defaults to true and is only flipped by the draw below.
        boolean b = true;

        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(o);

                // 随机延迟 1～3 秒
                LongRange intRange = new LongRange(1000L, 3000L);
                final Random default1 = Random.Default;
                // LongRange is inclusive, so any whole millisecond from 1000 to 3000 can be
                // chosen.
                long delayMillis = RandomKt.nextLong(default1, intRange);

                // The label is set before suspending so that resuming enters case 1 and skips
                // drawing a second delay.
                this.label = 1;

                if (DelayKt.delay(delayMillis, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                break;
            }
            // Any other label is an invalid resume, so it throws.
            default: {
                String string = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);

                final String s = substring.concat(string);
                throw new IllegalStateException(s);
            }
        }

        // 在 0～99 中取随机数，大于 4 时结果为 true
        final IntRange random100 = new IntRange(0, 99);
        final Random default2 = Random.Default;
        int chance = RandomKt.nextInt(default2, random100);
        // Values 0 to 4 give false (5 of 100), so a draw of 3 yields false and a draw of 57 yields
        // true.
        if (chance <= 4) {
            b = false;
        }

        // The callback fires before the dismiss, so it can still use the dialog.
        this.onResult.invoke(b);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
