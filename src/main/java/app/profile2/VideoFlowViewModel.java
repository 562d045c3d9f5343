/*
 * Holds the LiveData filled by FlowVideoLoadJob: videoList receives each non-empty page, and
 * emptyFlag receives 1 for an empty page or an error. fetchVideos starts one such job per call.
 */
package app.profile2;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import app.base3.ObservableViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

public final class VideoFlowViewModel extends ObservableViewModel<String> {
    /**
     * The shown code only ever posts 1, so observers react to each posting rather than to a change
     * in value.
     */
    public final androidx.lifecycle.MutableLiveData<Integer> emptyFlag = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ArrayList<RecoVideoEntity>> videoList = new androidx.lifecycle.MutableLiveData<>();

    /** Loads one page of recommended videos for the user (FlowVideoLoadJob) in this model's scope. */
    public final void fetchVideos(int page, String userId) {
        // No extra context is given, so the job uses viewModelScope's own dispatcher. Each call
        // launches a separate job, so results from overlapping calls can arrive in either order.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FlowVideoLoadJob(page, this, userId, null));
    }
}
