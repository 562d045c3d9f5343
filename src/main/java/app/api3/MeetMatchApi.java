/*
 * Declares two Retrofit suspend calls for meet-match data. One sends a single tag as a form field,
 * and the other posts a body the caller has built.
 */
package app.api3;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.MeetMatchAnchorData;
import jalsazo.camvideo.live.lib_commons.model.MeetMatchData;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import okhttp3.FormBody;

@ServiceBinding(service = ServiceName.MeetMatch)
public interface MeetMatchApi {
    @FormUrlEncoded
    @POST("meet_match/get_anchor_by_tag")
    Object getAnchorByTag(@Field("tag") String tag, Continuation<? super ApiResponse<MeetMatchAnchorData>> continuation);

    @POST("meet_match/info")
    Object getMeetMatchInfo(@Body FormBody formBody, Continuation<? super ApiResponse<MeetMatchData>> continuation);
}
