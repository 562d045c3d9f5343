/*
 * Declares the Retrofit HTTP endpoints a live room uses: the live's own lifecycle, mic seats and
 * PK connections, rankings, gift boxes and wanted gifts, games, emoji, follows and tasks. Every
 * method is a POST to a path that resolves against the Retrofit base URL. Requests are built in
 * two ways: @Field parameters form-encoded by Retrofit, or a FormBody the caller has already
 * built. Results arrive in two ways: as a Kotlin suspend function, seen from Java as a trailing
 * Continuation, or as a Flow, which needs a matching call adapter on the Retrofit instance. No
 * state is kept here, and most calls name their room by live_id.
 */
package live.room.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.google.gson.JsonObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.live.model.LiveRoomEntity;
import app.live.model.LiveStatistics;

import app.live.model2.IntimacyRankInfo;
import app.live.model2.RulesPage;
import app.live.model2.TabConfig2;
import app.live.model2.LiveUserInfo;
import app.live.model2.GameSpecieInfo;
import app.live.model2.GameEntranceConfig;
import app.live.model2.MicUpdate;
import app.live.model2.LiveUserInfo2;
import app.live.model2.MatchTimeInfo;
import app.live.model2.AdminListInfo;
import app.live.model2.RankInfo;
import jalsazo.camvideo.live.lib_commons.model.user.EvbeRoStatusInfo;
import app.live.model2.GemBoxInfo;
import jalsazo.camvideo.live.lib_commons.model.AudienceInfo;
import app.live.model2.RoomTaskInfo;
import app.live.model2.RoomProfileInfo2;
import app.live.model2.RoundDurationInfo;
import app.live.model2.UserProfile2;
import app.live.model2.IncomeProfile;
import app.live.model2.LiveConfigInfo;
import app.live.model2.GiftRoundStats;
import app.live.model2.GiftUserRecord;
import app.live.model2.GiftAnchorDetailRecord;
import app.live.model2.GiftAnchorRecord;
import app.live.model2.EmojiListResponse;
import app.live.model2.ClubUserTaskInfo;
import app.live.model2.RankTopInfo;
import app.live.model2.MembersData;
import app.live.model2.RankInfo2;
import app.live.model2.GameData;
import app.live.model2.ActivityEntranceInfo;

import app.network9.ServiceBinding;
import app.network9.ServiceName;
import app.network9.ApiResponse;

import app.net9.ApiResult;

import app.api.model.PagedListResponse;
import app.live.model2.RoomAudienceList;

import live.party.LivePkStatus;
import live.party.PkTaskItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import jalsazo.camvideo.live.lib_commons.model.GuideData;
import jalsazo.camvideo.live.lib_commons.model.RefreshPartyInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.lib_commons.model.live.GetGameInfoRsp;
import jalsazo.camvideo.live.lib_commons.model.live.LiveAnchorEarnTaskInfo;
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig;
import jalsazo.camvideo.live.live.data.PartyProfileInfo;
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo;
import jalsazo.camvideo.live.live.data.RechargeRewardInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

/**
 * Retrofit builds a runtime proxy for this interface. Each method's annotations alone decide the
 * path, the encoding and the fields.
 */
@ServiceBinding(service = ServiceName.Content)
public interface LiveRoomApi {
    @POST("live/start")
    @FormUrlEncoded
    Object startLive(
            @Field("title") String title,
            @Field("uid") String uid,
            @Field("pkg") String pkg,
            @Field("room_type") int roomType,
            @Field("game_id") String gameId,
            @Field("call_ability") int callAbility,
            @Field("cover") String cover,
            @Field("announcement") String announcement,
            @Field("theme_id") String themeId,
            @Field("take_mic_way") int takeMicWay,
            @Field("face_beauty_status") int faceBeautyStatus,
            @Field("mode_type") int modeType,
            @Field("ticket_id") int ticketId,
            @Field("live_mode_type") int liveModeType,
            Continuation<? super ApiResponse<LiveRoomEntity>> continuation);

    /**
     * Flow of Object gives callers no typed payload, so only success or failure can be read from
     * it. Unlike startLive, this needs live_id to name the room being edited.
     */
    @POST("live/update_profile")
    @FormUrlEncoded
    Flow<Object> updateLiveProfile(
            @Field("cover") String cover,
            @Field("title") String title,
            @Field("announcement") String announcement,
            @Field("theme_id") String themeId,
            @Field("room_type") int roomType,
            @Field("live_id") String liveId,
            @Field("take_mic_way") int takeMicWay,
            @Field("scene") String scene);

    /**
     * The result is the same LiveRoomInfo type that liveDetail and listMicInfo return, so room
     * state from entering and from refreshing can be handled the same way.
     */
    @POST("live/enter")
    @FormUrlEncoded
    Object enterLive(
            @Field("anchor_uid") String anchorUid,
            @Field("source") String source,
            @Field("live_id") String liveId,
            @Field("oper_id") int operId,
            @Field("ext") String ext,
            Continuation<? super ApiResponse<LiveRoomInfo>> continuation);

    /**
     * Both watch times are longs sent as decimal form values. Their unit is set by the caller, not
     * here.
     */
    @POST("live/leave")
    @FormUrlEncoded
    Object leaveLive(
            @Field("live_id") String liveId,
            @Field("watch_time") long watchTime,
            @Field("small_watch_time") long smallWatchTime,
            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Eight fields go into one form. page and req_id are numeric and always present, while null
     * country or language codes are omitted rather than sent empty.
     */
    @POST("live/list_voice_room_with_tag")
    @FormUrlEncoded
    Flow<RefreshPartyInfo<UserInfo>> listVoiceRoomsWithTag(
            @Field("tag") String tag,
            @Field("page") int page,
            @Field("game_id") String gameId,
            @Field("is_need_reco") int isNeedReco,
            @Field("req_id") long reqId,
            @Field("option") int option,
            @Field("cou_code") String couCode,
            @Field("lan_code") String lanCode);

    /**
     * Returns LiveStatistics wrapped in ApiResponse. endReason is a free String, so the server
     * decides which values it accepts.
     */
    @POST("live/end")
    @FormUrlEncoded
    Object endLive(
            @Field("live_id") String liveId,
            @Field("uid") String uid,
            @Field("pkg") String pkg,
            @Field("end_reason") String endReason,
            Continuation<? super ApiResponse<LiveStatistics>> continuation);

    /**
     * Emits the same MatchTimeInfo that reconnectPk emits. This call sends typed mode and type
     * ints, while reconnectPk takes a prebuilt form.
     */
    @POST("live/start_connect")
    @FormUrlEncoded
    Flow<MatchTimeInfo> startConnect(@Field("c_mode") int cMode, @Field("c_type") int cType);

    /**
     * Approval names the request with an int id, while acceptMicAction names an invite with a
     * String invite_id. The two must not be swapped.
     */
    @POST("live/mic_action_approve")
    @FormUrlEncoded
    Flow<Unit> approveMicAction(@Field("live_id") String liveId, @Field("target_uid") String targetUid, @Field("id") int id, @Field("from") String from);

    @POST("live/mic_action_accept")
    @FormUrlEncoded
    Flow<Unit> acceptMicAction(@Field("live_id") String liveId, @Field("target_uid") String targetUid, @Field("invite_id") String inviteId, @Field("from") String from);

    @POST("live/room_manager_role_operation")
    @FormUrlEncoded
    Flow<Object> operateRoomManager(@Field("target_uid") String targetUid, @Field("opt") String opt, @Field("live_id") String liveId, @Field("room_id") String roomId);

    @POST("live/pk_again_connect")
    Flow<MatchTimeInfo> reconnectPk(@Body FormBody body);

    /**
     * Like reconnectPk and endConnect, this takes a caller-built form, so a missing key is not
     * caught at compile time.
     */
    @POST("live/cancel_connect")
    Flow<Unit> cancelConnect(@Body FormBody body);

    @POST("live/accept_connect")
    @FormUrlEncoded
    Flow<Unit> acceptConnect(@Field("live_id") String liveId, @Field("op") int op);

    @POST("live/end_connect")
    Flow<Unit> endConnect(@Body FormBody body);

    /**
     * A verify call that returns LiveConfigInfo from a form whose keys the caller chooses.
     */
    @POST("live/verify")
    Flow<LiveConfigInfo> verifyLive(@Body FormBody body);

    @POST("live/member_home")
    @FormUrlEncoded
    Flow<ClubUserTaskInfo> getClubUserTaskInfo(@Field("live_id") String liveId);

    @POST("live/live_user_home")
    @FormUrlEncoded
    Flow<LiveUserInfo2> fetchLiveUserHome(@Field("target_uid") String targetUid, @Field("live_id") String liveId);

    @POST("live/live_profile_card")
    @FormUrlEncoded
    Flow<RoomProfileInfo2> getLiveProfileCard(@Field("live_id") String liveId);

    @POST("live/manage")
    @FormUrlEncoded
    Flow<Object> manageLive(@Field("action") String action, @Field("live_id") String liveId, @Field("target_uid") String targetUid);

    /**
     * Only call_ability is sent and no live_id, so this changes a per-user setting rather than a
     * single room.
     */
    @POST("live/change_call_ability")
    @FormUrlEncoded
    Object changeCallAbility(@Field("call_ability") int callAbility, Continuation<? super ApiResponse<Object>> $completion);

    /**
     * The daily and weekly calls share fields and the RankInfo2 result and differ only in path.
     * The top call uses the same fields but returns RankTopInfo.
     */
    @POST("live/rank_fans_daily")
    @FormUrlEncoded
    Flow<RankInfo2> getContributionRankingDaily(@Field("room_id") String roomId, @Field("live_id") String liveId);

    @POST("live/rank_fans_weekly")
    @FormUrlEncoded
    Flow<RankInfo2> getContributionRankingWeekly(@Field("room_id") String roomId, @Field("live_id") String liveId);

    @POST("live/rank_fans_top")
    @FormUrlEncoded
    Flow<RankTopInfo> getContributionRankingTop(@Field("room_id") String roomId, @Field("live_id") String liveId);

    /**
     * round_id is a primitive int and is always sent. The same int is what claimGiftBoxReward
     * takes.
     */
    @POST("live/get_gift_box_schedule")
    @FormUrlEncoded
    Flow<RoundDurationInfo> getGiftBoxSchedule(@Field("live_id") String liveId, @Field("round_id") int roundId);

    @POST("live/get_gift_box_round")
    @FormUrlEncoded
    Flow<GemBoxInfo> getGiftBoxRound(@Field("live_id") String liveId);

    /**
     * Returns the same GemBoxInfo type as getGiftBoxRound.
     */
    @POST("live/claim_gift_box_reward")
    @FormUrlEncoded
    Flow<GemBoxInfo> claimGiftBoxReward(@Field("live_id") String liveId, @Field("round_id") int roundId);

    /**
     * is_need_room_type is sent as an int next to room_type, and both are always present.
     */
    @POST("live/activity_entrance")
    @FormUrlEncoded
    Flow<ActivityEntranceInfo> getActivityEntrance(@Field("activity_id") String activityId, @Field("anchor_uid") String anchorUid, @Field("room_type") int roomType, @Field("is_need_room_type") int isNeedRoomType);

    /**
     * The Java parameter uid goes out under the form key share_uid.
     */
    @POST("live/live_share")
    @FormUrlEncoded
    Flow<Object> shareLive(@Field("share_uid") String uid, @Field("live_id") String liveId);

    @POST("live/list_share_users")
    @FormUrlEncoded
    Flow<List<UserProfile2>> getShareUsers(@Field("live_id") String liveId, @Field("type") String type);

    /**
     * Posts to list_income_beans and emits paged IncomeProfile rows. getIncomeCoinFlow takes the
     * same three fields but posts to list_income_coins and suspends for a RulesPage.
     */
    @POST("live/list_income_beans")
    @FormUrlEncoded
    Flow<PagedListResponse<IncomeProfile>> getMicUserList(@Field("live_id") String liveId, @Field("mic_uid") String micUid, @Field("page") int page);

    @POST("live/list_income_coins")
    @FormUrlEncoded
    Object getIncomeCoinFlow(@Field("live_id") String liveId, @Field("mic_uid") String micUid, @Field("page") int page, Continuation<? super ApiResponse<RulesPage>> $completion);

    @POST("live/small_window")
    @FormUrlEncoded
    Flow<Unit> switchSmallWindow(@Field("live_id") String liveId, @Field("action") String action);

    @POST("live/live_status")
    @FormUrlEncoded
    Flow<LivePkStatus> getLiveStatus(@Field("live_id") String liveId);

    @POST("live/mic_list")
    @FormUrlEncoded
    Flow<LiveRoomInfo> listMicInfo(@Field("live_id") String liveId);

    /**
     * The most general mic call: action, mic_id and live_id are always paired with target_uid,
     * invite_id and from. Any of those last three may be null, and a null one is dropped from the
     * form.
     */
    @POST("live/mic_action")
    @FormUrlEncoded
    Flow<MicUpdate> handleMicAction(@Field("action") String action, @Field("mic_id") int micId, @Field("live_id") String liveId, @Field("target_uid") String targetUid, @Field("invite_id") String inviteId, @Field("from") String from);

    @POST("live/mic_action_invite")
    @FormUrlEncoded
    Flow<Unit> inviteMicAction(@Field("live_id") String liveId, @Field("target_uid") String targetUid);

    @POST("live/mic_applicant_list")
    @FormUrlEncoded
    Flow<PagedListResponse<LiveUserInfo>> getMicApplicantList(@Field("tab") String tab, @Field("live_id") String liveId);

    /**
     * This result is wrapped in ApiResult, not ApiResponse, so callers unwrap it differently than
     * the other suspend calls.
     */
    @POST("live/room_audience_list")
    @FormUrlEncoded
    Object fetchGuestList(@Field("live_id") String liveId, Continuation<? super ApiResult<AudienceInfo>> $completion);

    /** The same audience list read as the room's user rows (the consume-rank viewer list). */
    @POST("live/room_audience_list")
    @FormUrlEncoded
    Object getRoomAudienceList(@Field("live_id") String liveId, Continuation<? super ApiResult<RoomAudienceList>> $completion);

    @POST("live/mic_action_report")
    @FormUrlEncoded
    Flow<Object> onMicActionReport(@Field("action") String action, @Field("mic_id") int micId, @Field("live_id") String liveId, @Field("status") int status);

    @POST("live/config")
    @FormUrlEncoded
    Flow<TabConfig2> getLiveConfig(@Field("scene") String scene);

    @POST("live/detail")
    @FormUrlEncoded
    Object liveDetail(@Field("live_id") String liveId, Continuation<? super ApiResponse<LiveRoomInfo>> $completion);

    /**
     * client_time is a long sent as a decimal form value, alongside the same uid and pkg fields
     * that startLive and endLive use.
     */
    @POST("live/pause")
    @FormUrlEncoded
    Object pauseLive(@Field("live_id") String liveId, @Field("uid") String uid, @Field("pkg") String pkg, @Field("client_time") long clientTime, Continuation<? super ApiResponse<Object>> $completion);

    @POST("live/resume")
    @FormUrlEncoded
    Object resumeLive(@Field("live_id") String liveId, @Field("uid") String uid, @Field("pkg") String pkg, Continuation<? super ApiResponse<LiveRoomEntity>> $completion);

    /**
     * Returns a raw Gson JsonObject tree, so the caller must read and type-check each field. The
     * same holds for getIdleGuide.
     */
    @POST("live/newbie_guide")
    Flow<JsonObject> getNewbieGuide(@Body FormBody body);

    @POST("live/idle_guide")
    Flow<JsonObject> getIdleGuide(@Body FormBody body);

    @POST("live/recall_reco_live")
    @FormUrlEncoded
    Object recallRecommendedLive(@Field("anchor_uid") String anchorUid, Continuation<? super ApiResult<GuideData>> $completion);

    /**
     * Paging is explicit. Both page and page_size are ints and always sent.
     */
    @POST("live/room_members")
    @FormUrlEncoded
    Object requestMembers(@Field("live_id") String liveId, @Field("page") int page, @Field("page_size") int pageSize, Continuation<? super ApiResponse<MembersData>> $completion);

    /**
     * A game endpoint outside the live path, unwrapped as ApiResult.
     */
    @POST("game/get")
    @FormUrlEncoded
    Object getGameInfo(@Field("game_id") String gameId, Continuation<? super ApiResult<GetGameInfoRsp>> $completion);

    @POST("live/share_msg_to_room_member")
    @FormUrlEncoded
    Flow<Unit> shareMsg(@Field("live_id") String liveId, @Field("scene") String scene);

    /**
     * Scene and live_id give the game config its context, and a null one is omitted.
     */
    @POST("game/config")
    @FormUrlEncoded
    Flow<LiveGameConfig> getGameConfig(@Field("game_id") String gameId, @Field("live_id") String liveId, @Field("scene") String scene);

    @POST("game/reco_game_list")
    @FormUrlEncoded
    Flow<List<GameInfo>> getGuideGamesList(@Field("live_id") String liveId, @Field("scene") String scene);

    @POST("game/list")
    @FormUrlEncoded
    Flow<GameEntranceConfig> getGameList(@Field("scene") String scene, @Field("live_id") String liveId, @Field("from") String from);

    @POST("game/anchor_specie")
    @FormUrlEncoded
    Flow<GameSpecieInfo> getAnchorGameSpecie(@Field("uid") String uid);

    @POST("game/click")
    @FormUrlEncoded
    Flow<Unit> clickGame(@Field("game_id") String gameId);

    @POST("game/info")
    @FormUrlEncoded
    Flow<GameData> getGameData(@Field("game_id") String gameId, @Field("live_id") String liveId, @Field("currency_type") String currencyType);

    @POST("game/receive_bonus")
    @FormUrlEncoded
    Flow<Object> receiveGameBonus(@Field("live_id") String liveId);

    @POST("game/bonus_info")
    @FormUrlEncoded
    Flow<PlayGameAllRewardInfo> getGameBonusInfo(@Field("live_id") String liveId);

    /**
     * Posts to a generic client event endpoint. The caller chooses the event name, and the int
     * duration is sent under the key mic_off_duration.
     */
    @POST("client_report/event")
    @FormUrlEncoded
    Flow<Unit> reportMicOpenDuration(@Field("event") String event, @Field("mic_off_duration") int duration, @Field("live_id") String liveId);

    /**
     * The Java parameter size goes out as page_size.
     */
    @POST("live/pk_rank")
    @FormUrlEncoded
    Flow<RankInfo> getPkRank(@Field("anchor_id") String anchorId, @Field("target_anchor_id") String targetAnchorId, @Field("page") int page, @Field("page_size") int size);

    /**
     * A bitrate-only report with no live_id. Its result is a plain Object.
     */
    @POST("live/push_quality_report")
    @FormUrlEncoded
    Object reportPushQuality(@Field("bitrate") int bitrate, Continuation<? super ApiResponse<Object>> $completion);

    /**
     * is_popup is an int flag that is always sent. The RechargeRewardInfo it returns is the type
     * RechargeDialogHandler shows.
     */
    @POST("coins/get_live_gift_bag_detail")
    @FormUrlEncoded
    Flow<RechargeRewardInfo> getRechargeRewardRule(@Field("is_popup") int isPopup);

    @POST("task/live_earn_task_list_group")
    Flow<LiveAnchorEarnTaskInfo> getLiveEarnTaskList(@Body FormBody body);

    @POST("live/get_anchor_reco_chat_room")
    Flow<EvbeRoStatusInfo> getAnchorRecoChatRoom(@Body FormBody body);

    @POST("wanted_gift/get_user_give_records")
    @FormUrlEncoded
    Object getUserGiveRecords(@Field("anchor_uid") String anchorUid, Continuation<? super ApiResponse<List<GiftUserRecord>>> $completion);

    @POST("wanted_gift/get_rounds_details")
    @FormUrlEncoded
    Object getRoundsDetails(@Field("gift_id") String giftId, @Field("rounds_id") String roundsId, Continuation<? super ApiResponse<List<GiftAnchorDetailRecord>>> $completion);

    /**
     * Combines a caller-built FormBody with a suspend Continuation, so both the form keys and the
     * awaiting are the caller's job.
     */
    @POST("wanted_gift/get_rounds_achieves")
    Object getRoundsAchievements(@Body FormBody body, Continuation<? super ApiResponse<List<GiftAnchorRecord>>> $completion);

    /**
     * getBestUsers and getAnchorRounds both send one anchor field and both return GiftRoundStats.
     * Only the path sets them apart.
     */
    @POST("wanted_gift/get_best_users")
    @FormUrlEncoded
    Object getBestUsers(@Field("anchor") String anchor, Continuation<? super ApiResponse<GiftRoundStats>> $completion);

    @POST("wanted_gift/get_anchor_rounds")
    @FormUrlEncoded
    Object getAnchorRounds(@Field("anchor") String anchor, Continuation<? super ApiResponse<GiftRoundStats>> $completion);

    /**
     * Returns a raw JsonObject inside ApiResponse, which leaves parsing to the caller.
     * getAnchorWishGift does the same.
     */
    @POST("gift/user_lucky_free_cnt")
    Object getLuckyFreeCount(@Body FormBody body, Continuation<? super ApiResponse<JsonObject>> $completion);

    @POST("wish_gift/get_anchor_wish_gift")
    Object getAnchorWishGift(@Body FormBody body, Continuation<? super ApiResponse<JsonObject>> $completion);

    @POST("live/get_profile")
    @FormUrlEncoded
    Flow<PartyProfileInfo> getMyProfile(@Field("live_id") String liveId, @Field("room_type") int roomType);

    @POST("live/member_intimacy_ranking")
    @FormUrlEncoded
    Flow<IntimacyRankInfo> getMemberIntimacyRanking(@Field("live_id") String liveId, @Field("tag") String tag, @Field("page") int page, @Field("page_size") int pageSize);

    /**
     * Follows a user as a suspend call. Room follows, below, are Flow calls keyed by live_id.
     */
    @POST("user_relation/follow")
    @FormUrlEncoded
    Object followUser(@Field("target_uid") String targetUid, @Field("scene") String scene, @Field("source") String source, @Field("from") String from, Continuation<? super ApiResponse<Object>> $completion);

    /**
     * Posts to unfollow_room even though the name has no "un". It sends the same live_id and type
     * fields as onUserFollowRoomStatus2, which posts to follow_room.
     */
    @POST("user_relation/unfollow_room")
    @FormUrlEncoded
    Flow<Object> onUserFollowRoomStatus(@Field("live_id") String liveId, @Field("type") String type);

    @POST("user_relation/follow_room")
    @FormUrlEncoded
    Flow<Object> onUserFollowRoomStatus2(@Field("live_id") String liveId, @Field("type") String type);

    @POST("live/owner_task_page")
    @FormUrlEncoded
    Flow<RoomTaskInfo> getOwnerTaskPage(@Field("live_id") String liveId);

    /**
     * Task progress is paged through PagedListResponse, yet no page field is sent.
     */
    @POST("task/task_progress_list")
    @FormUrlEncoded
    Flow<PagedListResponse<PkTaskItem>> getTaskProgressList(@Field("live_id") String liveId);

    @POST("emoji/big_list_in_live")
    @FormUrlEncoded
    Flow<EmojiListResponse> getEmojiList(@Field("live_id") String liveId);

    @POST("emoji/big_send")
    @FormUrlEncoded
    Flow<Object> sendBigEmoji(@Field("live_id") String liveId, @Field("emoji_id") int emojiId);

    /**
     * Sends both live_id and room_id, as operateRoomManager does for the same manager role.
     */
    @POST("live/get_room_manager_list")
    @FormUrlEncoded
    Flow<AdminListInfo> getRoomManagerList(@Field("live_id") String liveId, @Field("room_id") String roomId);
}
