/*
 * View model that holds a counter observable, a status flag and an optional Job, and cancels that
 * Job while it is being cleared.
 */
package lat;

import app.viewmodel.ClearableViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import app.livedata.CountLiveObservable;
import app.livedata.LiveFlagData;

public final class JobViewModel extends ClearableViewModel {
    public int labelstart;
    public Job job;
    public final CountLiveObservable counterLiveData = new CountLiveObservable(null);
    public final LiveFlagData status = new LiveFlagData(null);

    @Override
    public final void onClearing() {
        // The job is cancelled and set to null only while it is neither cancelled nor completed.
        // Otherwise the field is left as it is.
        Job current = job;
        if (current != null && !current.isCancelled()) {
            Job running = job;
            if (running != null && !running.isCompleted()) {
                Job active = job;
                if (active != null) {
                    active.cancel(null);
                }
                job = null;
            }
        }
    }
}
