/*
 * Holds the LiveData that the withdraw loaders post into, and starts those loaders as coroutines.
 * Each load or fetch method launches a new coroutine in viewModelScope with the default context
 * and start mode, so the work is cancelled when the view model is cleared. Repeated calls run side
 * by side, and whichever posts last sets the value.
 */
package app.wallet;

import androidx.lifecycle.MutableLiveData;

import app.base3.ObservableViewModel;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import jalsazo.camvideo.live.lib_commons.model.withdraw.DetailRecordInfo;
import jalsazo.camvideo.live.lib_commons.model.withdraw.FinishStatus;
import jalsazo.camvideo.live.lib_commons.model.withdraw.IncomeInfo;
import jalsazo.camvideo.live.lib_commons.model.withdraw.UserFansTask;
import jalsazo.camvideo.live.lib_commons.model.withdraw.UserTask;
import jalsazo.camvideo.live.lib_commons.model.withdraw.WithDrawInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WithdrawViewModel extends ObservableViewModel<Object> {
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Written by the loaders with postValue, which may be called off the main thread.
     */
    public final MutableLiveData<UserTask> userTaskLiveData;
    public final MutableLiveData<FinishStatus> taskFinishStatus;
    public final MutableLiveData<FinishStatus> fansFinishStatus;
    public final MutableLiveData<List<IncomeInfo>> incomeInfoList;
    public final MutableLiveData<List<WithDrawInfo>> withDrawInfoList;
    public final MutableLiveData<UserFansTask> userFansTask;
    public final MutableLiveData<Long> countDown;
    public final MutableLiveData<DetailRecordInfo> detailRecord;
    public final MutableLiveData<String> statusMessage;

    /**
     * Every LiveData starts with no value, so observers receive nothing until a loader posts.
     */
    public WithdrawViewModel() {
        new MutableLiveData<>();
        userTaskLiveData = new MutableLiveData<>();
        taskFinishStatus = new MutableLiveData<>();
        fansFinishStatus = new MutableLiveData<>();
        incomeInfoList = new MutableLiveData<>();
        withDrawInfoList = new MutableLiveData<>();
        userFansTask = new MutableLiveData<>();
        countDown = new MutableLiveData<>();
        detailRecord = new MutableLiveData<>();
        statusMessage = new MutableLiveData<>();
    }

    /**
     * Static helper that takes the view model explicitly. page is forwarded to OnlineFansFetch
     * with a fixed page size of 20.
     */
    public static void fetchTaskList(WithdrawViewModel viewModel, int page) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnlineFansFetch(page, 20, viewModel, null));
    }

    /**
     * Same launch pattern as fetchTaskList but runs TodayFansFetch; the page size is also 20.
     */
    public static void fetchTaskStatus(WithdrawViewModel viewModel, int page) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TodayFansFetch(page, 20, viewModel, null));
    }

    /**
     * TotalIncomeFetch receives only this view model; no paging or filter value is passed.
     */
    public void fetchTotalIncome() { BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TotalIncomeFetch(this, null)); }
    /**
     * TaskListLoader ends by posting either the task list or null to userTaskLiveData.
     */
    public void loadTaskList() { BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskListLoader(this, null)); }
    public void loadFinishStatus() { BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeekOnlineStatusFetch(this, null)); }
    /**
     * yearMonth becomes TaskStatusLoader's requestId, the argument of getUserTaskStatus. Its data,
     * or null on failure, lands in taskFinishStatus.
     */
    public void loadTaskStatus(String yearMonth) { BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskStatusLoader(yearMonth, this, null)); }
}
