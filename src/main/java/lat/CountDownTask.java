/*
 * Runs a once-per-second countdown on a GemBoxViewModel as a suspend lambda. It takes a snapshot
 * of the view model's counter, then makes that many passes. Each pass waits one second, decrements
 * the shared counter and publishes the progress percent and the remaining-time text, and at zero
 * the finished flag and state. invokeSuspend returns at every delay and is called again with label
 * 1, so the loop's locals are kept in fields. totalSeconds is the percentage divisor and must not
 * be zero.
 */
package lat;

import app.live.gembox.GemBoxViewModel;
import app.live.model2.GemBoxInfo;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import logformat.CountLogger;

public final class CountDownTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * total, index, model and count hold the loop's locals while the coroutine is suspended in
     * delay.
     */
    public int total;
    public int index;
    public GemBoxViewModel model;
    public int count;
    public int label;
    public final GemBoxViewModel viewModel;
    public final int totalSeconds;

    public CountDownTask(GemBoxViewModel viewModel, int totalSeconds, Continuation<? super CountDownTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountDownTask(viewModel, totalSeconds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((CountDownTask) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int index;
        int total;
        int count;
        GemBoxViewModel model;
        // Label 1 is a resume after a delay: it restores the saved locals and runs the next pass.
        // Any other nonzero label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            index = this.index;
            total = this.total;
            count = this.count;
            model = this.model;
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            model = viewModel;
            count = model.counter;
            total = totalSeconds;
            index = 0;
            // A counter of zero or less at the start ends the task at once, with no delay or
            // update.
            if (index >= count) {
                return Unit.INSTANCE;
            }
            this.model = model;
            this.count = count;
            this.total = total;
            this.index = index;
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        // one pass per second until the snapshot of the counter is used up
        do {
            // Decrements the shared counter and subtracts the remaining share from 100, capped at
            // 99. For example, with total 60 the counter goes from 60 to 59, 59*100/60 = 98, so
            // progress is 2.
            int percent = Math.min(99, 100 - --model.counter * 100 / total);
            Integer progressValue = new Integer(percent);
            androidx.lifecycle.MutableLiveData progress = model.getProgress();
            progress.setValue(progressValue);
            int remaining = model.counter;
            String text;
            if (remaining <= 0) {
                text = "".concat("0s");
            } else {
                // Splits the remaining seconds into minutes and seconds: 125 gives 125000 ms,
                // which is 2 minutes and 5 seconds, so "2m5s". 45 gives "45s".
                int millis = remaining * 1000;
                int minutes = millis / 60000;
                int seconds = millis % 60000 / 1000;
                if (minutes > 0) {
                    text = minutes + "m" + seconds + "s";
                } else {
                    text = seconds + "s";
                }
            }
            GemBoxInfo info = model.getGemBoxInfo().getValue();
            if (info != null && info.isHasRound()) {
                text = ResourceUtils.getFormattedString(jalsazo.camvideo.live.R.string.rer, text);
            }
            model.countdownText.setValue(text);
            int current = model.counter;
            // At zero, the finished flag, state 2 and a progress of 100 are published, overriding
            // the 99 cap from this pass.
            if (current == 0) {
                Boolean visible = Boolean.TRUE;
                model.getCountdownFinished().setValue(visible);
                Integer finishedState = new Integer(2);
                model.getState().setValue(finishedState);
                progress.setValue(new Integer(100));
            } else if (current >= 3 && current % 5 == 0) {
                String logTag = Logger2.logTag;
                String tag = "Ge".concat("mBoxViewModel");
                CountLogger.log("he", "artbeatUpdateRewardCountDown countDownTime=", new StringBuilder(), current, tag);
                model.finishCountdown();
            }
            // The pass count is the snapshot, even if other code changes model.counter meanwhile.
            if (++index >= count) {
                return Unit.INSTANCE;
            }
            this.model = model;
            this.count = count;
            this.total = total;
            this.index = index;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != suspended);
        return suspended;
    }
}
