/*
 * View model for a moment detail screen. detailInfo is filled by fetchInfo, while moment and
 * errorMessage are posted by MomentDetailLoader; all three start as null.
 */
package app.moment3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.livedata.SafeLiveData;
import app.moment2.BeforePublishInfoRsp;

import jalsazo.camvideo.live.data.model.moment.MomentData;

public final class MomentDetailViewModel2 extends ViewModel {
    public final SafeLiveData<BeforePublishInfoRsp> detailInfo = new SafeLiveData<>(null);
    /**
     * Filled only by a successful MomentDetailLoader run. A failed run posts to errorMessage
     * instead, so observers should watch both.
     */
    public final SafeLiveData<MomentData> moment = new SafeLiveData<>(null);
    public final SafeLiveData<String> errorMessage = new SafeLiveData<>(null);

    /**
     * Loads the pre-publish info (task state and saved text) into detailInfo through
     * MomentInfoFetcher, in the view model scope.
     */
    public final void fetchInfo() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MomentInfoFetcher(this, null));
    }
}
