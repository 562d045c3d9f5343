package app.profile2;

import java.util.ArrayList;

import app.base3.ObservableViewModel;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

/**
 * Holds the video flow results: emptyFlag signals no data or an error, videoList carries a loaded
 * page.
 */
public final class VideoFlowViewModel extends ObservableViewModel<String> {
    public final androidx.lifecycle.MutableLiveData<Integer> emptyFlag = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ArrayList<RecoVideoEntity>> videoList = new androidx.lifecycle.MutableLiveData<>();
}
