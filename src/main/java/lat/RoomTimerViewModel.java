package lat;

import app.viewmodel.ClearableViewModel;
import kotlinx.coroutines.Job;
import label.LabelInfo;
import app.livedata.LiveFlagData;
import app.livedata.SafeLiveData;
import livedata.SignalLiveData;

/**
 * Holds timer and label state for a room; clearing it does nothing beyond the base class.
 */
public final class RoomTimerViewModel extends ClearableViewModel {
    public int count;
    public Job job;
    public boolean labeled;
    public boolean flag;
    public final LiveFlagData labels = new LiveFlagData(null);
    public final SignalLiveData errorEvents = new SignalLiveData(null);
    public final SafeLiveData<LabelInfo> labelInfo = new SafeLiveData<>(null);

    @Override
    public final void onClearing() {}
}
