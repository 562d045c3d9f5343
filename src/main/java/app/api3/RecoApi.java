/*
 * Declares Retrofit suspend calls that fetch recommendation feeds, photo walls, live, voice and
 * video room pages, greetings and user info lists. Each one completes with an ApiResponse whose
 * payload is a plain list, a LinkedList, a RefreshInfo page or a single model. Most calls are form
 * posts built from @Field arguments, where ints and longs are sent as decimal strings and null
 * Strings leave their fields out. getPhotoSwitch and getSpeechGroup instead take a prebuilt
 * FormBody, and PhotoSwitchDefaults supplies one for getPhotoSwitch from FormBodyHolder.
 */
package app.api3;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.GreetingData;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.SpeechGroup;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import okhttp3.FormBody;

@ServiceBinding(service = ServiceName.Reco)
public interface RecoApi {
    @FormUrlEncoded
    @POST("reco/greeting_cou")
    Object getGreetingCou(@Field("gender") String gender, Continuation<? super ApiResponse<GreetingData>> continuation);

    @FormUrlEncoded
    @POST("reco/greeting_fit")
    Object getGreetingFit(@Field("gender") String gender, Continuation<? super ApiResponse<GreetingData>> continuation);

    /**
     * All fourteen values go into one form, so page 2 with req_id 17 posts page=2 and req_id=17
     * next to the String fields that are not null.
     */
    @FormUrlEncoded
    @POST("reco/photo_wall_ww_real")
    Object getPhotoWallWwReal(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, @Field("option") int option, @Field("cou_code") String couCode, @Field("lan_code") String lanCode, @Field("reco_anchor_tag") String recoAnchorTag, @Field("req_id") long reqId, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * Has the same parameters and result type as listVoiceRoomPaging, and only the path differs.
     */
    @FormUrlEncoded
    @POST("live/list_game_room_paging")
    Object listGameRoomPaging(@Field("page") int page, @Field("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * Pages with first_live_id and first_source instead of a req_id, unlike the other live list
     * calls.
     */
    @FormUrlEncoded
    @POST("live/list_live_feed")
    Object listLiveFeed(@Field("page") int page, @Field("first_live_id") String firstLiveId, @Field("first_source") String firstSource, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    public final class PhotoSwitchDefaults {
        // Requests the photo switch list with the shared default form body.
        public static Object photoSwitch$default(RecoApi recoApi, Continuation continuation) {
            // Works only because getPhotoSwitch takes a @Body FormBody, so whatever FormBodyHolder
            // returns is posted to reco/photo_switch unchanged.
            return recoApi.getPhotoSwitch(FormBodyHolder.getFormBody(), continuation);
        }
    }

    /**
     * Sends no page field, so the only form value the caller controls is req_id.
     */
    @FormUrlEncoded
    @POST("live/list_live_room_following")
    Object listLiveRoomFollowing(@Field("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * Has the same parameters and list result as getNearByReco, and only the path differs.
     */
    @FormUrlEncoded
    @POST("reco/nearby_cou")
    Object getNearbyCou(@Field("page") int page, @Field("uid") String uid, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * The result is a LinkedList rather than the ArrayList the other reco list calls use.
     */
    @POST("reco/photo_switch")
    Object getPhotoSwitch(@Body FormBody formBody, Continuation<? super ApiResponse<LinkedList<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/near_by")
    Object getNearByReco(@Field("page") int page, @Field("uid") String uid, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("live/list_voice_room_paging")
    Object listVoiceRoomPaging(@Field("page") int page, @Field("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * Like getPhotoSwitch, the caller builds the whole form body, and it completes with a single
     * SpeechGroup.
     */
    @POST("reco/speech_group")
    Object getSpeechGroup(@Body FormBody formBody, Continuation<? super ApiResponse<SpeechGroup>> continuation);

    @FormUrlEncoded
    @POST("user/info_list")
    Object getUserInfoList(@Field("uids") String uids, @Field("fields") String fields, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * Takes the first nine fields of getPhotoWallWwReal plus req_id, without option, cou_code,
     * lan_code or reco_anchor_tag, and has exactly the same list as getPhotoWallLiveMix.
     */
    @FormUrlEncoded
    @POST("reco/photo_wall_mix")
    Object getPhotoWallMix(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, @Field("req_id") long reqId, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/photo_wall_live_mix")
    Object getPhotoWallLiveMix(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, @Field("req_id") long reqId, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @POST("reco/videos")
    Object getRecoVideos(@Field("page") int page, Continuation<? super ApiResponse<ArrayList<RecoVideoEntity>>> continuation);

    /**
     * Adds live_tag_param and first_anchor_uid to the nine shared photo-wall fields plus req_id,
     * and completes with a RefreshInfo page instead of a list.
     */
    @FormUrlEncoded
    @POST("live/tag_video_room_paging")
    Object listTagVideoRoomPaging(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, @Field("live_tag_param") String liveTagParam, @Field("first_anchor_uid") String firstAnchorUid, @Field("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * Adds sub_tab, option, cou_code and lan_code to the nine shared photo-wall fields plus
     * req_id, and completes with a RefreshInfo page.
     */
    @FormUrlEncoded
    @POST("live/list_video_room_paging")
    Object listVideoRoomPaging(@Field("page") int page, @Field("page_size") int pageSize, @Field("from") String from, @Field("ste") String ste, @Field("city") String city, @Field("purpose") String purpose, @Field("gender") String gender, @Field("interests") String interests, @Field("req_type") String reqType, @Field("sub_tab") String subTab, @Field("req_id") long reqId, @Field("option") int option, @Field("cou_code") String couCode, @Field("lan_code") String lanCode, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);
}
