package app.api3;

import com.google.gson.JsonObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import http.Body;
import http.Endpoint;
import http.FormEncoded;
import http.FormField;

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

/**
 * Every method here is resolved against the User service binding, so endpoint paths are relative
 * to that service and not to any other base URL.
 */
@ServiceBinding(service = ServiceName.User)
public interface UserApi {

    /**
     * Methods that take a Continuation are suspend-style calls returning an ApiResponse. Methods
     * that return a Flow emit the unwrapped model instead, so callers of the two kinds handle
     * errors differently.
     */
    @FormEncoded
    @Endpoint("anchor/income_report")
    Object getAnchorIncomeReport(
            @FormField("uid") String uid,
            @FormField("date") String date,
            Continuation<? super ApiResponse<AnchorDailyIncomeInfo>> continuation
    );

    /**
     * Takes a ready-built FormBody instead of form fields. DefaultUserApis.getAnchorConfigs
     * supplies the shared body from FormBodyHolder.
     */
    @Endpoint("client_config/get_anchor_configs")
    Object getAnchorConfigs(
            @Body FormBody body,
            Continuation<? super ApiResponse<AnchorConfigData>> continuation
    );

    @FormEncoded
    @Endpoint("user/home")
    Object getUserHome(
            @FormField("target_uid") String targetUid,
            @FormField("scene") String scene,
            @FormField("need_moments") boolean needMoments,
            @FormField("send_live_call") boolean sendLiveCall,
            Continuation<? super ApiResponse<UserInfo>> continuation
    );

    /**
     * uids is one string, not a list. The result map is keyed by String, so callers look up each
     * user's status by its uid text.
     */
    @FormEncoded
    @Endpoint("user/get_user_status")
    Object getUserStatus(
            @FormField("uids") String uids,
            Continuation<? super ApiResponse<HashMap<String, UserStatus>>> continuation
    );

    /**
     * Returns a Flow, so nothing is sent until the flow is collected, and each new collection
     * sends the request again.
     */
    @FormEncoded
    @Endpoint("user/in_live_room")
    Flow<EvbeRoStatusInfo> getInLiveRoomStatus(
            @FormField("target_uid") String targetUid
    );

    /**
     * The Java parameter name moderId differs from the wire name m_order_id. The FormField value
     * is what the server sees.
     */
    @FormEncoded
    @Endpoint("trader/update_transfer_status")
    Flow<List<TraderModel>> updateTransferStatus(
            @FormField("m_order_id") String moderId,
            @FormField("operate_type") String operateType
    );

    @Endpoint("user/package_config")
    Flow<UserPackageConfig> getPackageConfig(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("user/get_user_guide_list")
    Flow<GuideTaskModel> getUserGuideList(
            @FormField("install_time") long installTime
    );

    @FormEncoded
    @Endpoint("user/package")
    Flow<List<BagPropertyItem>> getBagPackage(
            @FormField("item_type") String itemType
    );

    /**
     * The Flow<Object> result carries no typed payload. Only completion or an error is meaningful
     * to callers.
     */
    @FormEncoded
    @Endpoint("daily_task/claim")
    Flow<Object> claimDailyTask(
            @FormField("task_id") String taskId
    );

    /**
     * uids and tokens are sent as two separate strings. Any pairing between an account and its
     * token depends on matching order inside the two values.
     */
    @FormEncoded
    @Endpoint("user/account_info_list")
    Flow<SwitchAccountInfo> getAccountInfoList(
            @FormField("uids") String uids,
            @FormField("tokens") String tokens
    );

    /**
     * Body-only endpoints have no FormEncoded annotation, because the FormBody already carries its
     * own encoding.
     */
    @Endpoint("user/access_coins")
    Object accessCoins(
            @Body FormBody body,
            Continuation<? super ApiResponse<CoinResult>> continuation
    );

    @Endpoint("user/get_mid_feedback_path")
    Object getMidFeedbackPath(
            @Body FormBody body,
            Continuation<? super ApiResponse<MidFeedBackPath>> continuation
    );

    @FormEncoded
    @Endpoint("gift/wall")
    Flow<PagedListResponse<UserGiftItem>> getGiftWall(
            @FormField("target_uid") String targetUid
    );

    /**
     * The reply is kept as a raw JsonObject, so renamed fields on the server only fail where the
     * caller reads them.
     */
    @Endpoint("token/refresh_token")
    Object refreshToken(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * The three device flags here match those sent to check_in/get_status and
     * client_config/get_user_configs. Change them together if the device-check fields change.
     */
    @FormEncoded
    @Endpoint("check_in/check_in_info_v2")
    Flow<SignInData> getCheckInInfo(
            @FormField("has_sim_card") boolean hasSimCard,
            @FormField("is_root") boolean isRoot,
            @FormField("is_vpn") boolean isVpn
    );

    @FormEncoded
    @Endpoint("redpoint/del")
    Flow<Unit> deleteRedPoint(
            @FormField("uniq_id") String uniqId
    );

    /**
     * Eleven parameters in wire order. DefaultUserApis.heartbeat is the path that fills netq and
     * can blank the optional fields, so keep its argument order in step with this one.
     */
    @FormEncoded
    @Endpoint("user/heartbeat")
    Object heartbeat(
            @FormField("status") String status,
            @FormField("time") long time,
            @FormField("now_page") String nowPage,
            @FormField("nim_client_state") int nimClientState,
            @FormField("netq") String netq,
            @FormField("status_reason") String statusReason,
            @FormField("chat_live_volume") Integer chatLiveVolume,
            @FormField("live_id") String liveId,
            @FormField("room_call_id") String roomCallId,
            Continuation<? super ApiResponse<HeartBeatInfo>> continuation
    );

    /**
     * Shares its path with clickDailyTaskGoWithSource, which adds a from field and returns
     * CallResult instead of a Flow.
     */
    @FormEncoded
    @Endpoint("daily_task/click_go")
    Flow<DeepLinkData> clickDailyTaskGo(
            @FormField("task_id") String taskId,
            @FormField("live_id") String liveId
    );

    @FormEncoded
    @Endpoint("user/rank_switch")
    Flow<Object> switchRank(
            @FormField("rank_code") String rankCode,
            @FormField("result") String result
    );

    /**
     * The durations are long and the counters are int. Keep these types in step with whatever
     * values callers measure.
     */
    @FormEncoded
    @Endpoint("user/user_guide")
    Flow<UserGuideModel> reportUserGuide(
            @FormField("guide_type") String guideType,
            @FormField("guide_idx") int guideIdx,
            @FormField("guide_round") long guideRound,
            @FormField("chat_window_ac") int chatWindowAc,
            @FormField("comm_window_ac") int commWindowAc,
            @FormField("chat_room_duration") long chatRoomDuration,
            @FormField("comm_room_duration") long commRoomDuration,
            @FormField("human_type") String humanType
    );

    @Endpoint("anchor/query_yesterday_violation")
    Object queryYesterdayViolation(
            @Body FormBody body,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @Endpoint("user/greet")
    Object greetUser(
            @Body FormBody body,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @FormEncoded
    @Endpoint("anchor/query_specie_record")
    Object querySpecieRecord(
            @FormField("uid") String uid,
            @FormField("date_from") String dateFrom,
            @FormField("date_to") String dateTo,
            @FormField("type") String type,
            Continuation<? super ApiResponse<DetailRecordInfo>> continuation
    );

    @Endpoint("anchor/query_recently_violation")
    Object queryRecentlyViolation(
            @Body FormBody body,
            Continuation<? super ApiResponse<ArrayList<AnchorPunishTip>>> continuation
    );

    @Endpoint("user_daily_task/get_task")
    Object getUserDailyTask(
            @Body FormBody body,
            Continuation<? super ApiResponse<UserDailyTaskModel>> continuation
    );

    /**
     * paras is a single pre-formatted string. The server, not this interface, defines how it is
     * parsed.
     */
    @FormEncoded
    @Endpoint("crank_api/get_rank")
    Flow<UserGiftRankInfo> getGiftRank(
            @FormField("service") String service,
            @FormField("paras") String paras
    );

    @FormEncoded
    @Endpoint("user/info")
    Object getUserInfo(
            @FormField("fields") String fields,
            Continuation<? super ApiResponse<UserInfo>> continuation
    );

    @Endpoint("user/is_suspicious_reviewer")
    Object isSuspiciousReviewer(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * Removes the account named by uid. delete_type is passed through as text, with no check on
     * this side.
     */
    @FormEncoded
    @Endpoint("user/delete")
    Object deleteUser(
            @FormField("uid") String uid,
            @FormField("delete_type") String deleteType,
            Continuation<? super ApiResponse<DeleteUserResponse>> continuation
    );

    @Endpoint("user_daily_task/report_minute")
    Object reportMinute(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Endpoint("lucky_gift/rank")
    Flow<List<LuckyRankItem>> getLuckyGiftRank(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("user/set_user_pay_ability")
    Object setUserPayAbility(
            @FormField("uid") String uid,
            @FormField("pay_ability") String payAbility,
            @FormField("pay_apps") String payApps,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @Endpoint("lucky_gift/history")
    Flow<List<LuckyHistoryItem>> getLuckyGiftHistory(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("check_in/get_status")
    Flow<SignInStatus> getCheckInStatus(
            @FormField("scene") String scene,
            @FormField("has_sim_card") boolean hasSimCard,
            @FormField("is_root") boolean isRoot,
            @FormField("is_vpn") boolean isVpn
    );

    @FormEncoded
    @Endpoint("user/check_used_account")
    Object checkUsedAccount(
            @FormField("auth_type") String authType,
            @FormField("identifier") String identifier,
            @FormField("verify_code") String verifyCode,
            @FormField("is_fast_login") int isFastLogin,
            @FormField("third_token") String thirdToken,
            Continuation<? super ApiResponse<CheckUsedAccountResponse>> continuation
    );

    @Endpoint("risk/get_video_upload_status")
    Flow<VideoUploadStatus> getVideoUploadStatus(
            @Body FormBody body
    );

    /**
     * Unlike most calls here, the result is wrapped in CallResult, not ApiResponse. to_uids is one
     * string holding every recipient, and gift_cnt applies to each request.
     */
    @FormEncoded
    @Endpoint("gift/batch_give")
    Object batchGiveGift(
            @FormField("to_uids") String toUids,
            @FormField("gift_id") String giftId,
            @FormField("gift_cnt") int giftCnt,
            @FormField("scene") String scene,
            @FormField("channel_id") String channelId,
            @FormField("req_id") String reqId,
            @FormField("gift_type") String giftType,
            @FormField("live_id") String liveId,
            @FormField("source") String source,
            @FormField("game_id") String gameId,
            @FormField("combo_id") String comboId,
            @FormField("gift_from") String giftFrom,
            @FormField("give_method") String giveMethod,
            @FormField("is_advance_give") int isAdvanceGive,
            Continuation<? super CallResult<GiftResultInfo>> continuation
    );

    @Endpoint("game/rank_guide")
    Flow<GameRankGuideInfo> getGameRankGuide(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("client_config/get_user_configs")
    Object getUserConfigs(
            @FormField("has_sim_card") boolean hasSimCard,
            @FormField("is_root") boolean isRoot,
            @FormField("is_vpn") boolean isVpn,
            @FormField("pay_ability") String payAbility,
            @FormField("install_time") long installTime,
            Continuation<? super ApiResponse<UserConfigData>> continuation
    );

    @Endpoint("user/get_union")
    Object getUnion(
            @Body FormBody body,
            Continuation<? super ApiResponse<Union>> continuation
    );

    @Endpoint("check_in/check_in")
    Flow<SignRewardData> checkIn(
            @Body FormBody body
    );

    @Endpoint("risk/report_video_upload")
    Flow<Unit> reportVideoUpload(
            @Body FormBody body
    );

    @Endpoint("daily_task/get_status")
    Flow<DailyTaskStatus> getDailyTaskStatus(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("user/wear_item")
    Flow<Unit> wearItem(
            @FormField("item_type") String itemType,
            @FormField("item_id") String itemId,
            @FormField("live_id") String liveId
    );

    @FormEncoded
    @Endpoint("user/search_user")
    Object searchUser(
            @FormField("target_uid") String targetUid,
            Continuation<? super ApiResponse<List<NewUserInfo>>> continuation
    );

    @Endpoint("live/is_punish_ban_live")
    Flow<PunishBanLiveInfo> isPunishBanLive(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("user/report_special_action")
    Flow<Unit> reportSpecialAction(
            @FormField("live_id") String liveId,
            @FormField("action") String action
    );

    @Endpoint("user/ratable")
    Object checkRatable(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @Endpoint("user_daily_task/get_recommend_live")
    Object getRecommendLive(
            @Body FormBody body,
            Continuation<? super ApiResponse<ArrayList<UserInfo>>> continuation
    );

    /**
     * target_uids is one string. The reply is a list of UserBasicInfo, not a map, so matching
     * results back to ids is up to the caller.
     */
    @FormEncoded
    @Endpoint("user/batch_info")
    Object getBatchUserInfo(
            @FormField("target_uids") String targetUids,
            @FormField("scene") String scene,
            Continuation<? super ApiResponse<List<UserBasicInfo>>> continuation
    );

    @Endpoint("anchor/avatar_top_three")
    Object getAvatarTopThree(
            @Body FormBody body,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    @FormEncoded
    @Endpoint("trader/can_contact")
    Flow<JsonObject> canContactTrader(
            @FormField("trader_uid") String traderUid
    );

    /**
     * Reports install and device data in one call. installTime is a long and dl_ts is a String,
     * matching the types used by getUserConfigs and VipApi.createVipOrder.
     */
    @FormEncoded
    @Endpoint("user/access")
    Object accessUser(
            @FormField("has_sim_card") boolean hasSimCard,
            @FormField("is_root") boolean isRoot,
            @FormField("is_vpn") boolean isVpn,
            @FormField("send_live_call") boolean sendLiveCall,
            @FormField("dl_ts") String dlTs,
            @FormField("fcm_token") String fcmToken,
            @FormField("install_time") long installTime,
            @FormField("install_from") String installFrom,
            @FormField("did_client") String didClient,
            @FormField("device_score") int deviceScore,
            Continuation<? super ApiResponse<JsonObject>> continuation
    );

    /**
     * Same path as clickDailyTaskGo, as an Object/Continuation call so callers get a CallResult.
     */
    @FormEncoded
    @Endpoint("daily_task/click_go")
    Object clickDailyTaskGoWithSource(
            @FormField("task_id") String taskId,
            @FormField("live_id") String liveId,
            @FormField("from") String from,
            Continuation<? super CallResult<DeepLinkData>> continuation
    );

    @FormEncoded
    @Endpoint("anchor/quality_review")
    Object getQualityReview(
            @FormField("uid") String uid,
            Continuation<? super ApiResponse<AnchorQualityInfo>> continuation
    );

    @Endpoint("redpoint/list")
    Flow<List<RedDotData>> getRedPointList(
            @Body FormBody body
    );

    /**
     * has_gp_store is an int flag, while the other device flags are booleans.
     */
    @FormEncoded
    @Endpoint("daily_task/list_with_type")
    Flow<UserTaskData> getDailyTaskListWithType(
            @FormField("has_gp_store") int hasGpStore,
            @FormField("scene") String scene,
            @FormField("has_sim_card") boolean hasSimCard,
            @FormField("is_root") boolean isRoot,
            @FormField("is_vpn") boolean isVpn
    );

    @Endpoint("trader/list_unconfirmed_transfer")
    Flow<List<TraderCmdModel>> listUnconfirmedTransfers(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("user/update_package_config")
    Flow<UserPackageConfig> updatePackageConfig(
            @FormField("auto_wear_switch") String autoWearSwitch
    );

    @Endpoint("user/mark_rated")
    Object markRated(
            @Body FormBody body,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @Endpoint("risk/check_android")
    Flow<ReviewVersion> checkAndroidReview(
            @Body FormBody body
    );

    @FormEncoded
    @Endpoint("daily_task/finish")
    Flow<Object> finishDailyTask(
            @FormField("task_id") String taskId
    );

    /**
     * Static helpers that fill in default arguments for interface methods, taking the api instance
     * explicitly.
     */
    public static final class DefaultUserApis {
        public static Object getAnchorConfigs(UserApi api, Continuation continuation) {
            // The body comes from FormBodyHolder, so each call sends whatever shared fields it
            // holds at that moment.
            FormBody body = FormBodyHolder.getFormBody();
            return api.getAnchorConfigs(body, continuation);
        }

        // Each set bit in flags replaces the matching argument with its default value.
        public static Object heartbeat(UserApi api, String status, long time, String nowPage,
                                       int nimClientState, String statusReason, Integer chatLiveVolume,
                                       String liveId, String roomCallId, Continuation continuation, int flags) {
            // flags is a bit mask. Bit 16 sends netq as an empty string, otherwise netq is null.
            // Bits 32 and 256 blank statusReason and roomCallId to "". Bits 64 and 128 null out
            // chatLiveVolume and liveId. Example: flags = 48 (16 | 32) sends netq = "" and
            // statusReason = "", and keeps the other arguments as given. Lower bits are not read
            // here.
            String netqParam = (flags & 16) != 0 ? "" : null;
            String statusReasonParam = (flags & 32) != 0 ? "" : statusReason;
            Integer chatLiveVolumeParam = (flags & 64) != 0 ? null : chatLiveVolume;
            String liveIdParam = (flags & 128) != 0 ? null : liveId;
            String roomCallIdParam = (flags & 256) != 0 ? "" : roomCallId;
            // The result is returned as is, so a suspended call propagates its suspension marker
            // to the caller.
            Object result = api.heartbeat(status, time, nowPage, nimClientState, netqParam,
                    statusReasonParam, chatLiveVolumeParam, liveIdParam, roomCallIdParam, continuation);
            return result;
        }

        public static Object getUserConfigs(UserApi api, boolean hasSimCard, boolean isRoot,
                                            boolean isVpn, String payAbility, Continuation continuation) {
            // installTime is never passed in. It is always read from KvStore under the key built
            // below.
            long installTime;
            // The install time key is assembled from two parts of the same literal.
            String key = "y_open_timeke".substring(0, 11);
            // substring(11, 13) takes the last two characters of the literal and puts them in
            // front of the first eleven. Both calls throw if the literal is shortened below 13
            // characters.
            String subKey = "y_open_timeke".substring(11, 13).concat(key);
            installTime = KvStore.getLong(subKey);
            return api.getUserConfigs(hasSimCard, isRoot, isVpn, payAbility, installTime, continuation);
        }

        public static Object getUserDailyTask(UserApi api, Continuation continuation) {
            // Uses the same shared FormBody source as getAnchorConfigs.
            FormBody body = FormBodyHolder.getFormBody();
            return api.getUserDailyTask(body, continuation);
        }
    }
}
