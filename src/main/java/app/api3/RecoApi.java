package app.api3;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.coroutines.Continuation;
import http.Body2;
import http.FormField;
import http.FormUrlEncoded;
import http.GET;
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

/**
 * All recommendation and live-list calls go to the Reco service.
 */
@ServiceBinding(service = ServiceName.Reco)
public interface RecoApi {
    @FormUrlEncoded
    @GET("reco/greeting_cou")
    Object getGreetingCou(@FormField("gender") String gender, Continuation<? super ApiResponse<GreetingData>> continuation);

    @FormUrlEncoded
    @GET("reco/greeting_fit")
    Object getGreetingFit(@FormField("gender") String gender, Continuation<? super ApiResponse<GreetingData>> continuation);

    /**
     * Page, page size and req_id travel with the filter fields; req_id is a long.
     */
    @FormUrlEncoded
    @GET("reco/photo_wall_ww_real")
    Object getPhotoWallWwReal(@FormField("page") int page, @FormField("page_size") int pageSize, @FormField("from") String from, @FormField("ste") String ste, @FormField("city") String city, @FormField("purpose") String purpose, @FormField("gender") String gender, @FormField("interests") String interests, @FormField("req_type") String reqType, @FormField("option") int option, @FormField("cou_code") String couCode, @FormField("lan_code") String lanCode, @FormField("reco_anchor_tag") String recoAnchorTag, @FormField("req_id") long reqId, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * Paged live lists return RefreshInfo of UserInfo rather than a plain list.
     */
    @FormUrlEncoded
    @GET("live/list_game_room_paging")
    Object listGameRoomPaging(@FormField("page") int page, @FormField("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * first_live_id and first_source are sent together with the page number.
     */
    @FormUrlEncoded
    @GET("live/list_live_feed")
    Object listLiveFeed(@FormField("page") int page, @FormField("first_live_id") String firstLiveId, @FormField("first_source") String firstSource, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * Default helper for getPhotoSwitch so callers need not build the form body.
     */
    public final class PhotoSwitchDefaults {
        // Requests the photo switch list with the shared default form body.
        public static Object photoSwitch$default(RecoApi recoApi, Continuation continuation) {
            // Each call uses whatever FormBodyHolder.getFormBody() returns at that moment.
            return recoApi.getPhotoSwitch(FormBodyHolder.getFormBody(), continuation);
        }
    }

    @FormUrlEncoded
    @GET("live/list_live_room_following")
    Object listLiveRoomFollowing(@FormField("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    @FormUrlEncoded
    @GET("reco/nearby_cou")
    Object getNearbyCou(@FormField("page") int page, @FormField("uid") String uid, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * The only call here that returns a LinkedList.
     */
    @GET("reco/photo_switch")
    Object getPhotoSwitch(@Body2 FormBody formBody, Continuation<? super ApiResponse<LinkedList<UserInfo>>> continuation);

    @FormUrlEncoded
    @GET("reco/near_by")
    Object getNearByReco(@FormField("page") int page, @FormField("uid") String uid, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @GET("live/list_voice_room_paging")
    Object listVoiceRoomPaging(@FormField("page") int page, @FormField("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    @GET("reco/speech_group")
    Object getSpeechGroup(@Body2 FormBody formBody, Continuation<? super ApiResponse<SpeechGroup>> continuation);

    /**
     * uids and fields are each a single string field.
     */
    @FormUrlEncoded
    @GET("user/info_list")
    Object getUserInfoList(@FormField("uids") String uids, @FormField("fields") String fields, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    /**
     * Shares the photo wall filter fields but has no option, cou_code, lan_code or
     * reco_anchor_tag.
     */
    @FormUrlEncoded
    @GET("reco/photo_wall_mix")
    Object getPhotoWallMix(@FormField("page") int page, @FormField("page_size") int pageSize, @FormField("from") String from, @FormField("ste") String ste, @FormField("city") String city, @FormField("purpose") String purpose, @FormField("gender") String gender, @FormField("interests") String interests, @FormField("req_type") String reqType, @FormField("req_id") long reqId, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @GET("reco/photo_wall_live_mix")
    Object getPhotoWallLiveMix(@FormField("page") int page, @FormField("page_size") int pageSize, @FormField("from") String from, @FormField("ste") String ste, @FormField("city") String city, @FormField("purpose") String purpose, @FormField("gender") String gender, @FormField("interests") String interests, @FormField("req_type") String reqType, @FormField("req_id") long reqId, Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation);

    @FormUrlEncoded
    @GET("reco/videos")
    Object getRecoVideos(@FormField("page") int page, Continuation<? super ApiResponse<ArrayList<RecoVideoEntity>>> continuation);

    /**
     * Has the shared filters plus live_tag_param and first_anchor_uid; req_id comes last.
     */
    @FormUrlEncoded
    @GET("live/tag_video_room_paging")
    Object listTagVideoRoomPaging(@FormField("page") int page, @FormField("page_size") int pageSize, @FormField("from") String from, @FormField("ste") String ste, @FormField("city") String city, @FormField("purpose") String purpose, @FormField("gender") String gender, @FormField("interests") String interests, @FormField("req_type") String reqType, @FormField("live_tag_param") String liveTagParam, @FormField("first_anchor_uid") String firstAnchorUid, @FormField("req_id") long reqId, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);

    /**
     * The order differs from the tag list: req_id comes before option, cou_code and lan_code.
     */
    @FormUrlEncoded
    @GET("live/list_video_room_paging")
    Object listVideoRoomPaging(@FormField("page") int page, @FormField("page_size") int pageSize, @FormField("from") String from, @FormField("ste") String ste, @FormField("city") String city, @FormField("purpose") String purpose, @FormField("gender") String gender, @FormField("interests") String interests, @FormField("req_type") String reqType, @FormField("sub_tab") String subTab, @FormField("req_id") long reqId, @FormField("option") int option, @FormField("cou_code") String couCode, @FormField("lan_code") String lanCode, Continuation<? super ApiResponse<RefreshInfo<UserInfo>>> continuation);
}
