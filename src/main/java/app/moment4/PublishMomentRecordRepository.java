/*
 * Suspend-function contract for publish records. Each method takes a Continuation as its last
 * parameter and completes with a Result2 that wraps a response or a list of
 * PublishMomentRecordContent.
 */
package app.moment4;

import kotlin.coroutines.Continuation;
import app.moment2.DelRecordContentResponse;
import app.moment2.ListRecordContentScene;
import app.moment2.MomentRecordContentType;
import app.paging.Page2;
import app.paging.Result2;

import java.util.List;

import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

public interface PublishMomentRecordRepository {
    Object checkPublishLimits(List<Integer> list, Continuation<? super Result2<DelRecordContentResponse>> continuation2);

    /**
     * Page key and content type go in; a list of records comes back.
     */
    Object publishImages(Page2 pageKey2, MomentRecordContentType eventChannel, Continuation<? super Result2<? extends List<PublishMomentRecordContent>>> continuation2);

    /**
     * Takes a page key, a path string and a ListRecordContentScene.
     */
    Object publishVideo(Page2 pageKey2, String videoPath, ListRecordContentScene videoInfo, Continuation<? super Result2<? extends List<PublishMomentRecordContent>>> continuation2);
}
