/*
 * Declares the Retrofit endpoints of the User service, all of them POST requests, plus a nested
 * helper class that fills in arguments callers leave out. Each endpoint takes its inputs either as
 * separate @FormUrlEncoded fields or as a ready-made FormBody passed with @Body. Methods ending in
 * a Continuation are suspending calls whose result is wrapped in ApiResponse or CallResult, while
 * the others return a Flow of the bare model. DefaultUserApis wraps four calls: it obtains a body
 * from FormBodyHolder, derives heartbeat arguments from a bit mask, or reads the install time from
 * KvStore, and then delegates to the interface method.
 */
package app.api3;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.google.gson.JsonObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.AnchorDailyIncomeInfo;
import jalsazo.camvideo.live.lib_commons.model.AnchorPunishTip;
import jalsazo.camvideo.live.lib_commons.model.AnchorQualityInfo;
import jalsazo.camvideo.live.lib_commons.model.CheckUsedAccountResponse;
import jalsazo.camvideo.live.lib_commons.model.DeepLinkData;
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo;
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo;
import jalsazo.camvideo.live.lib_commons.model.GuideTaskModel;
import jalsazo.camvideo.live.lib_commons.model.HeartBeatInfo;
import jalsazo.camvideo.live.lib_commons.model.MidFeedBackPath;
import jalsazo.camvideo.live.lib_commons.model.ReviewVersion;
import jalsazo.camvideo.live.lib_commons.model.SwitchAccountInfo;
import jalsazo.camvideo.live.lib_commons.model.TraderCmdModel;
import jalsazo.camvideo.live.lib_commons.model.TraderModel;
import jalsazo.camvideo.live.lib_commons.model.Union;
import jalsazo.camvideo.live.lib_commons.model.UserConfigData;
import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel;
import jalsazo.camvideo.live.lib_commons.model.UserGiftRankInfo;
import jalsazo.camvideo.live.lib_commons.model.UserGuideModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;
import jalsazo.camvideo.live.lib_commons.model.VideoUploadStatus;
import jalsazo.camvideo.live.lib_commons.model.account.DeleteUserResponse;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.UserPackageConfig;
import jalsazo.camvideo.live.lib_commons.model.gift.LuckyHistoryItem;
import jalsazo.camvideo.live.lib_commons.model.gift.LuckyRankItem;
import jalsazo.camvideo.live.lib_commons.model.live.PunishBanLiveInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinResult;
import jalsazo.camvideo.live.lib_commons.model.reddot.RedDotData;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import jalsazo.camvideo.live.lib_commons.model.signin.DailyTaskStatus;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInData;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInStatus;
import jalsazo.camvideo.live.lib_commons.model.signin.SignRewardData;
import jalsazo.camvideo.live.lib_commons.model.task.UserTaskData;
import jalsazo.camvideo.live.lib_commons.model.user.EvbeRoStatusInfo;
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem;
import jalsazo.camvideo.live.lib_commons.model.withdraw.DetailRecordInfo;

import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import okhttp3.FormBody;

import app.api.model.PagedListResponse;

import result.CallResult;

import app.kv.KvStore;

@ServiceBinding(service = ServiceName.User)
public interface UserApi {

    @FormUrlEncoded
    @POST("anchor/income_report")
    Object getAnchorIncomeReport(
            @Field("uid") String uid,
            @Field("date") String date,
            Continuation<? super ApiResponse<AnchorDailyIncomeInfo>> continuation
    );

    /**
     * Takes a complete FormBody instead of separate fields, so the caller decides every key;
     * DefaultUserApis.getAnchorConfigs supplies that body from FormBodyHolder.
     */
    @POST("client_config/get_anchor_configs")
    Object getAnchorConfigs(
            @Body FormBody body,
            Continuation<? super ApiResponse<AnchorConfigData>> continuation
    );

    /**
     * Booleans are sent as the text true or false, and because they are primitives they can never
     * be null, so need_moments and send_live_call are always present.
     */
    @FormUrlEncoded
    @POST("user/home")
    Object getUserHome(
            @Field("target_uid") String targetUid,
            @Field("scene") String scene,
            @Field("need_moments") boolean needMoments,
            @Field("send_live_call") boolean sendLiveCall,
            Continuation<? super ApiResponse<UserInfo>> continuation
    );

    /**
     * All ids travel in the one uids field, so a caller wanting several must join them into a
     * single string; the reply is a map keyed by string.
     */
    @FormUrlEncoded
    @POST("user/get_user_status")
    Object getUserStatus(
            @Field("uids") String uids,
            Continuation<? super ApiResponse<HashMap<String, UserStatus>>> continuation
    );

    /**
     * Flow-returning methods like this one expose the bare model type with no ApiResponse wrapper,
     * unlike the suspending methods that take a Continuation.
     */
    @FormUrlEncoded
    @POST("user/in_live_room")
    Flow<EvbeRoStatusInfo> getInLiveRoomStatus(
            @Field("target_uid") String targetUid
    );

    /**
     * The parameter moderId fills the m_order_id field, and the endpoint answers with a list of
     * TraderModel rather than a single record.
     */
    @FormUrlEncoded
    @POST("trader/update_transfer_status")
    Flow<List<TraderModel>> updateTransferStatus(
            @Field("m_order_id") String moderId,
            @Field("operate_type") String operateType
    );

    /**
     * getPackageConfig reads the package config from a caller-built FormBody, while
     * updatePackageConfig changes auto_wear_switch and answers with the same UserPackageConfig
     * type.
     */
    @POST("user/package_config")
    Flow<UserPackageConfig> getPackageConfig(
            @Body FormBody body
    );

    /**
     * install_time is a long here; getUserConfigs and accessUser send a field with the same name
     * and type.
     */
    @FormUrlEncoded
    @POST("user/get_user_guide_list")
    Flow<GuideTaskModel> getUserGuideList(
            @Field("install_time") long installTime
    );

    @FormUrlEncoded
    @POST("user/package")
    Flow<List<BagPropertyItem>> getBagPackage(
            @Field("item_type") String itemType
    );

    /**
     * The reply type is Object, so whatever body comes back stays untyped; finishDailyTask and
     * switchRank use the same Flow<Object> shape.
     */
    @FormUrlEncoded
    @POST("daily_task/claim")
    Flow<Object> claimDailyTask(
            @Field("task_id") String taskId
    );

    /**
     * uids and tokens are two separate strings, and nothing here pairs them, so any matching
     * between the two lists depends on how the caller builds both.
     */
    @FormUrlEncoded
    @POST("user/account_info_list")
    Flow<SwitchAccountInfo> getAccountInfoList(
            @Field("uids") String uids,
            @Field("tokens") String tokens
    );

    @POST("user/access_coins")
    Object accessCoins(
            @Body FormBody body,
            Continuation<? super ApiResponse<CoinResult>> continuation
    );

    @POST("user/get_mid_feedback_path")
    Object getMidFeedbackPath(
            @Body FormBody body,
            Continuation<? super ApiResponse<MidFeedBackPath>> continuation
    );

    @FormUrlEncoded
    @POST("gift/wall")
    Flow<PagedListResponse<UserGiftItem>> getGiftWall(
            @Field("target_uid") String targetUid
    );

    /**
     * The reply is a raw Gson JsonObject, so the caller reads its fields by name rather than
     * through a model class.
     */
    @POST("token/refresh_token")
    Object refreshToken(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * The has_sim_card, is_root and is_vpn trio recurs in getCheckInStatus, getUserConfigs,
     * getDailyTaskListWithType and accessUser, always as primitive booleans that are therefore
     * always sent.
     */
    @FormUrlEncoded
    @POST("check_in/check_in_info_v2")
    Flow<SignInData> getCheckInInfo(
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn
    );

    /**
     * Unit means the reply carries no model, so a caller learns only whether the request completed
     * or failed.
     */
    @FormUrlEncoded
    @POST("redpoint/del")
    Flow<Unit> deleteRedPoint(
            @Field("uniq_id") String uniqId
    );

    /**
     * chatLiveVolume is a boxed Integer, so it can be null and dropped from the form, while
     * nimClientState is a primitive int that is always sent; DefaultUserApis.heartbeat derives
     * netq itself because its own signature has no netq parameter.
     */
    @FormUrlEncoded
    @POST("user/heartbeat")
    Object heartbeat(
            @Field("status") String status,
            @Field("time") long time,
            @Field("now_page") String nowPage,
            @Field("nim_client_state") int nimClientState,
            @Field("netq") String netq,
            @Field("status_reason") String statusReason,
            @Field("chat_live_volume") Integer chatLiveVolume,
            @Field("live_id") String liveId,
            @Field("room_call_id") String roomCallId,
            Continuation<? super ApiResponse<HeartBeatInfo>> continuation
    );

    /**
     * Uses the same daily_task/click_go path as clickDailyTaskGoWithSource, but without the from
     * field and returning a Flow instead of a CallResult.
     */
    @FormUrlEncoded
    @POST("daily_task/click_go")
    Flow<DeepLinkData> clickDailyTaskGo(
            @Field("task_id") String taskId,
            @Field("live_id") String liveId
    );

    @FormUrlEncoded
    @POST("user/rank_switch")
    Flow<Object> switchRank(
            @Field("rank_code") String rankCode,
            @Field("result") String result
    );

    /**
     * guide_round and the two room durations are longs, and guide_idx and the window counters are
     * ints, so none of them can be omitted; only the two string fields can be null and left out.
     */
    @FormUrlEncoded
    @POST("user/user_guide")
    Flow<UserGuideModel> reportUserGuide(
            @Field("guide_type") String guideType,
            @Field("guide_idx") int guideIdx,
            @Field("guide_round") long guideRound,
            @Field("chat_window_ac") int chatWindowAc,
            @Field("comm_window_ac") int commWindowAc,
            @Field("chat_room_duration") long chatRoomDuration,
            @Field("comm_room_duration") long commRoomDuration,
            @Field("human_type") String humanType
    );

    @POST("anchor/query_yesterday_violation")
    Object queryYesterdayViolation(
            @Body FormBody body,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @POST("user/greet")
    Object greetUser(
            @Body FormBody body,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * date_from and date_to bound a range sent as plain strings; no date format is enforced on
     * this side.
     */
    @FormUrlEncoded
    @POST("anchor/query_specie_record")
    Object querySpecieRecord(
            @Field("uid") String uid,
            @Field("date_from") String dateFrom,
            @Field("date_to") String dateTo,
            @Field("type") String type,
            Continuation<? super ApiResponse<DetailRecordInfo>> continuation
    );

    @POST("anchor/query_recently_violation")
    Object queryRecentlyViolation(
            @Body FormBody body,
            Continuation<? super ApiResponse<ArrayList<AnchorPunishTip>>> continuation
    );

    @POST("user_daily_task/get_task")
    Object getUserDailyTask(
            @Body FormBody body,
            Continuation<? super ApiResponse<UserDailyTaskModel>> continuation
    );

    @FormUrlEncoded
    @POST("crank_api/get_rank")
    Flow<UserGiftRankInfo> getGiftRank(
            @Field("service") String service,
            @Field("paras") String paras
    );

    @FormUrlEncoded
    @POST("user/info")
    Object getUserInfo(
            @Field("fields") String fields,
            Continuation<? super ApiResponse<UserInfo>> continuation
    );

    @POST("user/is_suspicious_reviewer")
    Object isSuspiciousReviewer(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @FormUrlEncoded
    @POST("user/delete")
    Object deleteUser(
            @Field("uid") String uid,
            @Field("delete_type") String deleteType,
            Continuation<? super ApiResponse<DeleteUserResponse>> continuation
    );

    @POST("user_daily_task/report_minute")
    Object reportMinute(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @POST("lucky_gift/rank")
    Flow<List<LuckyRankItem>> getLuckyGiftRank(
            @Body FormBody body
    );

    /**
     * pay_ability and pay_apps are free strings here; getUserConfigs also sends pay_ability, and
     * VipApi.getProductsWithPayType also sends pay_apps.
     */
    @FormUrlEncoded
    @POST("user/set_user_pay_ability")
    Object setUserPayAbility(
            @Field("uid") String uid,
            @Field("pay_ability") String payAbility,
            @Field("pay_apps") String payApps,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @POST("lucky_gift/history")
    Flow<List<LuckyHistoryItem>> getLuckyGiftHistory(
            @Body FormBody body
    );

    @FormUrlEncoded
    @POST("check_in/get_status")
    Flow<SignInStatus> getCheckInStatus(
            @Field("scene") String scene,
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn
    );

    /**
     * is_fast_login is an int, not a boolean, so the caller chooses the numeric encoding;
     * verify_code and third_token may be null and are then not sent.
     */
    @FormUrlEncoded
    @POST("user/check_used_account")
    Object checkUsedAccount(
            @Field("auth_type") String authType,
            @Field("identifier") String identifier,
            @Field("verify_code") String verifyCode,
            @Field("is_fast_login") int isFastLogin,
            @Field("third_token") String thirdToken,
            Continuation<? super ApiResponse<CheckUsedAccountResponse>> continuation
    );

    @POST("risk/get_video_upload_status")
    Flow<VideoUploadStatus> getVideoUploadStatus(
            @Body FormBody body
    );

    /**
     * The result is wrapped in CallResult rather than ApiResponse, as with
     * clickDailyTaskGoWithSource; to_uids carries every recipient in one string, and gift_cnt and
     * is_advance_give are ints that are always sent.
     */
    @FormUrlEncoded
    @POST("gift/batch_give")
    Object batchGiveGift(
            @Field("to_uids") String toUids,
            @Field("gift_id") String giftId,
            @Field("gift_cnt") int giftCnt,
            @Field("scene") String scene,
            @Field("channel_id") String channelId,
            @Field("req_id") String reqId,
            @Field("gift_type") String giftType,
            @Field("live_id") String liveId,
            @Field("source") String source,
            @Field("game_id") String gameId,
            @Field("combo_id") String comboId,
            @Field("gift_from") String giftFrom,
            @Field("give_method") String giveMethod,
            @Field("is_advance_give") int isAdvanceGive,
            Continuation<? super CallResult<GiftResultInfo>> continuation
    );

    @POST("game/rank_guide")
    Flow<GameRankGuideInfo> getGameRankGuide(
            @Body FormBody body
    );

    /**
     * DefaultUserApis.getUserConfigs fills install_time from KvStore, letting its callers pass
     * only the device flags and pay_ability.
     */
    @FormUrlEncoded
    @POST("client_config/get_user_configs")
    Object getUserConfigs(
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn,
            @Field("pay_ability") String payAbility,
            @Field("install_time") long installTime,
            Continuation<? super ApiResponse<UserConfigData>> continuation
    );

    @POST("user/get_union")
    Object getUnion(
            @Body FormBody body,
            Continuation<? super ApiResponse<Union>> continuation
    );

    @POST("check_in/check_in")
    Flow<SignRewardData> checkIn(
            @Body FormBody body
    );

    @POST("risk/report_video_upload")
    Flow<Unit> reportVideoUpload(
            @Body FormBody body
    );

    @POST("daily_task/get_status")
    Flow<DailyTaskStatus> getDailyTaskStatus(
            @Body FormBody body
    );

    @FormUrlEncoded
    @POST("user/wear_item")
    Flow<Unit> wearItem(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("live_id") String liveId
    );

    @FormUrlEncoded
    @POST("user/search_user")
    Object searchUser(
            @Field("target_uid") String targetUid,
            Continuation<? super ApiResponse<List<NewUserInfo>>> continuation
    );

    @POST("live/is_punish_ban_live")
    Flow<PunishBanLiveInfo> isPunishBanLive(
            @Body FormBody body
    );

    @FormUrlEncoded
    @POST("user/report_special_action")
    Flow<Unit> reportSpecialAction(
            @Field("live_id") String liveId,
            @Field("action") String action
    );

    @POST("user/ratable")
    Object checkRatable(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @POST("user_daily_task/get_recommend_live")
    Object getRecommendLive(
            @Body FormBody body,
            Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation
    );

    @FormUrlEncoded
    @POST("user/batch_info")
    Object getBatchUserInfo(
            @Field("target_uids") String targetUids,
            @Field("scene") String scene,
            Continuation<? super ApiResponse<List<UserBasicInfo>>> continuation
    );

    @POST("anchor/avatar_top_three")
    Object getAvatarTopThree(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @FormUrlEncoded
    @POST("trader/can_contact")
    Flow<JsonObject> canContactTrader(
            @Field("trader_uid") String traderUid
    );

    /**
     * dl_ts, fcm_token, install_from and did_client are strings that drop out of the form when
     * null, while install_time and device_score are primitives that are always sent.
     */
    @FormUrlEncoded
    @POST("user/access")
    Object accessUser(
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn,
            @Field("send_live_call") boolean sendLiveCall,
            @Field("dl_ts") String dlTs,
            @Field("fcm_token") String fcmToken,
            @Field("install_time") long installTime,
            @Field("install_from") String installFrom,
            @Field("did_client") String didClient,
            @Field("device_score") int deviceScore,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * Uses CallResult instead of ApiResponse and adds a from field, so this variant and
     * clickDailyTaskGo reach the same path with different request shapes.
     */
    @FormUrlEncoded
    @POST("daily_task/click_go")
    Object clickDailyTaskGoWithSource(
            @Field("task_id") String taskId,
            @Field("live_id") String liveId,
            @Field("from") String from,
            Continuation<? super CallResult<DeepLinkData>> continuation
    );

    @FormUrlEncoded
    @POST("anchor/quality_review")
    Object getQualityReview(
            @Field("uid") String uid,
            Continuation<? super ApiResponse<AnchorQualityInfo>> continuation
    );

    @POST("redpoint/list")
    Flow<List<RedDotData>> getRedPointList(
            @Body FormBody body
    );

    /**
     * has_gp_store is an int while the device flags beside it are booleans, so the two kinds of
     * value are encoded differently in the form.
     */
    @FormUrlEncoded
    @POST("daily_task/list_with_type")
    Flow<UserTaskData> getDailyTaskListWithType(
            @Field("has_gp_store") int hasGpStore,
            @Field("scene") String scene,
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn
    );

    @POST("trader/list_unconfirmed_transfer")
    Flow<List<TraderCmdModel>> listUnconfirmedTransfers(
            @Body FormBody body
    );

    @FormUrlEncoded
    @POST("user/update_package_config")
    Flow<UserPackageConfig> updatePackageConfig(
            @Field("auto_wear_switch") String autoWearSwitch
    );

    @POST("user/mark_rated")
    Object markRated(
            @Body FormBody body,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @POST("risk/check_android")
    Flow<ReviewVersion> checkAndroidReview(
            @Body FormBody body
    );

    @FormUrlEncoded
    @POST("daily_task/finish")
    Flow<Object> finishDailyTask(
            @Field("task_id") String taskId
    );

    /**
     * Static helpers that take the UserApi instance as their first argument and delegate to one
     * interface method after supplying the arguments the caller leaves out.
     */
    public static final class DefaultUserApis {
        public static Object getAnchorConfigs(UserApi api, Continuation continuation) {
            // Obtains the request body from FormBodyHolder on each call and hands it straight to
            // the interface method.
            FormBody body = FormBodyHolder.getFormBody();
            return api.getAnchorConfigs(body, continuation);
        }

        // Each set bit in flags replaces the matching argument with its default value.
        public static Object heartbeat(UserApi api, String status, long time, String nowPage,
                                       int nimClientState, String statusReason, Integer chatLiveVolume,
                                       String liveId, String roomCallId, Continuation continuation, int flags) {
            // Example: flags = 16 | 128 = 144 sends netq as an empty string and turns liveId into
            // null, while statusReason, chatLiveVolume and roomCallId pass through; with flags = 0
            // netq is null and Retrofit omits it; bits below 16 are never tested.
            String netqParam = (flags & 16) != 0 ? "" : null;
            // Bits 32 and 256 substitute empty strings, so status_reason and room_call_id are
            // still sent, but blank.
            String statusReasonParam = (flags & 32) != 0 ? "" : statusReason;
            // Bits 64 and 128 substitute null instead, which removes chat_live_volume and live_id
            // from the form entirely.
            Integer chatLiveVolumeParam = (flags & 64) != 0 ? null : chatLiveVolume;
            String liveIdParam = (flags & 128) != 0 ? null : liveId;
            String roomCallIdParam = (flags & 256) != 0 ? "" : roomCallId;
            // status, time, nowPage and nimClientState are never touched by the mask and always
            // reach the request as given.
            Object result = api.heartbeat(status, time, nowPage, nimClientState, netqParam,
                    statusReasonParam, chatLiveVolumeParam, liveIdParam, roomCallIdParam, continuation);
            return result;
        }

        public static Object getUserConfigs(UserApi api, boolean hasSimCard, boolean isRoot,
                                            boolean isVpn, String payAbility, Continuation continuation) {
            long installTime;
            // The install time key is assembled from two parts of the same literal.
            String key = "y_open_timeke".substring(0, 11);
            // substring(0, 11) yields y_open_time and substring(11, 13) yields ke; putting ke in
            // front gives the lookup key key_open_time.
            String subKey = "y_open_timeke".substring(11, 13).concat(key);
            // The long stored under that key becomes install_time, the only field this helper adds
            // to the caller's arguments.
            installTime = KvStore.getLong(subKey);
            return api.getUserConfigs(hasSimCard, isRoot, isVpn, payAbility, installTime, continuation);
        }

        public static Object getUserDailyTask(UserApi api, Continuation continuation) {
            // Same pattern as getAnchorConfigs: the body comes from FormBodyHolder rather than
            // from the caller.
            FormBody body = FormBodyHolder.getFormBody();
            return api.getUserDailyTask(body, continuation);
        }
    }
}
