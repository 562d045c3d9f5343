package lat;

import app.viewmodel.ClearableViewModel;
import androidx.lifecycle.ViewModelKt;
import app.drasatec.SuperWinRound;
import app.live.model2.WelraRenPoolSignal;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import app.livedata.LiveFlagData;
import app.livedata.LiveScoreData;
import app.livedata.SafeLiveData;

/**
 * Holds the super-win round and its countdown for a room: the current round (resultEvents), the
 * seconds left (counter, posted on errorEvents each tick) and TRUE on stateEvents at zero.
 */
public final class RoomTimerViewModel extends ClearableViewModel {
    public int counter;
    public Job job;
    public boolean isPaused;
    public boolean isRunning;
    public final LiveFlagData stateEvents = new LiveFlagData(null);
    public final LiveScoreData errorEvents = new LiveScoreData(null);
    public final SafeLiveData<SuperWinRound> resultEvents = new SafeLiveData<>(null);

    /**
     * Restarts the countdown from the given number of seconds; a running one is cancelled first.
     */
    public final void startCountDown(int seconds) {
        cancelCountDownJob();
        this.counter = seconds;
        this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CountdownCoroutine(this, null));
    }

    public final void cancelCountDownJob() {
        Job countdown = this.job;
        if (countdown != null) {
            countdown.cancel(null);
        }
        this.job = null;
    }

    /**
     * Copies a pool signal's counts (and join list when it has one) into the current round and
     * republishes it; without a current round the signal is dropped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void updateSuperWinRound(WelraRenPoolSignal signal) {
        SuperWinRound round = this.resultEvents.getValue();
        if (round == null) {
            return;
        }
        round.setCoinsPool(signal.getCoinsPool());
        round.setCoinsCost(signal.getCoinsCost());
        round.setCoinsJoin(signal.getJoinNum());
        List joinUsers = signal.getJoinUserList();
        if (joinUsers != null) {
            round.setJoinUserList(joinUsers);
        }
        this.resultEvents.postValue(round);
    }

    @Override
    public final void onClearing() {}
}
