package live.room.api;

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
import app.live.model2.RecommendEvbeRoInfo;
import app.live.model2.GemBoxInfo;
import app.live.model2.AudienceInfo2;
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

import app.net9.Result2;

import app.api.model.PagedListResponse;

import live.party.LivePkStatus;
import live.party.PkTaskItem;

import mQq.aA_2;
import mQq.b2;
import mQq.jc;
import mQq.u;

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

@ServiceBinding(service = ServiceName.Content)
public interface LiveRoomApi {
    @jc("live/start")
    @aA_2
    Object startLive(
            @b2("title") String title,
            @b2("uid") String uid,
            @b2("pkg") String pkg,
            @b2("room_type") int roomType,
            @b2("game_id") String gameId,
            @b2("call_ability") int callAbility,
            @b2("cover") String cover,
            @b2("announcement") String announcement,
            @b2("theme_id") String themeId,
            @b2("take_mic_way") int takeMicWay,
            @b2("face_beauty_status") int faceBeautyStatus,
            @b2("mode_type") int modeType,
            @b2("ticket_id") int ticketId,
            @b2("live_mode_type") int liveModeType,
            Continuation<? super ApiResponse<LiveRoomEntity>> continuation);

    /**
     * Shares cover, title, announcement, theme_id, room_type and take_mic_way with startLive, so
     * the same values should keep the same keys in both. It also takes live_id, which identifies
     * the room being changed.
     */
    @jc("live/update_profile")
    @aA_2
    Flow<Object> updateProfile(
            @b2("cover") String cover,
            @b2("title") String title,
            @b2("announcement") String announcement,
            @b2("theme_id") String themeId,
            @b2("room_type") int roomType,
            @b2("live_id") String liveId,
            @b2("take_mic_way") int takeMicWay,
            @b2("scene") String scene);

    @jc("live/enter")
    @aA_2
    Object enterLive(
            @b2("anchor_uid") String anchorUid,
            @b2("source") String source,
            @b2("live_id") String liveId,
            @b2("oper_id") int operId,
            @b2("ext") String ext,
            Continuation<? super ApiResponse<LiveRoomInfo>> continuation);

    /**
     * watch_time and small_watch_time are separate longs, so the two durations are reported side
     * by side rather than summed here.
     */
    @jc("live/leave")
    @aA_2
    Object leaveLive(
            @b2("live_id") String liveId,
            @b2("watch_time") long watchTime,
            @b2("small_watch_time") long smallWatchTime,
            Continuation<? super ApiResponse<Object>> continuation);

    /**
     * page, req_id and option are sent as numbers. cou_code and lan_code are strings passed
     * through as given.
     */
    @jc("live/list_voice_room_with_tag")
    @aA_2
    Flow<RefreshPartyInfo<UserInfo>> listVoiceRoomsWithTag(
            @b2("tag") String tag,
            @b2("page") int page,
            @b2("game_id") String gameId,
            @b2("is_need_reco") int isNeedReco,
            @b2("req_id") long reqId,
            @b2("option") int option,
            @b2("cou_code") String couCode,
            @b2("lan_code") String lanCode);

    @jc("live/end")
    @aA_2
    Object endLive(
            @b2("live_id") String liveId,
            @b2("uid") String uid,
            @b2("pkg") String pkg,
            @b2("end_reason") String endReason,
            Continuation<? super ApiResponse<LiveStatistics>> continuation);

    @jc("live/start_connect")
    @aA_2
    Flow<MatchTimeInfo> startConnect(@b2("c_mode") int cMode, @b2("c_type") int cType);

    @jc("live/mic_action_approve")
    @aA_2
    Flow<Unit> approveMicAction(@b2("live_id") String liveId, @b2("target_uid") String targetUid, @b2("id") int id, @b2("from") String from);

    @jc("live/mic_action_accept")
    @aA_2
    Flow<Unit> acceptMicAction(@b2("live_id") String liveId, @b2("target_uid") String targetUid, @b2("invite_id") String inviteId, @b2("from") String from);

    @jc("live/room_manager_role_operation")
    @aA_2
    Flow<Object> operateRoomManager(@b2("target_uid") String targetUid, @b2("opt") String opt, @b2("live_id") String liveId, @b2("room_id") String roomId);

    /**
     * Unlike startConnect, which sends c_mode and c_type, this call and the other FormBody calls
     * send only what the caller put in the body.
     */
    @jc("live/pk_again_connect")
    Flow<MatchTimeInfo> reconnectPk(@u FormBody body);

    @jc("live/cancel_connect")
    Flow<Unit> cancelConnect(@u FormBody body);

    @jc("live/accept_connect")
    @aA_2
    Flow<Unit> acceptConnect(@b2("live_id") String liveId, @b2("op") int op);

    @jc("live/end_connect")
    Flow<Unit> endConnect(@u FormBody body);

    @jc("live/verify")
    Flow<LiveConfigInfo> verifyLive(@u FormBody body);

    @jc("live/member_home")
    @aA_2
    Flow<ClubUserTaskInfo> getMemberHome(@b2("live_id") String liveId);

    @jc("live/live_user_home")
    @aA_2
    Flow<LiveUserInfo2> fetchLiveUserHome(@b2("target_uid") String targetUid, @b2("live_id") String liveId);

    @jc("live/live_profile_card")
    @aA_2
    Flow<RoomProfileInfo2> getLiveProfileCard(@b2("live_id") String liveId);

    @jc("live/manage")
    @aA_2
    Flow<Object> manageLive(@b2("action") String action, @b2("live_id") String liveId, @b2("target_uid") String targetUid);

    /**
     * Sends only call_ability and no live_id, unlike most other room calls in this interface.
     */
    @jc("live/change_call_ability")
    @aA_2
    Object setAudioMode(@b2("call_ability") int callAbility, Continuation<? super ApiResponse<Object>> $completion);

    /**
     * The daily, weekly and top rankings take the same room_id and live_id pair and differ only in
     * path and result type. RankInfo2 is returned for daily and weekly, RankTopInfo for top.
     */
    @jc("live/rank_fans_daily")
    @aA_2
    Flow<RankInfo2> getContributionRankingDaily(@b2("room_id") String roomId, @b2("live_id") String liveId);

    @jc("live/rank_fans_weekly")
    @aA_2
    Flow<RankInfo2> getContributionRankingWeekly(@b2("room_id") String roomId, @b2("live_id") String liveId);

    @jc("live/rank_fans_top")
    @aA_2
    Flow<RankTopInfo> getContributionRankingTop(@b2("room_id") String roomId, @b2("live_id") String liveId);

    /**
     * round_id is an int here and in claimGiftBoxReward, while the wanted_gift calls send
     * rounds_id as a String.
     */
    @jc("live/get_gift_box_schedule")
    @aA_2
    Flow<RoundDurationInfo> getGiftBoxSchedule(@b2("live_id") String liveId, @b2("round_id") int roundId);

    @jc("live/get_gift_box_round")
    @aA_2
    Flow<GemBoxInfo> getGiftBoxRound(@b2("live_id") String liveId);

    @jc("live/claim_gift_box_reward")
    @aA_2
    Flow<GemBoxInfo> claimGiftBoxReward(@b2("live_id") String liveId, @b2("round_id") int roundId);

    @jc("live/activity_entrance")
    @aA_2
    Flow<ActivityEntranceInfo> getActivityEntrance(@b2("activity_id") String activityId, @b2("anchor_uid") String anchorUid, @b2("room_type") int roomType, @b2("is_need_room_type") int isNeedRoomType);

    /**
     * The Java parameter is named uid but it is sent under the key share_uid.
     */
    @jc("live/live_share")
    @aA_2
    Flow<Object> shareLive(@b2("share_uid") String uid, @b2("live_id") String liveId);

    @jc("live/list_share_users")
    @aA_2
    Flow<List<UserProfile2>> getShareUsers(@b2("live_id") String liveId, @b2("type") String type);

    /**
     * Beans and coins income share live_id, mic_uid and page, but return different types, and only
     * the coins call takes a completion parameter.
     */
    @jc("live/list_income_beans")
    @aA_2
    Flow<PagedListResponse<IncomeProfile>> getIncomeFlow(@b2("live_id") String liveId, @b2("mic_uid") String micUid, @b2("page") int page);

    @jc("live/list_income_coins")
    @aA_2
    Object getIncomeCoinFlow(@b2("live_id") String liveId, @b2("mic_uid") String micUid, @b2("page") int page, Continuation<? super ApiResponse<RulesPage>> $completion);

    @jc("live/small_window")
    @aA_2
    Flow<Unit> requestWindowAction(@b2("live_id") String liveId, @b2("action") String action);

    @jc("live/live_status")
    @aA_2
    Flow<LivePkStatus> getLiveStatus(@b2("live_id") String liveId);

    @jc("live/mic_list")
    @aA_2
    Flow<LiveRoomInfo> listMicInfo(@b2("live_id") String liveId);

    /**
     * This call returns MicUpdate, whereas inviteMicAction, approveMicAction and acceptMicAction
     * return jm. invite_id and from match the fields of acceptMicAction.
     */
    @jc("live/mic_action")
    @aA_2
    Flow<MicUpdate> handleMicAction(@b2("action") String action, @b2("mic_id") int micId, @b2("live_id") String liveId, @b2("target_uid") String targetUid, @b2("invite_id") String inviteId, @b2("from") String from);

    @jc("live/mic_action_invite")
    @aA_2
    Flow<Unit> inviteMicAction(@b2("live_id") String liveId, @b2("target_uid") String targetUid);

    @jc("live/mic_applicant_list")
    @aA_2
    Flow<PagedListResponse<LiveUserInfo>> getMicApplicantList(@b2("tab") String tab, @b2("live_id") String liveId);

    @jc("live/room_audience_list")
    @aA_2
    Object fetchGuestList(@b2("live_id") String liveId, Continuation<? super Result2<AudienceInfo2>> $completion);

    @jc("live/mic_action_report")
    @aA_2
    Flow<Object> onMicActionReport(@b2("action") String action, @b2("mic_id") int micId, @b2("live_id") String liveId, @b2("status") int status);

    @jc("live/config")
    @aA_2
    Flow<TabConfig2> getLiveConfig(@b2("scene") String scene);

    @jc("live/detail")
    @aA_2
    Object liveDetail(@b2("live_id") String liveId, Continuation<? super ApiResponse<LiveRoomInfo>> $completion);

    /**
     * The pause request adds client_time, which the resume request does not have. Resume returns
     * LiveRoomEntity, the same type as startLive.
     */
    @jc("live/pause")
    @aA_2
    Object onBackop(@b2("live_id") String liveId, @b2("uid") String uid, @b2("pkg") String pkg, @b2("client_time") long clientTime, Continuation<? super ApiResponse<Object>> $completion);

    @jc("live/resume")
    @aA_2
    Object onResumeop(@b2("live_id") String liveId, @b2("uid") String uid, @b2("pkg") String pkg, Continuation<? super ApiResponse<LiveRoomEntity>> $completion);

    /**
     * The newbie and idle guides return a raw JsonObject, so callers read fields by name without a
     * typed model.
     */
    @jc("live/newbie_guide")
    Flow<JsonObject> showGuide(@u FormBody body);

    @jc("live/idle_guide")
    Flow<JsonObject> showGuide2(@u FormBody body);

    @jc("live/recall_reco_live")
    @aA_2
    Object recall(@b2("anchor_uid") String anchorUid, Continuation<? super Result2<GuideData>> $completion);

    /**
     * Unlike the other paged calls here, this one sends page_size explicitly next to page.
     */
    @jc("live/room_members")
    @aA_2
    Object requestMembers(@b2("live_id") String liveId, @b2("page") int page, @b2("page_size") int pageSize, Continuation<? super ApiResponse<MembersData>> $completion);

    @jc("game/get")
    @aA_2
    Object getGameInfo(@b2("game_id") String gameId, Continuation<? super Result2<GetGameInfoRsp>> $completion);

    @jc("live/share_msg_to_room_member")
    @aA_2
    Flow<Unit> sendInviteMessage(@b2("live_id") String liveId, @b2("scene") String scene);

    @jc("game/config")
    @aA_2
    Flow<LiveGameConfig> getGameConfig(@b2("game_id") String gameId, @b2("live_id") String liveId, @b2("scene") String scene);

    @jc("game/reco_game_list")
    @aA_2
    Flow<List<GameInfo>> getGuideGamesList(@b2("live_id") String liveId, @b2("scene") String scene);

    @jc("game/list")
    @aA_2
    Flow<GameEntranceConfig> getRecommendedGamesList(@b2("scene") String scene, @b2("live_id") String liveId, @b2("from") String from);

    @jc("game/anchor_specie")
    @aA_2
    Flow<GameSpecieInfo> getAnchorGameSpecie(@b2("uid") String uid);

    @jc("game/click")
    @aA_2
    Flow<Unit> gameClick(@b2("game_id") String gameId);

    @jc("game/info")
    @aA_2
    Flow<GameData> getGameData(@b2("game_id") String gameId, @b2("live_id") String liveId, @b2("currency_type") String currencyType);

    @jc("game/receive_bonus")
    @aA_2
    Flow<Object> receiveGameBonus(@b2("live_id") String liveId);

    @jc("game/bonus_info")
    @aA_2
    Flow<PlayGameAllRewardInfo> getGameBonusInfo(@b2("live_id") String liveId);

    /**
     * The Java parameter is named duration but it is sent under the key mic_off_duration. The
     * event name is supplied by the caller.
     */
    @jc("client_report/event")
    @aA_2
    Flow<Unit> reportMicOpenDuration(@b2("event") String event, @b2("mic_off_duration") int duration, @b2("live_id") String liveId);

    /**
     * The Java parameter size is sent under the key page_size.
     */
    @jc("live/pk_rank")
    @aA_2
    Flow<RankInfo> getPkRank(@b2("anchor_id") String anchorId, @b2("target_anchor_id") String targetAnchorId, @b2("page") int page, @b2("page_size") int size);

    @jc("live/push_quality_report")
    @aA_2
    Object pushQualityReport(@b2("bitrate") int bitrate, Continuation<? super ApiResponse<Object>> $completion);

    @jc("coins/get_live_gift_bag_detail")
    @aA_2
    Flow<RechargeRewardInfo> getRechargeRewardRule(@b2("is_popup") int isPopup);

    @jc("task/live_earn_task_list_group")
    Flow<LiveAnchorEarnTaskInfo> getLiveEarnTaskList(@u FormBody body);

    @jc("live/get_anchor_reco_chat_room")
    Flow<RecommendEvbeRoInfo> getAnchorRecoChatRoom(@u FormBody body);

    @jc("wanted_gift/get_user_give_records")
    @aA_2
    Object getGiftHistory(@b2("anchor_uid") String anchorUid, Continuation<? super ApiResponse<List<GiftUserRecord>>> $completion);

    @jc("wanted_gift/get_rounds_details")
    @aA_2
    Object getGiftRecord(@b2("gift_id") String giftId, @b2("rounds_id") String roundsId, Continuation<? super ApiResponse<List<GiftAnchorDetailRecord>>> $completion);

    /**
     * The body for this call is built by the caller, unlike the neighbouring wanted_gift calls,
     * which send anchor_uid, anchor, gift_id or rounds_id as named fields.
     */
    @jc("wanted_gift/get_rounds_achieves")
    Object getGiftAchievements(@u FormBody body, Continuation<? super ApiResponse<List<GiftAnchorRecord>>> $completion);

    /**
     * The best-users and anchor-rounds calls send the same anchor key and both decode into
     * GiftRoundStats.
     */
    @jc("wanted_gift/get_best_users")
    @aA_2
    Object getGiftBestUsers(@b2("anchor") String anchor, Continuation<? super ApiResponse<GiftRoundStats>> $completion);

    @jc("wanted_gift/get_anchor_rounds")
    @aA_2
    Object getGiftRounds(@b2("anchor") String anchor, Continuation<? super ApiResponse<GiftRoundStats>> $completion);

    @jc("gift/user_lucky_free_cnt")
    Object getLuckyFreeCount(@u FormBody body, Continuation<? super ApiResponse<JsonObject>> $completion);

    @jc("wish_gift/get_anchor_wish_gift")
    Object getAnchorWishGift(@u FormBody body, Continuation<? super ApiResponse<JsonObject>> $completion);

    @jc("live/get_profile")
    @aA_2
    Flow<PartyProfileInfo> getMyProfile(@b2("live_id") String liveId, @b2("room_type") int roomType);

    @jc("live/member_intimacy_ranking")
    @aA_2
    Flow<IntimacyRankInfo> getMemberIntimacyRanking(@b2("live_id") String liveId, @b2("tag") String tag, @b2("page") int page, @b2("page_size") int pageSize);

    /**
     * The path is user_relation/follow even though the method is named getIsFollowing.
     */
    @jc("user_relation/follow")
    @aA_2
    Object getIsFollowing(@b2("target_uid") String targetUid, @b2("scene") String scene, @b2("source") String source, @b2("from") String from, Continuation<? super ApiResponse<Object>> $completion);

    /**
     * Unfollow and follow take identical fields and differ only in path. Swapping the two methods
     * would reverse the effect.
     */
    @jc("user_relation/unfollow_room")
    @aA_2
    Flow<Object> onUserFollowRoomStatus(@b2("live_id") String liveId, @b2("type") String type);

    @jc("user_relation/follow_room")
    @aA_2
    Flow<Object> onUserFollowRoomStatus2(@b2("live_id") String liveId, @b2("type") String type);

    @jc("live/owner_task_page")
    @aA_2
    Flow<RoomTaskInfo> getOwnerTaskPage(@b2("live_id") String liveId);

    @jc("task/task_progress_list")
    @aA_2
    Flow<PagedListResponse<PkTaskItem>> getTaskProgressList(@b2("live_id") String liveId);

    @jc("emoji/big_list_in_live")
    @aA_2
    Flow<EmojiListResponse> getEmojiList(@b2("live_id") String liveId);

    @jc("emoji/big_send")
    @aA_2
    Flow<Object> sendBigEmoji(@b2("live_id") String liveId, @b2("emoji_id") int emojiId);

    @jc("live/get_room_manager_list")
    @aA_2
    Flow<AdminListInfo> getRoomManagerList(@b2("live_id") String liveId, @b2("room_id") String roomId);
}
