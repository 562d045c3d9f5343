/*
 * Exposes one LiveScoreData field, created with null, for observers.
 */
package app.live.vm;

import androidx.lifecycle.ViewModel;

import app.livedata.LiveScoreData;

public final class BaseLiveViewModel extends ViewModel {
    public final LiveScoreData state = new LiveScoreData(null);
}
