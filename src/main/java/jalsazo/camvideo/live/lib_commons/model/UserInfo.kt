/*
 * Holds one user's profile, wallet, role and live-room data, filled by Gson through the
 * @SerializedName keys and extending UserProperties with many more fields. Many string getters
 * turn a stored null into a fixed fallback, so readers get a value even when the payload left a
 * key out. The helper checks turn raw flag codes and role strings into booleans. Derived
 * properties compute role labels, room mode and decoration frames from the stored fields, and
 * toWebData copies a subset into a string map.
 */
package jalsazo.camvideo.live.lib_commons.model

import StringDecoder.StringDecoder
import java.lang.Deprecated as DeprecatedMarker
import app.config11.UserStatus2
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.lib_commons.model.live.LivePlayUrlEntity
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem
import jalsazo.camvideo.live.lib_commons.model.user.UserRankItem
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Java serialization writes every non-transient field, so each nested object stored here must
 * itself be Serializable whenever it is set.
 */
open class UserInfo : UserProperties(), Serializable {
    @SerializedName("distance")
    var distance: String? = null

    var cash: String? = null

    @SerializedName("identity_type")
    var identityType: String? = null

    @SerializedName("msg_group")
    var msgGroup: String? = StringDecoder.decode("2")

    var ctime: Long? = 0

    @SerializedName("avatar_audit_url")
    var avatarAuditUrl: String? = null

    @SerializedName("avatar_audit_status")
    var avatarAuditStatus: String? = null

    var avatarSource: Int = 0

    @SerializedName("mid")
    var mid: String? = null

    @SerializedName("live_vague_pic")
    var liveVaguePic: String? = null

    /**
     * The getter never returns null: a missing value reads as an empty string, though assigning
     * null still stores null.
     */
    @SerializedName("voice_intro")
    var voiceIntro: String? = null
        get() = field ?: ""

    @SerializedName("video_intro")
    var videoIntro: String? = null
        get() = field ?: ""

    @SerializedName("intro_video")
    var introVideo: String? = null
        get() = field ?: ""

    var intro: String? = null
        get() = field ?: ""

    @SerializedName("yun_xin_token")
    var yXToken: String? = null
        get() = field ?: ""

    var token: String? = null
        get() = field ?: ""

    var phone: String? = null
        get() = field ?: ""

    // the returned literal is stored rotated and reassembled at runtime
    var language: String? = null
        get() = if (!field.isNullOrEmpty() && field == "english") {
            "glishEn".substring(7 - 2 % 7, 7) + "glishEn".substring(0, 7 - 2 % 7)
        } else {
            // Any value other than the one compared above passes through unchanged, and null reads
            // as an empty string.
            field ?: ""
        }

    var education: String? = null
        get() = field ?: ""

    var profession: String? = null
        get() = field ?: ""

    var income: String? = null
        get() = field ?: ""

    @SerializedName("anchor_expire")
    var anchorExpire: Long? = 0

    /**
     * This getter falls back to "0" rather than the empty string that most neighbouring getters
     * use.
     */
    @SerializedName("extra_bonus")
    var extraBonus: String? = null
        get() = field ?: "0"

    @SerializedName("cash_specie_rate")
    var cashSpecieRate: String? = null

    @SerializedName("total_specie")
    var totalSpecie: Int = 0

    @SerializedName("display_specie")
    var displaySpecie: Int = 0

    @SerializedName("vip_id")
    var vipId: String? = null
        get() = field ?: ""

    @SerializedName("vip_expire")
    var vipExpire: String? = null
        get() = field ?: ""

    @SerializedName("package_items")
    var personalDecorations: PersonalDecorationsData? = null

    /**
     * Only displayCoins feeds neverPurchase and toWebData; coins is not read by any method here.
     */
    var coins: Int = 0

    @SerializedName("display_coins")
    var displayCoins: Int = 0

    @SerializedName("origin_video_call_price")
    var originVideoCallPrice: String? = null
        get() = field ?: ""

    var rate: String? = null
        get() = field ?: ""

    @SerializedName("country_code")
    var countryCode: String? = null
        get() = field ?: ""

    @SerializedName("free_im_times")
    var freeImTimes: Int = 0

    @SerializedName("user_cost_coins")
    var userCostCoins: Int = 0

    /**
     * This count and coinPurchaseTimes are summed by isRepurchase, which drives both neverPurchase
     * and role.
     */
    @SerializedName("vip_purchase_times")
    var vipPurchaseTimes: Int = 0

    @SerializedName("user_business")
    @DeprecatedMarker
    var userBusiness: String? = null
        get() = field ?: ""

    @SerializedName("send_to_all_cost_coins")
    var sendToAllCostCoins: Int = 0

    @SerializedName("withdraw_limit")
    var withdrawLimit: Int = 0

    @SerializedName("display_level_icon")
    var displayLevelIcon: String? = null

    /**
     * Compared with "leader", "member" and "soho" by the checks below; any other value, including
     * null, makes all three false.
     */
    @SerializedName("anchor_role")
    var anchorRole: String? = null

    @SerializedName("role")
    var audienceRole: String? = null

    @SerializedName("audience_info")
    var audienceInfo: AudienceInfo? = null

    @SerializedName("coins_purchase_times")
    var coinPurchaseTimes: Int = 0

    var heat: Int = 0

    /**
     * getTraderCoin turns this raw count into display text.
     */
    @SerializedName("trader_coins")
    var traderCoins: Long = 0

    @SerializedName("is_trader")
    var isTrader: Boolean = false

    @SerializedName("silver_beans")
    var silverBeans: Long = 0

    @SerializedName("follow_status")
    var followStatus: String? = null
        get() = field ?: ""

    @SerializedName("has_greeted")
    var hasGreeted: Int? = null

    var following: Int = 0

    var follower: Int = 0

    @SerializedName("beans")
    var beans: Int = 0

    /**
     * This is a comma-separated string that getInterestTags splits. isStarAnchor then looks for a
     * piece exactly equal to "star".
     */
    @SerializedName("interest_tag")
    var anchorTags: String? = null

    @SerializedName("can_free_chat")
    var canFreeChat: Boolean? = null

    @SerializedName("free_call_card_nums")
    var freeCallCardNum: Int = 0

    @SerializedName("audio_call_price")
    var audioCallPrice: String? = null
        get() = field ?: ""

    @SerializedName("run_out_once")
    var runOutOnce: String? = null

    @SerializedName("show_free_card_tag")
    var showFreeCardTag: Boolean = false

    @SerializedName("has_monthly_card")
    var hasMonthlyCard: Boolean = false

    @SerializedName("cou_icon")
    var countryIcon: String? = null


    /**
     * This field shares its name with hasRelation(), which treats only 1 as true.
     */
    @SerializedName("has_relation")
    var hasRelation: Int = 0


    @SerializedName("moments")
    var dynamicInfo: DynamicInfo? = null

    @SerializedName("in_real")
    var inReal: Boolean = false

    @SerializedName("is_real")
    var isReal: Boolean = false

    /**
     * isBaseInfoFinish reports true only for the exact value 1.
     */
    @SerializedName("is_info_complete")
    var isInfoComplete: Int = 0

    @SerializedName("intimacy")
    var intimacy: Int = 0

    @SerializedName("ticket_info")
    var ticketInfo: TicketInfo? = null

    @SerializedName("game_info")
    var liveGameInfo: LiveGameInfo? = null

    @SerializedName("live_level")
    var liveLevel: Int = 0


    @SerializedName("rank_info")
    var userRankInfo: UserRankItem? = null

    @SerializedName("portrait_frame_url")
    var avatarBox: String? = null

    @SerializedName("profile")
    var profileInfo: DordaRioProfileInfo? = null

    @SerializedName("today_specie")
    var todaySpecie: String? = null

    var purpose: String? = null
        get() = field ?: ""

    var interests: String? = null
        get() = field ?: ""

    @SerializedName("avatar_click_rank")
    var avatarClickRank: Int = 0

    @SerializedName("avatar_click_rate")
    var avatarClickRate: Float = 0f

    var tagWidth: Int = 0

    /**
     * isNamed reports true only for the exact value 1.
     */
    @SerializedName("named_status")
    var namedStatus: Int = 0

    @SerializedName("entry_car_list")
    var entryCarList: MutableList<BagPropertyItem>? = null

    @SerializedName("avatar_frame_list")
    var avatarFrameList: MutableList<BagPropertyItem>? = null

    @SerializedName("gift_wall")
    var giftWall: MutableList<UserGiftItem>? = null

    @SerializedName("call_rebate_minute")
    var callRebateMinute: Int = 0

    @SerializedName("live_part_open_detail")
    var livePartOpenInfo: PartOpenInfo? = null

    @SerializedName("ext_icon")
    var userExtIcon: UserExtIcon? = null

    @SerializedName("income_info")
    var incomeInfo: LiveIncomeInfo? = null

    @SerializedName("live_theme")
    var liveTheme: ShowLiveThemeInfo? = null

    @SerializedName("union_type")
    var unionType: String? = null

    @SerializedName("theme_info")
    var themeInfo: LiveThemeInfo?=null
    @SerializedName("view_ctrl")
    var userViewCtrl: UserViewCtrl? = null

    /**
     * This is the source for roomModeType and roomType, which both fall back to defaults when it
     * is null.
     */
    @SerializedName("live_channel_info")
    var liveChannelInfo: LiveChannelInfo? = null

    /**
     * getImageWallPicUrl prefers this cover's url over the avatar.
     */
    @SerializedName("reco_cover")
    var recoCover: RecoCover? = null

    /**
     * isShowMelraRaStatus reads status from here.
     */
    @SerializedName("melrara_info")
    var melraRaInfo: MelraRaInfo? = null

    @SerializedName("live_play_url")
    var livePlayUrl: LivePlayUrlEntity? = null

    @SerializedName("member_info")
    var memberInfo: FansInfo? = null

    var reqId: Long = 0

    @SerializedName("oper_tag")
    var operationTag: OperationTag? = null

    @SerializedName("gmail")
    var gmail: String? = StringDecoder.decode("")

    @SerializedName("anchor_star_cert_url")
    var anchorStarCertUrl: String? = StringDecoder.decode("")

    @SerializedName("unwatchable")
    var unwatchable: Boolean = true

    @SerializedName("safe_level")
    var safeLevel: Int? = null

    @SerializedName("show_intro")
    var showIntro: Int? = null
        get() = field ?: 1

    @SerializedName("style_protrude")
    @DeprecatedMarker
    var highWorth: Boolean = false

    @SerializedName("income_mod")
    @DeprecatedMarker
    var incomeMod: String? = null

    // 是否发送欢迎语消息
    var needToSendWelcome: Int? = 1;

    @SerializedName("greeting_status")
    var greetingStatus: Int = -1;

    @SerializedName("live_part_open")
    var livePartOpen: Boolean? = false


    @SerializedName("is_report")
    var isReport: Boolean? = false


    /**
     * Nullable, so isBlocked compares it with true; null counts as not blocked.
     */
    @SerializedName("is_block")
    var isBlock: Boolean? = false

    @SerializedName("live_id")
    var liveId: String? = StringDecoder.decode("")

    @SerializedName("room_id")
    var roomId: String? = StringDecoder.decode("")

    @SerializedName("chat_room_id")
    var chatRoomId: String? = StringDecoder.decode("")

    /**
     * Starts as an empty list rather than null on instances built through the constructor.
     */
    @SerializedName("identity_list")
    var identityList: MutableList<String>? = ArrayList()


    fun isBlocked(): Boolean {
        return isBlock == true
    }

    //是否有个人信息
    fun isFullInfo(): Boolean {
        // Both null and empty values of isVip count as incomplete info.
        return !isVip.isNullOrEmpty()
    }

    fun isGuestLogin(): Boolean {
        // Only the exact lowercase "guest" counts; null gives false.
        return identityType == "guest"
    }

    fun isLeader(): Boolean {
        return anchorRole == "leader"
    }

    fun isLivingStatus(): Boolean {
        // userOnlineStatus is inherited; only the Live value matches here, and Party is checked
        // separately below.
        return userOnlineStatus == UserStatus2.Live
    }

    fun isMemberAnchor(): Boolean {
        return anchorRole == "member"
    }

    fun isPartyStatus(): Boolean {
        return userOnlineStatus == UserStatus2.Party
    }

    fun isPayPhoneCheckComplete(): Boolean {
        // The phone getter never returns null, so in practice only an empty string fails this
        // check.
        return !phone.isNullOrEmpty()
    }

    fun isSendWelcome(): Boolean {
        // Null or any value other than 1 gives false, though the field starts at 1.
        return needToSendWelcome == 1
    }

    fun isShowMelraRaStatus(): Boolean {
        // Only statuses 1 and 2 show the pick-me state. A null melraRaInfo fails both comparisons
        // and gives false.
        return melraRaInfo?.status == 1 || melraRaInfo?.status == 2
    }


    fun isSohoAnchor(): Boolean {
        return anchorRole == "soho"
    }

    /**
     * With no tags, getInterestTags returns null and the elvis gives false. An empty string splits
     * into [""] and also gives false. "star,new" gives true, but " star" with a space does not
     * match.
     */
    fun isStarAnchor() = getInterestTags()?.any { it == "star" } ?: false

    //    从未充值
    fun neverPurchase(): Boolean {
        // True only when there is no purchase of either kind and displayCoins is 0. For example 0
        // + 0 purchases with 0 coins gives true, while 50 coins gives false.
        return !(isRepurchase()) && displayCoins == 0
    }


    /**
     * Builds a new map on each call. Keys come from StringDecoder, and numeric fields are stored
     * as their decimal text.
     */
    fun toWebData(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        map[StringDecoder.decode("dui")] = uid
        map[StringDecoder.decode("eag")] = age.toString()
        map[StringDecoder.decode("atarav")] = avatarUrl ?: StringDecoder.decode("")
        map[StringDecoder.decode("cknameni")] = nickName ?: StringDecoder.decode("")
        // The countryCode getter never returns null, so toString never yields the text "null"
        // here.
        map[StringDecoder.decode("uco")] = countryCode.toString()
        // The value passes through the language getter, so its special-case mapping applies here
        // too.
        map[StringDecoder.decode("nla")] = language ?: StringDecoder.decode("")
        map[StringDecoder.decode("kento")] = token ?: StringDecoder.decode("")
        map[StringDecoder.decode("ypeut")] = utype ?: StringDecoder.decode("")
        map[StringDecoder.decode("nderge")] = gender ?: StringDecoder.decode("")
        map[StringDecoder.decode("splayCoinsdi")] = displayCoins.toString()
        map[StringDecoder.decode("pPurchaseTimesvi")] = vipPurchaseTimes.toString()
        map[StringDecoder.decode("inPurchaseTimesco")] =coinPurchaseTimes.toString()
        return map
    }

    // the returned literals are stored rotated and reassembled at runtime
    val role: String
        get() = if (this.isAnchor) "choran".substring(6 - 2 % 6, 6) + "choran".substring(0, 6 - 2 % 6) else if (isRepurchase()) "y_userpa".substring(8 - 2 % 8, 8) + "y_userpa".substring(0, 8 - 2 % 8) else "pay_userun".substring(
            10 - 2 % 10, 10
        ) + "pay_userun".substring(0, 10 - 2 % 10)

    /**
     * The result depends only on isUser. The non-user label is assembled from the same rotated
     * literal as the anchor label in role.
     */
    val statUserRole: String
        get() = if (this.isUser) "erus".substring(4 - 2 % 4, 4) + "erus".substring(0, 4 - 2 % 4) else "choran".substring(6 - 2 % 6, 6) + "choran".substring(0, 6 - 2 % 6)

    /**
     * Gives MODE_NONE when the channel info is missing, its modeType is null, or fromValue finds
     * no match and returns null.
     */
    val roomModeType: RoomModeType
        get() = liveChannelInfo?.modeType?.let { RoomModeType.fromValue(it)?:RoomModeType.MODE_NONE }?:RoomModeType.MODE_NONE

    /**
     * Gives -1 when either the channel info or its roomType is missing.
     */
    val roomType: Int
        get() = liveChannelInfo?.roomType?:-1

    /**
     * Null when there are no personal decorations; chatFrame below follows the same rule.
     */
    val avatarFrame: BagResItem?
        get() = this.personalDecorations?.avatarFrame

    val chatFrame: BagResItem?
        get() = this.personalDecorations?.chatFrame

    fun isRepurchase(): Boolean {
        // For example, 0 VIP purchases plus 2 coin purchases gives 2, which is above 0, so the
        // result is true.
        return vipPurchaseTimes + coinPurchaseTimes > 0
    }

    fun hasRelation(): Boolean {
        return hasRelation == 1
    }


    fun isBaseInfoFinish(): Boolean {
        return isInfoComplete == 1
    }

    fun isNamed():Boolean{
        return namedStatus == 1
    }

    /**
     * A null recoCover or url falls back to avatarUrl. An empty url string is returned as it is.
     */
    fun getImageWallPicUrl() = recoCover?.url ?: avatarUrl
    fun getInterestTags(): List<String>? {
        // The split keeps surrounding spaces and empty pieces; for example "a,,b" gives ["a", "",
        // "b"].
        return anchorTags?.split(",")
    }

    fun getTraderCoin(): String {
        val coins: Long = traderCoins
       // Values up to 999, negatives included, are returned as plain digits; for example 500 gives
       // "500".
       return if (coins <= 999) coins.toString()
        else try {
            // the pattern literal is stored rotated and reassembled at runtime
            val df = DecimalFormat("####,".substring(5 - 2 % 5, 5) + "####,".substring(0, 5 - 2 % 5))
            df.format(traderCoins) ?: traderCoins.toString()
        } catch (e: Exception) {
            // If building the pattern or formatting throws, the plain number is returned instead.
            traderCoins.toString()
        }
    }

    fun getValidRate(): Int {
        // A null price or text that is not a whole number, such as "12.5" or an empty string,
        // gives 30; "60" gives 60.
        val rate = displayVideoCallPrice?.toIntOrNull() ?: 30
        return rate
    }
}
