/*
 * Declares the Retrofit endpoints of the Content service: click, post and live reports, action
 * analytics, banners, content listing and detail, user search, guide sentences, reply rewards,
 * real-anchor join and quit, tasks, wish gifts and pop deletion. Most methods are suspend calls
 * returning ApiResponse. analyseAction resolves to Unit, and banners and provokeCall return Flow.
 * The nested helper calls provokeCall with the shared FormBody from FormBodyHolder.
 */
package app.api3;

import app.network9.ApiResponse;

import app.network9.FormBodyHolder;

import app.network9.ServiceBinding;

import app.network9.ServiceName;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import jalsazo.camvideo.live.lib_commons.model.ContentDataList;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.WishGiftModel;
import jalsazo.camvideo.live.lib_commons.model.chat.GuideSentenceInfo;
import jalsazo.camvideo.live.lib_commons.model.chat.VideoChatContent;
import jalsazo.camvideo.live.lib_commons.model.pay.Specie;
import jalsazo.camvideo.live.lib_commons.model.withdraw.CountDownInfo;
import jalsazo.camvideo.live.lib_commons.model.withdraw.UserTask;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@ServiceBinding(
   service = ServiceName.Content
)
public interface ContentService {
   @FormUrlEncoded
   @POST("action/click")
   Object reportClick(@Field("target_uid") String targetUid, Continuation<? super ApiResponse<Void>> continuation);

   @FormUrlEncoded
   @POST("report/post")
   Object reportPost(@Field("target_uid") String targetUid, @Field("reason") String reason, Continuation<? super ApiResponse<Void>> continuation);

   /**
    * Its continuation is typed Unit, not ApiResponse, so callers get no status or message to
    * check; duration is sent as a long.
    */
   @FormUrlEncoded
   @POST("action/analyse")
   Object analyseAction(@Field("target_uid") String targetUid, @Field("action") String action, @Field("action_type") String actionType, @Field("duration") long duration, Continuation<? super Unit> continuation);

   /**
    * The response is converted straight to a list of banners, with no ApiResponse envelope in the
    * declared type.
    */
   @FormUrlEncoded
   @POST("module/banner")
   Flow<List<CmsBannerInfo>> getBanners(@Field("position") String position);

   /**
    * The Flow emits Void, so collectors can only learn whether the request finished or failed.
    */
   @POST("action/provoke_call")
   Flow<Void> provokeCall(@Body FormBody body);

   /**
    * listContents and listContentsWithAvatar page by page and page_size. listContents also sends
    * visibility as an int, and listContentsWithAvatar sends scene.
    */
   @FormUrlEncoded
   @POST("content/list")
   Object listContents(@Field("author_id") String authorId, @Field("visibility") int visibility, @Field("page") int page, @Field("page_size") int pageSize, Continuation<? super ApiResponse<ContentDataList>> continuation);

   @FormUrlEncoded
   @POST("content/list_with_avatar")
   Object listContentsWithAvatar(@Field("author_id") String authorId, @Field("page") int page, @Field("page_size") int pageSize, @Field("scene") String scene, Continuation<? super ApiResponse<ContentDataList>> continuation);

   @FormUrlEncoded
   @POST("content/detail")
   Object getContentDetail(@Field("item_id") String itemId, Continuation<? super ApiResponse<ContentData>> continuation);

   /**
    * Deletion carries a token field next to the item id. Both are plain strings, and a null one is
    * left out of the form.
    */
   @FormUrlEncoded
   @POST("content/del_resource")
   Object deleteContentResource(@Field("item_id") String itemId, @Field("token") String token, Continuation<? super ApiResponse<Void>> continuation);

   /**
    * searchUsers returns its list inside the ApiResponse data field, so an empty result shows up
    * as an empty or null list, not as an error.
    */
   @FormUrlEncoded
   @POST("search/search_by_page")
   Object searchUsers(@Field("keyword") String keyword, @Field("utype") String utype, @Field("page") int page, @Field("page_size") int pageSize, Continuation<? super ApiResponse<List<UserInfo>>> continuation);

   @FormUrlEncoded
   @POST("live/report_live")
   Object reportLive(@Field("live_id") String liveId, @Field("reason") String reason, Continuation<? super ApiResponse<Void>> continuation);

   @POST("yun_xin/get_guide_sentence")
   Object getGuideSentence(@Body FormBody body, Continuation<? super ApiResponse<GuideSentenceInfo>> continuation);

   @FormUrlEncoded
   @POST("content/video_chat_content")
   Object getVideoChatContent(@Field("call_type") String callType, Continuation<? super ApiResponse<VideoChatContent>> continuation);

   @FormUrlEncoded
   @POST("action/reply_reward")
   Object replyReward(@Field("target_uid") String targetUid, @Field("ref_id") String refId, Continuation<? super ApiResponse<Specie>> continuation);

   /**
    * The join, quit, count-down and task-list calls send whatever the caller put in the FormBody.
    */
   @POST("anchor/join_real")
   Object joinRealAnchor(@Body FormBody body, Continuation<? super ApiResponse<Void>> continuation);

   @POST("anchor/quit_real")
   Object quitRealAnchor(@Body FormBody body, Continuation<? super ApiResponse<Void>> continuation);

   @POST("task/count_down")
   Object countDownTask(@Body FormBody body, Continuation<? super ApiResponse<CountDownInfo>> continuation);

   @POST("task/list")
   Object listTasks(@Body FormBody body, Continuation<? super ApiResponse<UserTask>> continuation);

   @FormUrlEncoded
   @POST("wish_gift/get_user_wish_gift")
   Object getWishGift(@Field("anchor_uid") String anchorUid, Continuation<? super ApiResponse<WishGiftModel>> continuation);

   @FormUrlEncoded
   @POST("pop/del")
   Object deletePop(@Field("pop_ids") String popIds, Continuation<? super ApiResponse<Void>> continuation);

   /**
    * Lets callers get the provokeCall Flow without building a form themselves.
    */
   public static final class ContentServiceHelper {
      public static Flow provokeCallFlow(ContentService service) {
         // FormBodyHolder.getFormBody() is called each time this runs, and its result is passed to
         // provokeCall.
         return service.provokeCall(FormBodyHolder.getFormBody());
      }
   }
}
