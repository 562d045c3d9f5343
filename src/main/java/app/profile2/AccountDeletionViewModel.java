/*
 * Holds the deletion screen's data: callResult starts a CallResultHandler coroutine that fetches
 * the user's union and publishes it on the inherited observable.
 */
package app.profile2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import jalsazo.camvideo.live.lib_commons.model.Union;
import jalsazo.camvideo.live.lib_commons.model.account.DeleteUserResponse;
import app.base3.ObservableViewModel;

public final class AccountDeletionViewModel extends ObservableViewModel<Union> {
    public final MutableLiveData<DeleteUserResponse> deleteResult = new MutableLiveData<>(null);

    /** Loads the user's union; a non-null result is published to observable. */
    public final void callResult() {
        // Runs in viewModelScope with default start, so the fetch begins at once and is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallResultHandler(this, null));
    }
}
