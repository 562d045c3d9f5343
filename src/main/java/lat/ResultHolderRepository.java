/*
 * View model that exposes a single flag live data, events, initially null.
 */
package lat;

import app.livedata.LiveFlagData;
import app.base3.ObservableViewModel;

public final class ResultHolderRepository extends ObservableViewModel<Object> {
    public final LiveFlagData events = new LiveFlagData(null);
}
