/*
 * Holds two CountLiveObservable values, both starting null; nothing in this class writes them.
 */
package lat;

import androidx.lifecycle.ViewModel;
import app.livedata.CountLiveObservable;

/**
 * Viewmodel holding two observable string values.
 */
public final class RoomStateViewModel extends ViewModel {

    public final CountLiveObservable primaryLiveData = new CountLiveObservable(null);

    public final CountLiveObservable secondaryLiveData = new CountLiveObservable(null);
}
