/*
 * Models one gift-send event carried as a chat message attachment. It holds the sender, receiver,
 * gift metadata, combo counters, lucky-gift rewards and batch-recipient data. fillGiftInfo fills
 * an instance on the sending side, toJsonObject writes its fields into a ParamMap, and
 * readFromJson restores them from the map on the receiving side. Several values are kept as raw
 * JSON strings: batch species, target users, lucky and super-lucky win lists, and callback info.
 * Getters parse these with Gson only when first asked and cache the result in a companion field.
 * versionCodeGift decides which raw list getTargetUserList parses.
 */
package app.chat.attach

import app.callbacks.ImageDiscardingListener
import app.config13.Logger2
import app.config13.ResourceUtils
import app.device.JsonUtils
import app.flags.StringAppender
import json.ParamMap
import app.reward.ListAppender
import app.strings.decoded
import app.text.StringUtils
import app.user3.UserManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import java.net.URLEncoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails
import jalsazo.camvideo.live.lib_commons.model.GiftCbInfo
import jalsazo.camvideo.live.lib_commons.model.LuckyGiftWon
import jalsazo.camvideo.live.lib_commons.model.SuperLuckyGiftItem
import unnamed.LongAppender
import unnamed.StringBuilders

/**
 * Passes the attachment type straight to BaseAttachment. All state is in mutable private fields
 * that fillGiftInfo and readFromJson overwrite in bulk, while several getters fill caches or
 * generate values as a side effect.
 */
class GiftMessage(type: Int) : BaseAttachment(type) {
    /**
     * Holds the key-name constants and the public gift-type and scene values that callers compare
     * against, plus the static filler used when composing a new gift message.
     */
    companion object {
        /**
         * 礼物类型属性
         */
        private const val GIFT_TYPE = "gift_type"

        /**
         * 礼物名属性
         */
        private const val GIFT_NAME = "gift_name"

        /**
         * 礼物id
         */
        private const val GIFT_ID = "gift_id"

        /**
         * 礼钻属性
         */
        private const val GIFT_DIAMOND = "gift_diamond"

        /**
         * 礼物累计钻石数
         */
        private const val GIFT_TOTAL_DIAMOND = "gift_total_diamond"

        /**
         * 礼物币属性
         */
        private const val GIFT_COINS = "gift_coins"

        /**
         * 媒体类礼物在其它用户界面的播放时间
         */
        private const val GIFT_ANIM_DURATION = "gift_anim_duration"

        /**
         * 媒体类礼物的资源地址
         */
        private const val GIFT_ANIM_URL = "gift_anim_url"

        /**
         * 礼物图标Url
         */
        private const val GIFT_ICON_URL = "gift_icon_url"

        /**
         * 礼物声音url
         */
        private const val GIFT_SOUND_URL = "gift_sound_url"

        /**
         * 送礼用户性别
         */
        private const val USER_GENDER = "user_gender"

        /**
         * 送礼用户头像
         */
        private const val USER_AVATAR = "user_avatar"

        /**
         * 送礼用户昵称
         */
        private const val USER_NICKNAME = "user_nickname"

        /**
         * 送礼用户id
         */
        private const val GIFT_USER_ID = "gift_user_id"

        /**
         * 收礼用户id
         */
        private const val GIFT_TARGET_UID = "gift_target_uid"

        /**
         * 礼物展示动画类型
         */
        private const val GIFT_ANIM_TYPE = "gift_anim_type"

        /**
         * 记录id
         */
        private const val GIFT_RECORD_ID = "gift_record_id"

        /**
         * 场景
         */
        private const val GIFT_SCENE = "gift_scene"

        private const val VIP_LEVEL = "vip_level"
        private const val VIP_EXPIRE_TIME = "vip_expire"

        private const val IS_FREE = "is_free"
        private const val IS_SMALL_REWARD = "is_small_reward"
        private const val IS_BIG_REWARD = "is_big_reward"
        private const val TOTAL_LUCKY_GIFT_WON_MUL = "total_lucky_gift_won_mul"
        private const val TOTAL_LUCKY_GIFT_WON_MUL_SHOW = "total_lucky_gift_won_mul_show"
        private const val TOTAL_LUCKY_GIFT_WON_COINS = "total_lucky_gift_won_coins"
        private const val BIG_LUCKY_GIFT_WON_MUL = "big_lucky_gift_won_mul"
        private const val BIG_LUCKY_GIFT_WON_MUL_SHOW = "big_lucky_gift_won_mul_show"
        private const val BIG_LUCKY_GIFT_WON_COINS = "big_lucky_gift_won_coins"
        private const val BATCH_GIFT_SPECIE = "batch_gift_specie"
        private const val TARGET_USER_LIST = "target_user_list"
        private const val LUCKY_GIFT_TYPE = "lucky_gift_type"
        private const val LUCKY_GIFT_WON_LIST = "lucky_gift_won_list"
        private const val GIFT_AMOUNT = "gift_amount"
        /**
         * This key constant is public while the other field keys stay private.
         */
        const val VERSION_GIFT = "version_gift"
        private const val TYPE_GIFT_CB_INFO = "cb_info"
        private const val TYPE_LIVE_ID = "live_id"
        private const val GIFT_COMBO_COUNT = "gift_combo_count"
        private const val GIFT_SINGLE_COMBO_AMOUNT = "gift_single_combo_amount"
        private const val GIFT_COMBO_ID = "gift_combo_id"
        private const val TARGET_NICKNAME = "target_nickname"
        private const val SPECIE_TYPE = "specie_type"
        private const val SUPER_LUCKY_GIFT_WON_LIST = "super_lucky_gift_won_list"
        private const val PORTRAIT_FRAME_TYPE = "portrait_frame_type"
        private const val PORTRAIT_FRAME_URL = "portrait_frame_url"

        // 消息标志
        private const val KEY_MSG_MARK = "msg_mark"

        /**
         * 普通礼物
         */
        const val GIFT_TYPE_NORMAL = "gift_normal"
        /**
         * 幸运礼物
         */
        const val GIFT_TYPE_LUCKY = "gift_lucky"
        const val GIFT_TYPE_WANT = "gift_want"
        const val GIFT_TYPE_WISH = "gift_wish"
        /**
         * 免费幸运礼物
         */
        const val GIFT_TYPE_FREE_LUCKY = "gift_free_lucky"
        /**
         * 超级幸运礼物
         */
        const val GIFT_TYPE_SUPER_LUCKY = "gift_super_lucky"
        /**
         * 直播间
         */
        const val SCENE_LIVE = "live"
        /**
         * 派对房
         */
        const val SCENE_LIVE_PARTY = "party"
        const val SCENE_LIVE_GAME = "game"
        /**
         * 通话中
         */
        const val SCENE_CALL = "calling"
        const val SCENE_IM = "im"
        const val SCENE_MATCH = "match"
        const val SCENE_INTIMACY_SPACE = "intimacy_space"

        /**
         * 私人房
         */
        const val SCENE_PRIVATE_ROOM = "private_room"
        const val SCENE_CRUSH_SEND_GIFT = "crush_send_gift"
        /**
         * isSummonBell compares scene against this value.
         */
        const val SCENE_SUMMON_BELL = "summon_bell"
        /**
         * Equals 1, the same value fillGiftInfo writes into versionCodeGift on every outgoing
         * message.
         */
        const val VERSION_CODE = 1

        /**
         * 一次性填充送礼信息，其余字段重置为默认值
         */
        @JvmStatic
        fun fillGiftInfo(
            message: GiftMessage, mGiftType: String, mGiftName: String, mGiftCoins: Int, mDiamond: Int,
            mTotalDiamond: Int, mIconUrl: String, mUserId: String, mTargetUid: String, mGiftAnimUrl: String,
            mGiftAnimSec: Int, mGiftAnimType: String, mGiftId: String?, mUserAvatar: String,
            mUserNickname: String, mUserGender: String, scene: String, portraitFrameType: String?,
            portraitFrameUrl: String?, mComboId: String, mComboCount: Int, mSingleComboAmount: Int,
            mTargetNickname: String, isSmallReward: Boolean, totalLuckyGiftWonMul: Int,
            totalLuckyGiftWonMulShow: Int, totalLuckyGiftWonCoins: Int, isBigReward: Boolean,
            bigLuckyGiftWonMul: Int, bigLuckyGiftWonMulShow: Int, bigLuckyGiftWonCoins: Int,
            batchGiftSpecie: String?, targetUserListJson: String?, liveId: String?, mSpecieType: Int,
            superLuckyGiftWonListStr: String?, mGiftSoundUrl: String
        ) {
            // Fields passed as arguments are copied over one by one, with no validation or
            // clamping. For example, a combo count of 0 is stored as 0, and only getComboCount
            // raises it to 1 when read.
            message.mGiftType = mGiftType
            message.mGiftName = mGiftName
            message.mGiftCoins = mGiftCoins
            message.mDiamond = mDiamond
            message.mTotalDiamond = mTotalDiamond
            message.mIconUrl = mIconUrl
            message.mUserId = mUserId
            message.mTargetUid = mTargetUid
            message.mGiftAnimUrl = mGiftAnimUrl
            message.mGiftAnimSec = mGiftAnimSec
            message.mGiftAnimType = mGiftAnimType
            message.mGiftId = mGiftId
            message.mUserAvatar = mUserAvatar
            message.mUserNickname = mUserNickname
            message.mUserGender = mUserGender
            message.scene = scene
            // Record id and free flag are cleared here rather than taken from arguments, so a
            // reused instance does not carry them into a new send.
            message.mRecordId = ""
            message.isFree = false
            message.portraitFrameType = portraitFrameType
            message.portraitFrameUrl = portraitFrameUrl
            message.mComboId = mComboId
            message.mComboCount = mComboCount
            message.mSingleComboAmount = mSingleComboAmount
            message.mTargetNickname = mTargetNickname
            message.isSmallReward = isSmallReward
            message.totalLuckyGiftWonMul = totalLuckyGiftWonMul
            message.totalLuckyGiftWonMulShow = totalLuckyGiftWonMulShow
            message.totalLuckyGiftWonCoins = totalLuckyGiftWonCoins
            message.isBigReward = isBigReward
            message.bigLuckyGiftWonMul = bigLuckyGiftWonMul
            message.bigLuckyGiftWonMulShow = bigLuckyGiftWonMulShow
            message.bigLuckyGiftWonCoins = bigLuckyGiftWonCoins
            message.batchGiftSpecie = batchGiftSpecie
            message.targetUserListJson = targetUserListJson
            // Lucky type, lucky win list and gift amount are forced to zero or empty values
            // regardless of what the instance held before.
            message.luckyGiftType = 0
            message.luckyGiftWonListStr = ""
            message.giftAmount = 0
            // Setting this to 1 makes getTargetUserList parse targetUserListJson instead of
            // falling back to the batch species list.
            message.versionCodeGift = 1
            message.liveId = liveId
            message.mSpecieType = mSpecieType
            message.superLuckyGiftWonListStr = superLuckyGiftWonListStr
            message.mGiftSoundUrl = mGiftSoundUrl
        }

    }

    /**
     * Default gift type used until fillGiftInfo or readFromJson replaces it; readFromJson also
     * falls back to the same literal when the map lacks the key.
     */
    private var mGiftType = "ft_normalgi".decoded
    private var mGiftName = "".decoded

    private var mGiftCoins = 0

    private var mDiamond = 0

    private var mTotalDiamond = 0

    private var mIconUrl = "".decoded

    /**
     * 礼物声音地址
     */
    private var mGiftSoundUrl = "".decoded

    private var mUserId = "".decoded

    private var mRecordId = "".decoded

    private var mTargetUid = "".decoded

    private var mGiftAnimUrl = "".decoded

    private var mGiftAnimSec = 0

    private var mGiftAnimType = "".decoded

    /**
     * Nullable unlike the other string fields, because readFromJson stores the raw read with no
     * fallback, so a missing id stays null.
     */
    private var mGiftId: String? = "".decoded

    private var mUserAvatar = "".decoded

    private var mUserNickname = "".decoded

    private var mUserGender = "".decoded

    /**
     * Default scene; note readFromJson falls back to an empty string, not this literal, when the
     * scene key is absent.
     */
    private var scene = "im".decoded

    private var mVipLevel = 0
    /**
     * Filled only by readFromJson and otherwise used only by toString.
     */
    private var mVipExpire:Long = 0

    /** 是否免费礼物
     */
    private var isFree = false

    /**
     * Null until filled; readFromJson replaces a missing value with an empty string, so after a
     * read these are never null.
     */
    private var portraitFrameType: String? = null
    private var portraitFrameUrl: String? = null

    private var mComboId = "".decoded
    /** combo叠加次数  */
    private var mComboCount = 1

    /** 单次赠送礼物个数 */
    private var mSingleComboAmount = 1

    /** combo接受礼物的对象昵称 */
    private var mTargetNickname = "".decoded

    private var isSmallReward = false
    private var totalLuckyGiftWonMul = 0
    private var totalLuckyGiftWonMulShow = 0
    private var totalLuckyGiftWonCoins = 0
    private var isBigReward = false
    private var bigLuckyGiftWonMul = 0
    private var bigLuckyGiftWonMulShow = 0
    private var bigLuckyGiftWonCoins = 0
    // 批量赠送的音浪分配（JSON）
    private var batchGiftSpecie: String? = null

    /** 解析结果缓存  */
    private var batchGiftSpecieList: List<BatchGiftDetails>? = null
    /** 批量赠送用户列表  */
    private var targetUserListJson: String? = null
    /**
     * Parse cache for targetUserListJson, filled by getTargetUserList on the versioned path.
     */
    private var targetUserList: List<BatchGiftDetails>? = null
    /**
     * Zero or below means getTargetUserList uses the batch species list; fillGiftInfo sets 1 and
     * readFromJson takes whatever the map holds.
     */
    private var versionCodeGift = 0

    private var luckyGiftType = 0
    private var luckyGiftWonListStr: String? = null
    /**
     * Parse cache for luckyGiftWonListStr, filled by getLuckyGiftWonList.
     */
    private var luckyGiftWonList: List<LuckyGiftWon>? = null

    /** 礼物个数  */
    private var giftAmount = 0

    /** 送礼回调信息（录音等）  */
    private var giftCbInfoJson: String? = null
    /**
     * Parse cache for giftCbInfoJson, filled once by getRecordDuration when the JSON parses.
     */
    private var giftCbInfo: GiftCbInfo? = null

    /** 直播间id  */
    private var liveId: String? = null

    private var mSpecieType = 0
    private var superLuckyGiftWonListStr: String? = null
    /**
     * Parse cache for superLuckyGiftWonListStr, filled by getSuperLuckyGiftWonList.
     */
    private var superLuckyGiftWonList: List<SuperLuckyGiftItem>? = null
    /**
     * Declared without an initializer; the init block at the end of the class assigns it at
     * construction, and readFromJson later overwrites it with the received value.
     */
    var msgMark: String


    /**
     * Overwrites fields from the map and leaves them untouched when data is null. Strings that
     * come back null fall back to an empty or default literal, except the gift id. The parse
     * caches are not cleared here.
     */
    override fun readFromJson(data: ParamMap?) {
        if (data == null) return
        // The map keys read here use the same literals toJsonObject writes, so a map produced by
        // toJsonObject reads back into the same fields.
        mGiftType = data.readString("ft_typegi".decoded) ?: "ft_normalgi".decoded
        mGiftName = data.readString("ft_namegi".decoded) ?: "".decoded
        scene = data.readString("ft_scenegi".decoded) ?: "".decoded
        mDiamond = data.readInt("ft_diamondgi".decoded)
        mTotalDiamond = data.readInt("ft_total_diamondgi".decoded)
        mGiftCoins = data.readInt("ft_coinsgi".decoded)
        mGiftAnimSec = data.readInt("ft_anim_durationgi".decoded)
        mGiftId = data.readString("ft_idgi".decoded)
        mUserNickname = data.readString("er_nicknameus".decoded) ?: "".decoded
        mUserGender = data.readString("er_genderus".decoded) ?: "".decoded
        mTargetUid = data.readString("ft_target_uidgi".decoded) ?: "".decoded
        mUserId = data.readString("ft_user_idgi".decoded) ?: "".decoded
        mGiftAnimType = data.readString("ft_anim_typegi".decoded) ?: "".decoded
        mRecordId = data.readString("ft_record_idgi".decoded) ?: "".decoded
        // Avatar, icon, animation and sound URLs are URL-decoded here because toJsonObject
        // URL-encodes them. For example, "a b" is written as "a+b" and read back as "a b".
        mUserAvatar = URLDecoder.decode(data.readString("er_avatarus".decoded) ?: "".decoded, "F-8UT".decoded)
        mIconUrl = URLDecoder.decode(data.readString("ft_icon_urlgi".decoded) ?: "".decoded, "F-8UT".decoded)
        mGiftAnimUrl = URLDecoder.decode(data.readString("ft_anim_urlgi".decoded) ?: "".decoded, "F-8UT".decoded)
        mVipExpire = data.readLong("p_expirevi".decoded)
        mVipLevel = data.readInt("p_levelvi".decoded)
        isFree = data.readBoolean("_freeis".decoded)
        portraitFrameType = data.readString("rtrait_frame_typepo".decoded) ?: "".decoded
        portraitFrameUrl = data.readString("rtrait_frame_urlpo".decoded) ?: "".decoded
        // Combo count and single amount are stored raw; getComboCount and getSingleComboAmount
        // apply the minimum of 1 when read.
        mComboCount = data.readInt("ft_combo_countgi".decoded)
        mSingleComboAmount = data.readInt("ft_single_combo_amountgi".decoded)
        mComboId = data.readString("ft_combo_idgi".decoded) ?: "".decoded
        mTargetNickname = data.readString("rget_nicknameta".decoded) ?: "".decoded

        isSmallReward = data.readBoolean("_small_rewardis".decoded)
        totalLuckyGiftWonMul = data.readInt("tal_lucky_gift_won_multo".decoded)
        totalLuckyGiftWonMulShow = data.readInt("tal_lucky_gift_won_mul_showto".decoded)
        totalLuckyGiftWonCoins = data.readInt("tal_lucky_gift_won_coinsto".decoded)
        isBigReward = data.readBoolean("_big_rewardis".decoded)
        bigLuckyGiftWonMul = data.readInt("g_lucky_gift_won_mulbi".decoded)
        bigLuckyGiftWonMulShow = data.readInt("g_lucky_gift_won_mul_showbi".decoded)
        bigLuckyGiftWonCoins = data.readInt("g_lucky_gift_won_coinsbi".decoded)
        batchGiftSpecie = data.readString("tch_gift_specieba".decoded) ?: "".decoded
        targetUserListJson = data.readString("rget_user_listta".decoded) ?: "".decoded
        luckyGiftType = data.readInt("cky_gift_typelu".decoded)
        luckyGiftWonListStr = data.readString("cky_gift_won_listlu".decoded) ?: "".decoded
        giftAmount = data.readInt("ft_amountgi".decoded)
        // This value later steers getTargetUserList. A sender that omits it will usually make
        // receivers fall back to the batch species list.
        versionCodeGift = data.readInt("rsion_giftve".decoded)
        // Only readFromJson fills giftCbInfoJson, so getRecordDuration returns 0 on a message
        // built with fillGiftInfo.
        giftCbInfoJson = data.readString("_infocb".decoded) ?: "".decoded
        liveId = data.readString("ve_idli".decoded) ?: "".decoded
        mSpecieType = data.readInt("ecie_typesp".decoded)
        superLuckyGiftWonListStr = data.readString("per_lucky_gift_won_listsu".decoded) ?: "".decoded
        mGiftSoundUrl = URLDecoder.decode(data.readString("ft_sound_urlgi".decoded) ?: "".decoded, "F-8UT".decoded)
        // Replaces the construction-time mark; if the key is missing the mark becomes an empty
        // string rather than keeping the locally generated one.
        msgMark = data.readString("g_markms".decoded) ?: "".decoded
    }

    /**
     * Writes the fields into a new ParamMap under the keys readFromJson expects. Nullable fields
     * such as gift id, portrait frame and the raw JSON lists are put as-is, even when null.
     */
    override fun toJsonObject(): ParamMap {
        return ParamMap().apply {
            put("ft_typegi".decoded, mGiftType)
            put("ft_namegi".decoded, mGiftName)
            put("ft_scenegi".decoded, scene)
            put("ft_coinsgi".decoded, mGiftCoins)
            put("ft_diamondgi".decoded, mDiamond)
            put("ft_total_diamondgi".decoded, mTotalDiamond)
            put("ft_target_uidgi".decoded, mTargetUid)
            put("ft_user_idgi".decoded, mUserId)
            put("ft_anim_durationgi".decoded, mGiftAnimSec)
            put("ft_anim_typegi".decoded, mGiftAnimType)
            put("ft_idgi".decoded, mGiftId)
            put("ft_record_idgi".decoded, mRecordId)
            put("er_nicknameus".decoded, mUserNickname)
            put("er_genderus".decoded, mUserGender)
            // The four URL fields are URL-encoded with the same charset literal readFromJson uses
            // to decode, so reserved characters survive the trip.
            put("ft_icon_urlgi".decoded, URLEncoder.encode(mIconUrl, "F-8UT".decoded))
            put("ft_anim_urlgi".decoded, URLEncoder.encode(mGiftAnimUrl, "F-8UT".decoded))
            put("er_avatarus".decoded, URLEncoder.encode(mUserAvatar, "F-8UT".decoded))
            put("ft_sound_urlgi".decoded, URLEncoder.encode(mGiftSoundUrl, "F-8UT".decoded))
            put("_freeis".decoded, isFree)
            put("rtrait_frame_typepo".decoded, portraitFrameType)
            put("rtrait_frame_urlpo".decoded, portraitFrameUrl)
            put("ft_combo_countgi".decoded, mComboCount)
            put("ft_single_combo_amountgi".decoded, mSingleComboAmount)
            // Writes mComboId directly rather than through getComboId, so an id is only generated
            // if getComboId was called before serialising.
            put("ft_combo_idgi".decoded, mComboId)
            put("rget_nicknameta".decoded, mTargetNickname)
            put("_small_rewardis".decoded, isSmallReward)
            put("tal_lucky_gift_won_multo".decoded, totalLuckyGiftWonMul)
            put("tal_lucky_gift_won_mul_showto".decoded, totalLuckyGiftWonMulShow)
            put("tal_lucky_gift_won_coinsto".decoded, totalLuckyGiftWonCoins)
            put("_big_rewardis".decoded, isBigReward)
            put("g_lucky_gift_won_mulbi".decoded, bigLuckyGiftWonMul)
            put("g_lucky_gift_won_mul_showbi".decoded, bigLuckyGiftWonMulShow)
            put("g_lucky_gift_won_coinsbi".decoded, bigLuckyGiftWonCoins)
            put("tch_gift_specieba".decoded, batchGiftSpecie)
            put("rget_user_listta".decoded, targetUserListJson)
            put("cky_gift_typelu".decoded, luckyGiftType)
            put("cky_gift_won_listlu".decoded, luckyGiftWonListStr)
            put("ft_amountgi".decoded, giftAmount)
            put("rsion_giftve".decoded, versionCodeGift)
            put("ve_idli".decoded, liveId)
            put("ecie_typesp".decoded, mSpecieType)
            put("per_lucky_gift_won_listsu".decoded, superLuckyGiftWonListStr)
            put("g_markms".decoded, msgMark)
        }
    }

    fun getBigLuckyGiftWonCoins(): Int {
        return bigLuckyGiftWonCoins
    }

    fun getBigLuckyGiftWonMul(): Int {
        return bigLuckyGiftWonMul
    }

    /**
     * Returns the localized string resource wrapped in square brackets, e.g. a resource text
     * "Gift" gives "[Gift]"; no field of the message affects it.
     */
    override fun getSummary(): String =
        "[" + ResourceUtils.getString(R.string.rmf) + "]"

    /**
     * Generates the combo id lazily the first time it is empty, as current uid, target uid and
     * current millis joined by underscores. For example, uid "7", target "9" and time 1000 give
     * "7_9_1000". The value is stored, so later calls and serialisation return the same id.
     */
    fun getComboId(): String? {
        if (StringUtils.isEmpty(mComboId)) {
            mComboId = "${UserManager.instance.getUid()}_${mTargetUid}_${System.currentTimeMillis()}"
        }
        return mComboId
    }

    /**
     * Returns the cached list when the raw string is null or empty, or when the cache already has
     * entries. Otherwise it parses the raw string as a list of BatchGiftDetails and caches it. An
     * empty parsed list, e.g. from "[]", is returned but parsed again on the next call. A parse
     * failure prints the stack trace and returns null.
     */
    fun getBatchGiftList(): List<BatchGiftDetails>? {
        if (batchGiftSpecie == null || StringUtils.isEmpty(batchGiftSpecie) || batchGiftSpecieList != null && !batchGiftSpecieList!!.isEmpty()) {
            return batchGiftSpecieList
        }
        try {
            Logger2.logDebug("Gi" + "ftMsgAttachment", "ba" + "tchGiftSpecie=" + batchGiftSpecie)
            batchGiftSpecieList = Gson().fromJson<List<BatchGiftDetails>>(batchGiftSpecie, TypeToken.getParameterized(List::class.java, BatchGiftDetails::class.java).type)
            return batchGiftSpecieList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getGiftAmount(): Int {
        return giftAmount
    }

    fun getGiftCoins(): Int {
        return mGiftCoins
    }

    fun getBigLuckyGiftWonMulShow(): Int {
        return bigLuckyGiftWonMulShow
    }

    fun getGiftId(): String? {
        return mGiftId
    }

    fun getGiftAnimType(): String? {
        return mGiftAnimType
    }

    fun getComboCount(): Int {
        // Raises any stored count below 1 to 1, e.g. 0 or -3 both read as 1, so callers can
        // multiply by it without getting zero.
        return mComboCount.coerceAtLeast(1)
    }

    fun getLuckyGiftType(): Int {
        return luckyGiftType
    }

    fun getGiftAnimUrl(): String? {
        return mGiftAnimUrl
    }

    fun getGiftType(): String? {
        return mGiftType
    }

    fun getGiftName(): String? {
        return mGiftName
    }

    fun getPortraitFrameUrl(): String? {
        return portraitFrameUrl
    }

    /**
     * Same lazy parse-and-cache rule as getBatchGiftList, applied to the lucky-gift win list
     * string.
     */
    fun getLuckyGiftWonList(): List<LuckyGiftWon>? {
        if (luckyGiftWonListStr == null || StringUtils.isEmpty(luckyGiftWonListStr) || luckyGiftWonList != null && !luckyGiftWonList!!.isEmpty()) {
            return luckyGiftWonList
        }
        try {
            Logger2.logDebug("Gi" + "ftMsgAttachment", "lu" + "ckyGiftWonListStr=" + luckyGiftWonListStr)
            luckyGiftWonList = Gson().fromJson<List<LuckyGiftWon>>(luckyGiftWonListStr, TypeToken.getParameterized(List::class.java, LuckyGiftWon::class.java).type)
            return luckyGiftWonList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getIconUrl(): String? {
        return mIconUrl
    }

    fun getGiftSoundUrl(): String? {
        return mGiftSoundUrl
    }

    fun getPortraitFrameType(): String? {
        return portraitFrameType
    }

    /**
     * Parses giftCbInfoJson once with the shared JsonUtils Gson instance and keeps it in the
     * field. The local variable only receives the field when the JSON is non-blank. The result is
     * the parsed record duration, or 0 when there is no JSON, parsing fails or the duration is
     * null. A failed parse leaves the field null, so the next call tries again.
     */
    fun getRecordDuration(): Int {
        var giftCbInfo: GiftCbInfo? = null
        if (giftCbInfoJson != null && !StringUtils.isEmpty(giftCbInfoJson)) {
            try {
                if (this.giftCbInfo == null) {
                    this.giftCbInfo = JsonUtils.gson.fromJson(giftCbInfoJson,
                            GiftCbInfo::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Logger2.logDebug("Gi" + "ftMsgAttachment", "ge" + "tCbInfo giftCbInfo=" + this.giftCbInfo)
            giftCbInfo = this.giftCbInfo
        }
        return giftCbInfo?.recordDuration ?: 0
    }

    fun getSpecieType(): Int {
        return mSpecieType
    }

    fun getLiveId(): String? {
        return liveId
    }

    /**
     * Same lazy parse-and-cache rule as getBatchGiftList, applied to the super-lucky win list
     * string.
     */
    fun getSuperLuckyGiftWonList(): List<SuperLuckyGiftItem>? {
        if (superLuckyGiftWonListStr == null || StringUtils.isEmpty(superLuckyGiftWonListStr) || superLuckyGiftWonList != null && !superLuckyGiftWonList!!.isEmpty()) {
            return superLuckyGiftWonList
        }
        try {
            Logger2.logDebug("Gi" + "ftMsgAttachment", "su" + "perLuckyGiftWonListStr=" + superLuckyGiftWonListStr)
            superLuckyGiftWonList = Gson().fromJson<List<SuperLuckyGiftItem>>(superLuckyGiftWonListStr, TypeToken.getParameterized(List::class.java, SuperLuckyGiftItem::class.java).type)
            return superLuckyGiftWonList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getTargetUid(): String? {
        return mTargetUid
    }

    fun getScene(): String? {
        return scene
    }

    /**
     * Messages with versionCodeGift of 0 or below read recipients from the batch species JSON.
     * Others parse targetUserListJson with the same cache rule as getBatchGiftList. For example, a
     * received map carrying version 0 returns getBatchGiftList().
     */
    fun getTargetUserList(): List<BatchGiftDetails>? {
        if (versionCodeGift <= 0) {
            return getBatchGiftList()
        }
        if (targetUserListJson == null || StringUtils.isEmpty(targetUserListJson) || targetUserList != null && !targetUserList!!.isEmpty()) {
            return targetUserList
        }
        try {
            Logger2.logDebug("Gi" + "ftMsgAttachment", "ta" + "rgetUserListJson=" + targetUserListJson)
            targetUserList = Gson().fromJson<List<BatchGiftDetails>>(targetUserListJson, TypeToken.getParameterized(List::class.java, BatchGiftDetails::class.java).type)
            return targetUserList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getSuperLuckyGiftWonListStr(): String? {
        return superLuckyGiftWonListStr
    }

    fun getTotalLuckyGiftWonCoins(): Int {
        return totalLuckyGiftWonCoins
    }

    fun getSingleComboAmount(): Int {
        // Same minimum-of-1 rule as getComboCount; a stored 0 reads as 1.
        return mSingleComboAmount.coerceAtLeast(1)
    }

    /**
     * Builds a debug string through helper appenders. Each call appends one value followed by the
     * label string it is given, and the last value is closed with ')'. Parsed caches appear only
     * if a getter has already filled them. giftCbInfo is appended directly, so an unfilled cache
     * prints as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ftMsgAttachment(mGiftType='Gi".decoded)
        StringAppender.appendString(builder, mGiftType, " mGiftName='',")
        StringAppender.appendString(builder, mGiftName, " mDiamond=',")
        StringBuilders.appendInt(builder, mDiamond, "mTotalDiamond=, ")
        StringBuilders.appendInt(builder, mTotalDiamond, "mIconUrl=', ")
        StringAppender.appendString(builder, mIconUrl, " mUserId='',")
        StringAppender.appendString(builder, mUserId, " mRecordId='',")
        StringAppender.appendString(builder, mRecordId, " mTargetUid='',")
        StringAppender.appendString(builder, mTargetUid, " mGiftAnimUrl='',")
        StringAppender.appendString(builder, mGiftAnimUrl, " mGiftAnimSec=',")
        StringBuilders.appendInt(builder, mGiftAnimSec, "mGiftAnimType=', ")
        StringAppender.appendString(builder, mGiftAnimType, " mGiftId='',")
        StringAppender.appendString(builder, mGiftId, " mGiftCoins=',")
        StringBuilders.appendInt(builder, mGiftCoins, "mUserAvatar=', ")
        StringAppender.appendString(builder, mUserAvatar, " mUserNickname='',")
        StringAppender.appendString(builder, mUserNickname, " mUserGender='',")
        StringAppender.appendString(builder, mUserGender, " scene='',")
        StringAppender.appendString(builder, scene, " mVipExpire=',")
        LongAppender.appendLong(builder, mVipExpire, "mVipLevel=, ")
        StringBuilders.appendInt(builder, mVipLevel, "isFree=, ")
        ImageDiscardingListener.appendBoolean(builder, isFree, "portraitFrameType=, ")
        StringAppender.appendString(builder, portraitFrameType, "portraitFrameUrl=, ")
        StringAppender.appendString(builder, portraitFrameUrl, "mComboId=', ")
        StringAppender.appendString(builder, mComboId, " mComboCount=',")
        StringBuilders.appendInt(builder, mComboCount, "mSingleComboAmount=, ")
        StringBuilders.appendInt(builder, mSingleComboAmount, "mTargetNickname=', ")
        StringAppender.appendString(builder, mTargetNickname, " isSmallReward=',")
        ImageDiscardingListener.appendBoolean(builder, isSmallReward, "totalLuckyGiftWonMul=, ")
        StringBuilders.appendInt(builder, totalLuckyGiftWonMul, "totalLuckyGiftWonMulShow=, ")
        StringBuilders.appendInt(builder, totalLuckyGiftWonMulShow, "totalLuckyGiftWonCoins=, ")
        StringBuilders.appendInt(builder, totalLuckyGiftWonCoins, "isBigReward=, ")
        ImageDiscardingListener.appendBoolean(builder, isBigReward, "bigLuckyGiftWonMul=, ")
        StringBuilders.appendInt(builder, bigLuckyGiftWonMul, "bigLuckyGiftWonMulShow=, ")
        StringBuilders.appendInt(builder, bigLuckyGiftWonMulShow, "bigLuckyGiftWonCoins=, ")
        StringBuilders.appendInt(builder, bigLuckyGiftWonCoins, "batchGiftSpecie=, ")
        StringAppender.appendString(builder, batchGiftSpecie, "targetUserListJson=, ")
        StringAppender.appendString(builder, targetUserListJson, "batchGiftSpecieList=, ")
        ListAppender.appendList(builder, batchGiftSpecieList, "targetUserList=, ")
        ListAppender.appendList(builder, targetUserList, "versionCodeGift=, ")
        StringBuilders.appendInt(builder, versionCodeGift, "luckyGiftType=, ")
        StringBuilders.appendInt(builder, luckyGiftType, "luckyGiftWonList=, ")
        ListAppender.appendList(builder, luckyGiftWonList, "luckyGiftWonListStr=, ")
        StringAppender.appendString(builder, luckyGiftWonListStr, "giftAmount=, ")
        StringBuilders.appendInt(builder, giftAmount, "giftCbInfo=, ")
        builder.append(giftCbInfo)
        builder.append("giftCbInfoJson=, ".decoded)
        StringAppender.appendString(builder, giftCbInfoJson, "liveId=, ")
        StringAppender.appendString(builder, liveId, "superLuckyGiftWonListStr=, ")
        return StringBuilders.appendLast(builder, superLuckyGiftWonListStr, ')')
    }

    fun getTargetNickname(): String? {
        return mTargetNickname
    }

    fun getTotalLuckyGiftWonMul(): Int {
        return totalLuckyGiftWonMul
    }

    fun getUserGender(): String? {
        return mUserGender
    }

    /**
     * Exact string comparison against SCENE_SUMMON_BELL, so any other scene, including an empty
     * one, gives false.
     */
    fun isSummonBell(): Boolean {
        return scene == SCENE_SUMMON_BELL
    }

    /**
     * Triggers the batch list parse. It is true only when the parsed list has two or more entries;
     * a null or single-entry list gives false.
     */
    fun hasMultipleBatchGifts(): Boolean = getBatchGiftList()?.size?.let { it > 1 } ?: false

    /**
     * 获取批量赠送中自己的音浪分配金额
     */
    fun getSpecieOfSelf(): Int {
        // Uses the batch species list via getBatchGiftList, not getTargetUserList, so the
        // versioned target list is never consulted here.
        val giftDetailsList = getBatchGiftList()
        if (giftDetailsList == null || giftDetailsList.isEmpty()) {
            // With no batch entries, the total diamond count is preferred when positive. For
            // example, total 0 and diamond 10 return 10, while total 25 returns 25.
            return if (mTotalDiamond > 0) mTotalDiamond else mDiamond
        }
        var detail: BatchGiftDetails? = null
        if (giftDetailsList != null) {
            for (item in giftDetailsList) {
                // Takes the first entry whose toUid belongs to the current user and stops
                // scanning, so duplicate entries for the same user are ignored after the first.
                if (UserManager.instance.isMySelf(item.toUid)) {
                    detail = item
                    break
                }
            }
        }
        if (detail != null) {
            return detail!!.specie
        }
        // The list has entries but none for the current user, so the same total-then-single
        // diamond fallback applies.
        return if (mTotalDiamond > 0) mTotalDiamond else mDiamond
    }

    fun getUserId(): String? {
        return mUserId
    }

    fun isSmallReward(): Boolean {
        return isSmallReward
    }

    fun isBigReward(): Boolean {
        return isBigReward
    }

    fun getTotalLuckyGiftWonMulShow(): Int {
        return totalLuckyGiftWonMulShow
    }

    fun getUserNickname(): String? {
        return mUserNickname
    }

    fun isFemale(): Boolean {
        // Case-sensitive exact match: "F" is female, while "f", an empty string or any other value
        // is not.
        return mUserGender == "F"
    }

    fun getUserAvatar(): String? {
        return mUserAvatar
    }



    init {
        // Sets the construction-time mark as the current uid followed directly by the current
        // millis with no separator. For example, uid "123" at 5000 ms gives "1235000".
        // readFromJson replaces it on received messages.
        msgMark = UserManager.instance.getUid() + System.currentTimeMillis()
    }

}
