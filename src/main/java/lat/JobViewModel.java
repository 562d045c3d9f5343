package lat;

import app.viewmodel.ClearableViewModel;
import coroutines.ConnectJob;
import coroutines.CoroutineJob;
import app.livedata.CountLiveObservable;
import app.livedata.LiveFlagData;

/**
 * Owns a coroutine job and cancels it when cleared.
 */
public final class JobViewModel extends ClearableViewModel {
    public int labelstart;
    public ConnectJob job;
    public final CountLiveObservable counterLiveData = new CountLiveObservable(null);
    public final LiveFlagData status = new LiveFlagData(null);

    @Override
    public final void onClearing() {
        // Cancels only a job that is neither cancelled nor completed, then drops the reference.
        CoroutineJob current = job;
        if (current != null && !current.isCancelled()) {
            CoroutineJob running = job;
            if (running != null && !running.isCompleted()) {
                CoroutineJob active = job;
                if (active != null) {
                    active.cancel(null);
                }
                job = null;
            }
        }
    }
}
