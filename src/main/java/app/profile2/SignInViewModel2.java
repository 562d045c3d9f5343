package app.profile2;

import java.util.List;

import app.base3.ObservableViewModel;
import app.livedata.LiveFlagData;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInItem;
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask;

/**
 * Holds sign-in data together with the daily and finished task lists and a signed-in flag.
 */
public final class SignInViewModel2 extends ObservableViewModel<SignInItem> {
    public final SafeLiveData<List<DailyTask>> dailyTasks = new SafeLiveData<>(null);
    public final SafeLiveData<List<DailyTask>> finishedTasks = new SafeLiveData<>(null);

    public final LiveFlagData signedIn = new LiveFlagData(null);
}
