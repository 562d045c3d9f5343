/*
 * Coroutine body launched by ScoreProgressViewModel.startCountdown that counts remainingSeconds
 * down one per second. Each tick writes the new count to remainingLiveData and a formatted
 * duration into countdownTextLiveData, using one of two string resources chosen by isEndTime;
 * reaching 0 writes isEndTime to finishedLiveData. When the loop ends without being cancelled and
 * isEndTime is false, a PK_GOING report is sent with isPk. Loop state survives each suspension in
 * step, total, savedViewModel and savedEndTime.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;
import decoding.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.R;
import report.PkReportType;
import app.live3.RoomPkReporter;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.FlowUtils;
import app.config13.Logger2;
import app.config13.ResourceUtils;

public final class ScoreCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int step;

    public ScoreProgressViewModel savedViewModel;

    public boolean savedEndTime;

    public int total;

    public int label;

    public final ScoreProgressViewModel viewModel;

    public final boolean isEndTime;

    public final boolean isPk;

    /**
     * Argument order is view model, end-time flag, then PK flag; startCountdown passes its third
     * parameter as the second argument here.
     */
    public ScoreCountdownCoroutine(final ScoreProgressViewModel str, final boolean b, final boolean b2, final Continuation<? super ScoreCountdownCoroutine> str2) {
        super(2, (Continuation) str2);
        this.viewModel = str;
        this.isEndTime = b;
        this.isPk = b2;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> ql) {
        boolean isEndTime = this.isEndTime;
        boolean isPk = this.isPk;
        return (Continuation<Unit>) (Continuation) new ScoreCountdownCoroutine(this.viewModel, isEndTime, isPk, (Continuation) ql);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((ScoreCountdownCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object str) {
        final CoroutineSingletons g = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Leaving this block with break, either because there are no ticks or the last tick ran,
        // goes to the report step; leaving it by return happens only on suspension.
        countdown:
        {
            int n;
            boolean endTime;
            int total;
            ScoreProgressViewModel a;
            if (label != 0) {
                if (label != 1) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(s1);
                }
                n = this.step;
                endTime = this.savedEndTime;
                total = this.total;
                a = this.savedViewModel;
                ResultKt.throwOnFailure(str);
            } else {
                ResultKt.throwOnFailure(str);
                a = this.viewModel;
                // total is fixed at the starting count; 0 or less breaks out immediately, so
                // outside end-time mode the report is sent without any tick.
                total = a.remainingSeconds;
                endTime = this.isEndTime;
                n = 0;
                if (n >= total) {
                    break countdown;
                }
                this.savedViewModel = a;
                this.total = total;
                this.savedEndTime = endTime;
                this.step = n;
                this.label = 1;
                if (DelayKt.delay(1000L, this) == g) {
                    return g;
                }
            }
            do {
                // The count is turned into milliseconds for formatDuration: a remaining 6
                // decrements to 5 and 5000 ms is formatted.
                String gO = FlowUtils.formatDuration(--a.remainingSeconds * 1000L);
                String tag = Logger2.logTag;
                Logger2.logDebug(StringDecoder.decode("RoomScoreProgressViewModelPK"),
                        StringDecoder.decode("Tick timeStr=on") + gO + StringDecoder.decode("sEndTime= i") + endTime);
                int remaining = a.remainingSeconds;
                Integer integer = Integer.valueOf(remaining);
                a.remainingLiveData.setValue(integer);
                Object[] args = new Object[1];
                String text;
                // rvc serves end-time mode and rvh the other mode; startCountdown makes the same
                // choice for the first text.
                if (endTime) {
                    args[0] = gO;
                    text = ResourceUtils.getFormattedString(R.string.rvc, args);
                } else {
                    args[0] = gO;
                    text = ResourceUtils.getFormattedString(R.string.rvh, args);
                }
                a.countdownTextLiveData.setValue(text);
                if (a.remainingSeconds == 0) {
                    Logger2.logDebug(StringDecoder.decode("RoomScoreProgressViewModelPK"),
                            StringDecoder.decode("Finish isEndTime=on") + endTime);
                    // finishedLiveData receives isEndTime itself, so observers see TRUE only in
                    // end-time mode and FALSE otherwise.
                    Boolean finished = endTime;
                    a.finishedLiveData.setValue(finished);
                }
                if (++n >= total) {
                    break countdown;
                }
                this.savedViewModel = a;
                this.total = total;
                this.savedEndTime = endTime;
                this.step = n;
                this.label = 1;
            } while (DelayKt.delay(1000L, this) != g);
            return g;
        }
        // Uses the constructor flag; savedEndTime is only a copy of it for resumption.
        if (!this.isEndTime) {
            RoomPkReporter.reportRoomPkWithDefaults(this.isPk, PkReportType.PK_GOING, 1, null, null, null, 56);
        }
        return Unit.INSTANCE;
    }
}
