/*
 * Owns the PK score countdown: startCountdown seeds remainingSeconds and the first countdown text,
 * then launches ScoreCountdownCoroutine in viewModelScope, which updates the LiveData fields each
 * second. One job reference is kept in countdownJob; a new start cancels an active job, and
 * onClearing cancels it and drops the reference.
 */
package lat;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import decoding.StringDecoder;
import loghelper.LogHelper;
import jalsazo.camvideo.live.R;
import app.livedata.CountLiveObservable;
import app.livedata.LiveFlagData;
import app.livedata.LiveScoreData;
import app.config13.FlowUtils;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.viewmodel.ClearableViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * PK countdown viewmodel.
 */
public final class ScoreProgressViewModel extends ClearableViewModel {

    public Job countdownJob;

    /**
     * Shared with the running ScoreCountdownCoroutine, which decrements it on each tick.
     */
    public int remainingSeconds;

    public String statusText;

    public final CountLiveObservable countdownTextLiveData = new CountLiveObservable(null);

    public final LiveFlagData finishedLiveData = new LiveFlagData(null);

    public final LiveScoreData remainingLiveData = new LiveScoreData(null);

    public boolean countdownEnabled;

    public ScoreProgressViewModel() {
        this.countdownEnabled = true;
    }

    @Override
    public final void onClearing() {
        Job jobVar = this.countdownJob;
        if (jobVar != null) {
            jobVar.cancel(null);
        }
        this.countdownJob = null;
    }

    /**
     * Cancels without clearing countdownJob, so the reference stays until a later start replaces
     * it or onClearing drops it.
     */
    public final void cancelCountdown() {
        Job jobVar = this.countdownJob;
        if (jobVar != null) {
            jobVar.cancel(null);
        }
        String tag = Logger2.logTag;
        String prefix = "RoomScoreProgressViewModelPK".substring(0, 26);
        String logTag = "RoomScoreProgressViewModelPK".substring(26, 28).concat(prefix);
        LogHelper.logSubstring("ncelJobca", 7, 9, "ncelJobca".substring(0, 7), logTag);
    }

    public final void startCountdown(final int i, boolean z, boolean z2) {
        String tag = Logger2.logTag;
        String prefix = StringDecoder.decode("RoomScoreProgressViewModelPK");
        String msg = StringDecoder.decode("artCountdown time=st") + i + StringDecoder.decode("sEndTime= i") + z2;
        Logger2.logDebug(prefix, msg);
        // A zero time returns before touching the running job, so a countdown already in progress
        // keeps going.
        if (i == 0) {
            return;
        }
        Job activeJob = this.countdownJob;
        if (activeJob != null && activeJob.isActive()) {
            Job jobVar = this.countdownJob;
            if (jobVar != null) {
                jobVar.cancel(null);
            }
        }
        // A negative time is not rejected here; the coroutine then finds no ticks and ends at
        // once.
        this.remainingSeconds = i;
        // The first text is set here, before the first one-second tick; for example 90 seconds is
        // shown as formatDuration(90000).
        String timeStr = FlowUtils.formatDuration(i * 1000L);
        Object[] args = new Object[1];
        String countdownText;
        if (z2) {
            args[0] = timeStr;
            countdownText = ResourceUtils.getFormattedString(R.string.rvc, args);
        } else {
            args[0] = timeStr;
            countdownText = ResourceUtils.getFormattedString(R.string.rvh, args);
        }
        this.countdownTextLiveData.setValue(countdownText);
        // z2 becomes the coroutine's end-time flag and z its PK flag.
        ScoreCountdownCoroutine block = new ScoreCountdownCoroutine(this, z2, z, null);
        this.countdownJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
