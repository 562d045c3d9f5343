/*
 * Holds state only: a Boolean in the inherited observable plus a LiveData of
 * RandomMatchAnchorData.
 */
package app.profile2;

import app.base3.ObservableViewModel;
import jalsazo.camvideo.live.lib_commons.model.RandomMatchAnchorData;

public final class RandomMatchViewModel extends ObservableViewModel<Boolean> {
    public final androidx.lifecycle.MutableLiveData<RandomMatchAnchorData> randomMatchAnchor = new androidx.lifecycle.MutableLiveData<>();
}
