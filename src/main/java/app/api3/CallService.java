/*
 * Declares the Retrofit endpoints of the Call service: picking a random anchor, verifying a
 * connection before a call, and reporting unanswered, finished, recalled and fake calls, plus
 * fetching and consuming fake videos. Suspend-style methods return ApiResponse through their
 * continuation, and ApiResponse<Void> means only the status and message matter. The two Flow
 * methods take a prebuilt FormBody rather than single fields.
 */
package app.api3;

import app.network9.ApiResponse;

import app.network9.ServiceBinding;

import app.network9.ServiceName;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.CallData;
import jalsazo.camvideo.live.lib_commons.model.CallReportData;
import jalsazo.camvideo.live.lib_commons.model.FakeVideoData;
import jalsazo.camvideo.live.lib_commons.model.FakeVideoTimes;
import jalsazo.camvideo.live.lib_commons.model.RandomMatchAnchorData;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(
   service = ServiceName.Call
)
public interface CallService {
   /**
    * The caller builds the whole form in the FormBody, so no field names are fixed by this
    * declaration.
    */
   @POST("experience_call/get_anchor")
   Object getRandomAnchor(@Body FormBody body, Continuation<? super ApiResponse<RandomMatchAnchorData>> continuation);

   /**
    * is_experience_call_v2 is a boxed Integer, so passing null leaves the field out, while 0 sends
    * it as "0".
    */
   @FormUrlEncoded
   @POST("connection/connection_verify")
   Object verifyConnection(@Field("call_uid") String callUid, @Field("called_uid") String calledUid, @Field("connect_type") String connectType, @Field("channel_id") String channelId, @Field("scene") String scene, @Field("video_url") String videoUrl, @Field("from") String from, @Field("call_from") String callFrom, @Field("call_tag_id") String callTagId, @Field("meet_match_tag") String meetMatchTag, @Field("is_experience_call_v2") Integer isExperienceCallV2, @Field("cou_code") String couCode, @Field("direct_from") String directFrom, @Field("private_room_call_id") String privateRoomCallId, @Field("reco_anchor_tag") String recoAnchorTag, @Field("from_tab") String fromTab, Continuation<? super ApiResponse<CallData>> continuation);

   /**
    * wait_secs and answered are plain ints and is_live a boolean, so these fields are always sent,
    * even when they are zero or false.
    */
   @FormUrlEncoded
   @POST("connection/not_answered")
   Object reportNotAnswered(@Field("action") String action, @Field("wait_secs") int waitSecs, @Field("channel_id") String channelId, @Field("end_reason") int endReason, @Field("answered") int answered, @Field("target_uid") String targetUid, @Field("connect_type") String connectType, @Field("scene") String scene, @Field("is_live") boolean isLive, @Field("match_id") String matchId, Continuation<? super ApiResponse<Void>> continuation);

   /**
    * session_begin, session_end and now_time are longs and secs is an int. Their units come from
    * the caller, and face_reports is sent as one preformatted string.
    */
   @FormUrlEncoded
   @POST("connection/connection_report")
   Object reportConnection(@Field("session_status") String sessionStatus, @Field("session_begin") long sessionBegin, @Field("session_end") long sessionEnd, @Field("secs") int secs, @Field("now_time") long nowTime, @Field("channel_id") String channelId, @Field("end_reason") int endReason, @Field("target_uid") String targetUid, @Field("face_reports") String faceReports, Continuation<? super ApiResponse<CallReportData>> continuation);

   @FormUrlEncoded
   @POST("connection/recall")
   Object recallCall(@Field("scene") String scene, @Field("target_uid") String targetUid, Continuation<? super ApiResponse<Void>> continuation);

   @FormUrlEncoded
   @POST("connection/fake_call_report")
   Object reportFakeCall(@Field("action") String action, @Field("channel_id") String channelId, @Field("target_uid") String targetUid, @Field("secs") int secs, @Field("event") String event, Continuation<? super ApiResponse<Void>> continuation);

   /**
    * Both fake-video calls return Flow and take a caller-built FormBody, so the request runs when
    * the Flow is collected.
    */
   @POST("special_sub_rel/get_fake_videos")
   Flow<FakeVideoData> getFakeVideos(@Body FormBody body);

   @POST("special_sub_rel/consume_fake_video")
   Flow<FakeVideoTimes> consumeFakeVideo(@Body FormBody body);
}
