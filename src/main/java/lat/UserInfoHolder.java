package lat;

import LiveModels.GiftRoundStats;
import app.base3.ObservableViewModel;

/**
 * Keeps separate live data for loaded round stats and for load errors.
 */
public final class UserInfoHolder extends ObservableViewModel<GiftRoundStats> {
    public final androidx.lifecycle.oj_2<GiftRoundStats> loadResult = new androidx.lifecycle.oj_2<>();
    public final androidx.lifecycle.oj_2<GiftRoundStats> loadError = new androidx.lifecycle.oj_2<>();
}
