/*
 * Rotates through topic titles one per call to showNextTip, posting each to tipLiveData. When the
 * titles run out or none are loaded, it launches TopicListCoroutine, which appends fetched titles,
 * updates the paging offset in pageInfo and calls showNextTip again.
 */
package lat;

import androidx.lifecycle.ViewModel;
import message.ListJoiner;
import kotlinx.coroutines.BuildersKt;
import decoding.StringDecoder;
import java.util.ArrayList;
import loghelper.LogHelper;
import app.livedata.CountLiveObservable;
import app.paging.Page2;
import app.config13.Logger2;
import androidx.lifecycle.ViewModelKt;

/**
 * Topic tips rotation viewmodel.
 */
public final class TipsPanelViewModel extends ViewModel {

    /**
     * Index of the next title to show; this class moves it from 0 up to topics.size(), and a value
     * equal to the size means a fetch is due.
     */
    public int currentIndex;

    public final Page2 pageInfo = new Page2(0L, 0L, 0L, true, "");

    /**
     * Titles appended by TopicListCoroutine; elements are read back as String.
     */
    public final ArrayList topics = new ArrayList<>();

    public final CountLiveObservable tipLiveData = new CountLiveObservable(null);

    public final void showNextTip() {
        String tag;
        boolean sameIndex;
        // Trace with topics A and B: two calls post A then B, leaving the index at 2, and the
        // third call triggers a fetch.
        if (this.currentIndex != this.topics.size()) {
            if (!this.topics.isEmpty()) {
                // A null result posts nothing, but the index still advances.
                String index = (String) ListJoiner.getOrNull(this.currentIndex, this.topics);
                String title = index;
                if (index != null) {
                    this.tipLiveData.postValue(title);
                }
                tag = Logger2.logTag;
                String buildMsg = StringDecoder.decode("ivateRoomTipsPanelViewModelPr");
                String m = StringDecoder.decode("tNextRecommendTopic nowTitlePosition=ge") + this.currentIndex + StringDecoder.decode("itle=,t") + title;
                Logger2.logDebug(buildMsg, m);
                this.currentIndex++;
                sameIndex = false;
            } else {
                sameIndex = true;
            }
        } else {
            sameIndex = true;
        }
        // When the index has reached the list size, a fetch is launched; that coroutine calls
        // showNextTip again when it succeeds with topics.
        if (sameIndex) {
            String tag2 = Logger2.logTag;
            String prefix = "ivateRoomTipsPanelViewModelPr".substring(0, 27);
            String logTag = "ivateRoomTipsPanelViewModelPr".substring(27, 29).concat(prefix);
            LogHelper.logSubstring("tNextRecommendTopic getRecommendTitleListge", 41, 43,
                    "tNextRecommendTopic getRecommendTitleListge".substring(0, 41), logTag);
            TopicListCoroutine block = new TopicListCoroutine(this, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }
}
