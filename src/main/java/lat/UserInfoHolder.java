package lat;

import androidx.lifecycle.ViewModelKt;

import app.live.model2.GiftRoundStats;
import app.base3.ObservableViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps separate live data for loaded round stats, for load errors and for the best users' stats.
 */
public final class UserInfoHolder extends ObservableViewModel<GiftRoundStats> {
    public final androidx.lifecycle.MutableLiveData<GiftRoundStats> loadResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<GiftRoundStats> loadError = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<GiftRoundStats> bestUsers = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Starts the anchor's round stats fetch in viewModelScope; its data arrives on loadError.
     */
    public final void loadData(String anchor) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FetchUserInfoTask(anchor, this, null));
    }
}
