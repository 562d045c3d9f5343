/*
 * Holds one flag that MelraRaStartCoroutine sets to TRUE after a successful start; it starts null.
 */
package lat;

import androidx.lifecycle.ViewModel;
import app.livedata.LiveFlagData;

/**
 * Pick-me state viewmodel.
 */
public final class MelraRaViewModel extends ViewModel {

    public final LiveFlagData melraRaLiveData = new LiveFlagData(null);
}
