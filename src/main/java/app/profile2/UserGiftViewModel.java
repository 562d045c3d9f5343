/*
 * Holds a gift list for observers in a SafeLiveData that starts as null until something sets it.
 */
package app.profile2;

import java.util.List;

import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem;

public final class UserGiftViewModel extends androidx.lifecycle.ViewModel {
    public final SafeLiveData<List<UserGiftItem>> gifts = new SafeLiveData<>(null);
}
