package app.profile2;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.api3.UserApi;
import app.base3.ObservableViewModel;
import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.liveroom.LiveRoomFlows;
import app.livedata.LiveFlagData;
import app.livedata.SafeLiveData;
import app.net9.ApiServiceFactory;
import jalsazo.camvideo.live.lib_commons.model.DeepLinkData;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInItem;
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask;
import jalsazo.camvideo.live.lib_commons.model.task.UserTaskData;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds sign-in data together with the daily and finished task lists and a signed-in flag.
 */
public final class SignInViewModel2 extends ObservableViewModel<SignInItem> {
    public final SafeLiveData<List<DailyTask>> dailyTasks = new SafeLiveData<>(null);
    public final SafeLiveData<List<DailyTask>> finishedTasks = new SafeLiveData<>(null);

    public final LiveFlagData signedIn = new LiveFlagData(null);

    private static UserApi userApi() {
        return ApiServiceFactory.create2(UserApi.class, true, true);
    }

    /**
     * Loads the task lists for the given scene; UserTaskCallback puts the one-off tasks, the daily
     * tasks and the signed-in flag into the live values the task screen observes.
     */
    @SuppressWarnings("unchecked")
    public final void fetchFlow(int hasGpStore, String scene) {
        FlowResource<UserTaskData> request = AppUtils.wrapFlow((Flow<UserTaskData>) LiveRoomFlows.INSTANCE.fetchFlow(hasGpStore, scene));
        request.dataEvents.observe(null, new UserTaskCallback(this));
        ResourceHolder.startWith(request, ViewModelKt.getViewModelScope(this));
    }

    /**
     * The "go" click of a task: the server answers with the deep link to open. Not started here;
     * the caller subscribes to it and starts it.
     */
    public final FlowResource<DeepLinkData> deepLinkFlow(String taskId, String liveId) {
        return AppUtils.wrapFlow(userApi().clickDailyTaskGo(taskId, liveId));
    }

    /** Claims a finished task's reward. Not started here; the caller subscribes to it and starts it. */
    public final FlowResource<Object> completeTaskFlow(String taskId) {
        return AppUtils.wrapFlow(userApi().claimDailyTask(taskId));
    }

    /** The user confirmed the rating guide: the rating task is reported finished. */
    public final void submitRating(String taskId) {
        ResourceHolder.startWith(AppUtils.wrapFlow(userApi().finishDailyTask(taskId)), ViewModelKt.getViewModelScope(this));
    }

    /** The task screen was opened with the task red dot shown: the dot is taken off on the server too. */
    public final void fetchTaskRedUI() {
        ResourceHolder.startWith(AppUtils.wrapFlow(userApi().deleteRedPoint("me" + "_task")), ViewModelKt.getViewModelScope(this));
    }
}
