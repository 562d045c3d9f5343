package app.profile2;

import androidx.lifecycle.MutableLiveData;
import jalsazo.camvideo.live.lib_commons.model.Union;
import jalsazo.camvideo.live.lib_commons.model.account.DeleteUserResponse;
import app.base3.ObservableViewModel;

/**
 * Holds the observed Union and the result of the delete user request.
 */
public final class AccountDeletionViewModel extends ObservableViewModel<Union> {
    public final MutableLiveData<DeleteUserResponse> deleteResult = new MutableLiveData<>(null);
}
