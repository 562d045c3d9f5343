package lat;

import app.live.model2.GiftRoundStats;
import app.base3.ObservableViewModel;

/**
 * Keeps separate live data for loaded round stats, for load errors and for the best users' stats.
 */
public final class UserInfoHolder extends ObservableViewModel<GiftRoundStats> {
    public final androidx.lifecycle.MutableLiveData<GiftRoundStats> loadResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<GiftRoundStats> loadError = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<GiftRoundStats> bestUsers = new androidx.lifecycle.MutableLiveData<>();
}
