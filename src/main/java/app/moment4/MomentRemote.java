/*
 * Contract for fetching a moment and the feed; each call takes the caller's continuation and
 * returns the Result2 or the suspension marker.
 */
package app.moment4;

import app.moment.MomentDraft;
import app.moment2.BeforePublishInfoRsp;
import app.paging.Result2;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.data.model.moment.MomentData;

public interface MomentRemote {
    Object fetchMoment(MomentDraft moment, Continuation<? super Result2<MomentData>> continuation);
    Object fetchFeed(Continuation<? super Result2<BeforePublishInfoRsp>> continuation);
}
