/*
 * View model that exposes two separate RankInfo2 values as live data, both starting out null.
 */
package lat;

import app.live.model2.RankInfo2;
import app.base3.ObservableViewModel;
import app.result.LiveDataWrapper;

public final class PairStateHolder extends ObservableViewModel<RankInfo2> {
    public final LiveDataWrapper<RankInfo2> rankInfo1 = new LiveDataWrapper<>(null);
    public final LiveDataWrapper<RankInfo2> rankInfo2 = new LiveDataWrapper<>(null);
}
