package app.api3;

import kotlin.coroutines.Continuation;
import http.Body2;
import http.FormField;
import http.FormUrlEncoded;
import http.GET;
import jalsazo.camvideo.live.lib_commons.model.MeetMatchAnchorData;
import jalsazo.camvideo.live.lib_commons.model.MeetMatchData;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import okhttp3.FormBody;

/**
 * Both calls go to the MeetMatch service.
 */
@ServiceBinding(service = ServiceName.MeetMatch)
public interface MeetMatchApi {
    @FormUrlEncoded
    @GET("meet_match/get_anchor_by_tag")
    Object getAnchorByTag(@FormField("tag") String tag, Continuation<? super ApiResponse<MeetMatchAnchorData>> continuation);

    /**
     * Info takes a prebuilt FormBody, so its fields are set by the caller, unlike the tag lookup.
     */
    @GET("meet_match/info")
    Object getMeetMatchInfo(@Body2 FormBody formBody, Continuation<? super ApiResponse<MeetMatchData>> continuation);
}
