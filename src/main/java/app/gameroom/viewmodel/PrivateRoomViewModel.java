/*
 * Holds the state of a private room: room info, theme, availability, the built-in theme list and a
 * paged list of recommended titles. FetchRecommendTitlesCoroutine fills recommendTitles and
 * advances pagingCursor. showNextRecommendTitle walks that list one title per call through
 * titleIndex. Once the list is exhausted or empty, it launches that coroutine in the view model
 * scope, and the coroutine resets titleIndex to 0 and shows the first title it loaded.
 */
package app.gameroom.viewmodel;

import androidx.lifecycle.ViewModel;

import app.config13.Logger2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import decoding.StringDecoder;

import app.livedata.CountLiveObservable;
import app.livedata.LiveFlagData;
import app.livedata.SafeLiveData;

import logging.LogHelper;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.paging.Page2;

import app.platform.PlatformUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils;

// 個室の情報・テーマ・おすすめタイトルを保持する ViewModel
public final class PrivateRoomViewModel extends ViewModel {
    /**
     * Index of the next title to show, not of the one shown; it is advanced after each displayed
     * title.
     */
    public int titleIndex;
    public final CountLiveObservable titleState = new CountLiveObservable(null);
    public final CountLiveObservable currentTitle = new CountLiveObservable(null);
    public final SafeLiveData<PrivateRoomInfo> roomInfo = new SafeLiveData<>(null);
    public final LiveFlagData ownerState = new LiveFlagData(null);
    /**
     * Shared with FetchRecommendTitlesCoroutine, which sends it as the request cursor and writes
     * the next offset back into it.
     */
    public final Page2 pagingCursor = new Page2(0L, 0L, 0L, true, "");
    public final SafeLiveData<PrivateRoomThemeInfo> themeInfo = new SafeLiveData<>(null);
    public final ArrayList titles = new ArrayList<>();
    /**
     * Starts empty, so the first showNextRecommendTitle call starts a fetch instead of showing a
     * title.
     */
    public List<String> recommendTitles = EmptyList.INSTANCE;
    public final LiveFlagData roomAvailable = new LiveFlagData(null);

    public PrivateRoomViewModel() {
        AppResourceUtils.INSTANCE.getClass();
        // A null theme list leaves titles empty.
        List privateRoomThemeList = AppResourceUtils.getPrivateRoomThemeList();
        if (privateRoomThemeList != null) {
            titles.addAll((Collection) privateRoomThemeList);
        }
    }

    // おすすめタイトルを順に表示し、末尾に達するか一覧が空なら取得し直す
    public final void showNextRecommendTitle() {
        // For example, with three titles and titleIndex 3 the list is exhausted and a fetch
        // starts; with titleIndex 1 the second title is shown and the index becomes 2.
        if (titleIndex != this.recommendTitles.size() && !this.recommendTitles.isEmpty()) {
            List<String> list = this.recommendTitles;
            // getOrNull covers an index past the end, which the equality check alone does not
            // exclude; a null title is logged but not shown, and the index still advances.
            String title = CollectionsKt.getOrNull(list, titleIndex);
            if (title != null) {
                currentTitle.setValue(title);
            }
            Logger2.logDebug(StringDecoder.decode("ivateViewModelPr"),
                    StringDecoder.decode("tNextRecommendTitle nowTitlePosition=ge") + titleIndex + StringDecoder.decode("itle=,t") + title);
            titleIndex++;
            return;
        }
        String s = "ivateViewModelPr".substring(0, 14);
        String tag = "ivateViewModelPr".substring(14, 16).concat(s);
        LogHelper.logRotated("tNextRecommendTitle getRecommendTitleListge", 41, 43,
                "tNextRecommendTitle getRecommendTitleListge".substring(0, 41), tag);
        // Launched with isAutoShow true, so a fetch that returns titles resets the index and shows
        // the first one itself.
        BuildersKt.launch(PlatformUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRecommendTitlesCoroutine(this, true, null));
    }
}
