/*
 * Room snapshot that Gson deserializes from JSON, carrying ids, token, PK, mic, profile,
 * background, mode and ticket data. Setters are private or the fields are val, so after parsing
 * the object is read through getters and derived flags. roomType and modeType feed the room-kind
 * checks, and canPK is exposed only through isPkEnabled. equals, hashCode and toString each cover
 * all 24 fields in the same order, so a new field must be added to all three to keep equal objects
 * hashing equally.
 */
package app.live.model

import app.flags.StringAppender
import app.reward.ListAppender
import com.google.gson.annotations.SerializedName
import decoder.StringDecoder
import formatting.FieldAppender
import formatting.LongAppender
import java.io.Serializable
import live.party.PkInfo
import jalsazo.camvideo.live.lib_commons.model.TicketInfo
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.data.LiveConsumeCoinsRankUserInfo
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.data.PartyProfileInfo
import jalsazo.camvideo.live.live.data.MelraRaDetailInfo
import jalsazo.camvideo.live.live.liveroom.data.CaptureConf
import jalsazo.camvideo.live.live.liveroom.data.SwitchConfig
import textappend.TextAppender

class LiveRoomEntity : Serializable {
    /**
     * The empty-string default is what a missing key leaves when the no-arg constructor runs. An
     * explicit JSON null still makes the field null, which is why it stays nullable.
     */
    @SerializedName("live_id")
    var liveId: String? = ""
        private set

    @SerializedName("room_id")
    var roomId: String? = ""
        private set

    @SerializedName("token")
    var token: String? = ""
        private set

    @SerializedName("chat_room_id")
    var chatRoomId: String? = ""
        private set

    /**
     * Read only through isPkEnabled, which treats exactly 1 as enabled; 0 or any other value means
     * no PK.
     */
    @SerializedName("can_pk")
    private var canPK: Int = 0

    /**
     * Defaults to 1 when the key is absent, unlike the other Int fields, which default to 0 or -1.
     */
    @SerializedName("live_model")
    var liveModel: Int = 1
        private set

    @SerializedName("c_info")
    var pkInfo: PkInfo? = null
        private set

    /**
     * The default -1 matches none of the checks below (0, 1 or 2), so without room_type the entity
     * is neither a normal room, an evbero room nor a video room.
     */
    @SerializedName("room_type")
    var roomType: Int = -1
        private set

    @SerializedName("game_info")
    var gameInfo: GameInfo? = null
        private set

    @SerializedName("switch_conf")
    var switchConfig: SwitchConfig? = null
        private set

    @SerializedName("capture_conf")
    var captureConf: CaptureConf? = null
        private set

    @SerializedName("mic_list")
    var micList: List<LiveMicUserInfo>? = null
        private set

    @SerializedName("mic_update_at")
    var micUpdateAt: Long = 0
        private set

    @SerializedName("show_mic_list")
    var showMicList: Int = 0
        private set

    @SerializedName("profile")
    var profileInfo: PartyProfileInfo? = null
        private set

    @SerializedName("mic_applicant_cnt")
    var micApplicantCount: Int = 0
        private set

    @SerializedName("room_background")
    var roomBackground: String? = null
        private set

    @SerializedName("room_background_anim")
    var roomBackgroundAnim: String? = null
        private set

    @SerializedName("live_owner_info")
    var liveOwnerInfo: LiveOwnerInfo? = null
        private set

    /**
     * These val fields have no setter at all. Their initializers are only defaults that
     * deserialization overwrites by reflection.
     */
    @SerializedName("consume_rank_users")
    val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null
    @SerializedName("mode_type")
    val modeType: Int = 0
    @SerializedName("live_ticket")
    val ticketModel: TicketInfo? = null
    @SerializedName("gift_action_enabled")
    val giftActionEnabled: Boolean = false

    @SerializedName("melrara_info")
    val melraRaInfo: MelraRaDetailInfo? = null

    val isPkEnabled: Boolean
        get() = canPK == 1
    /**
     * Needs both roomType 2 and the video mode, so a type-2 room in another mode is false here
     * while isVideoRoom is true.
     */
    val isVideoMode: Boolean
        get() = roomType == 2 && modeType == RoomModeType.MODE_VIDEO.value
    val isNormalRoom: Boolean
        get() = roomType == 0
    val isEvbeRo: Boolean
        get() = roomType == 1
    val isVideoRoom: Boolean
        get() = roomType == 2

    /** A room in the chat (voice) mode, whatever its room type. */
    fun isVoiceRoom(): Boolean = modeType == RoomModeType.MODE_CHAT.value

    /** A party room with no video or chat mode set: the audio-only room that plays music. */
    fun isMusicRoom(): Boolean = isEvbeRo && modeType == RoomModeType.MODE_NONE.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The chain checks each field in declaration order and stops at the first difference. The
        // outer ! turns "some field differs" into the equality result, and a null or other type
        // gives false.
        return (other as? LiveRoomEntity)?.let { that ->
            !(if (liveId != that.liveId) {
                true
            } else if (roomId != that.roomId) {
                true
            } else if (token != that.token) {
                true
            } else if (chatRoomId != that.chatRoomId) {
                true
            } else if (canPK != that.canPK) {
                true
            } else if (liveModel != that.liveModel) {
                true
            } else if (pkInfo != that.pkInfo) {
                true
            } else if (roomType != that.roomType) {
                true
            } else if (gameInfo != that.gameInfo) {
                true
            } else if (switchConfig != that.switchConfig) {
                true
            } else if (captureConf != that.captureConf) {
                true
            } else if (micList != that.micList) {
                true
            } else if (micUpdateAt != that.micUpdateAt) {
                true
            } else if (showMicList != that.showMicList) {
                true
            } else if (profileInfo != that.profileInfo) {
                true
            } else if (micApplicantCount != that.micApplicantCount) {
                true
            } else if (roomBackground != that.roomBackground) {
                true
            } else if (roomBackgroundAnim != that.roomBackgroundAnim) {
                true
            } else if (liveOwnerInfo != that.liveOwnerInfo) {
                true
            } else if (consumeRankUsers != that.consumeRankUsers) {
                true
            } else if (modeType != that.modeType) {
                true
            } else if (ticketModel != that.ticketModel) {
                true
            } else if (giftActionEnabled != that.giftActionEnabled) {
                true
            } else melraRaInfo != that.melraRaInfo)
        } ?: false
    }

    /**
     * Must use exactly the fields compared in equals. Here both use all 24, in the same order.
     */
    override fun hashCode(): Int {
        // String?.hashCode() is Kotlin's null-safe extension, so a null id contributes 0.
        var result = liveId.hashCode()
        result = result * 31 + roomId.hashCode()
        result = result * 31 + token.hashCode()
        result = result * 31 + chatRoomId.hashCode()
        // Int fields add their raw value, and overflow of the running product wraps around.
        result = result * 31 + canPK
        result = result * 31 + liveModel
        result = result * 31 + (pkInfo?.hashCode() ?: 0)
        result = result * 31 + roomType
        result = result * 31 + (gameInfo?.hashCode() ?: 0)
        result = result * 31 + (switchConfig?.hashCode() ?: 0)
        result = result * 31 + (captureConf?.hashCode() ?: 0)
        result = result * 31 + (micList?.hashCode() ?: 0)
        // Folds the Long into an Int the same way java.lang.Long.hashCode does. For 0x1_0000_0002
        // the high word 1 is xored in, giving 0x1_0000_0003, whose low 32 bits are 3.
        result = result * 31 + (micUpdateAt xor (micUpdateAt ushr 32)).toInt()
        result = result * 31 + showMicList
        result = result * 31 + (profileInfo?.hashCode() ?: 0)
        result = result * 31 + micApplicantCount
        result = result * 31 + (roomBackground?.hashCode() ?: 0)
        result = result * 31 + (roomBackgroundAnim?.hashCode() ?: 0)
        result = result * 31 + (liveOwnerInfo?.hashCode() ?: 0)
        result = result * 31 + (consumeRankUsers?.hashCode() ?: 0)
        result = result * 31 + modeType
        result = result * 31 + (ticketModel?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + (giftActionEnabled.hashCode())
        result = result * 31 + (melraRaInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Each helper appends one value followed by the label of the next field, so the label passed
     * with a value names the following field. Moving a field means moving its label into the
     * previous call.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("shStartLiveEntity(liveId=Pu"))
            StringAppender.appendString(this, liveId, "roomId=, ")
            StringAppender.appendString(this, roomId, "token=, ")
            StringAppender.appendString(this, token, "chatRoomId=, ")
            StringAppender.appendString(this, chatRoomId, "canPK=, ")
            FieldAppender.appendInt(this, canPK, "liveModel=, ")
            FieldAppender.appendInt(this, liveModel, "pkInfo=, ")
            // Nested objects are appended directly, which writes their own toString or the text
            // null, and the next label is then appended separately.
            append(pkInfo)
            append(StringDecoder.decode("roomType=, "))
            FieldAppender.appendInt(this, roomType, "gameInfo=, ")
            append(gameInfo)
            append(StringDecoder.decode("switchConfig=, "))
            append(switchConfig)
            append(StringDecoder.decode("captureConf=, "))
            append(captureConf)
            append(StringDecoder.decode("micList=, "))
            // Lists go through ListAppender, which also writes the next label.
            ListAppender.appendList(this, micList, "micUpdateAt=, ")
            LongAppender.appendLong(this, micUpdateAt, "showMicList=, ")
            FieldAppender.appendInt(this, showMicList, "profileInfo=, ")
            append(profileInfo)
            append(StringDecoder.decode("micApplicantCount=, "))
            FieldAppender.appendInt(this, micApplicantCount, "roomBackground=, ")
            StringAppender.appendString(this, roomBackground, "roomBackgroundAnim=, ")
            StringAppender.appendString(this, roomBackgroundAnim, "liveOwnerInfo=, ")
            append(liveOwnerInfo)
            append(StringDecoder.decode("consumeRankUsers=, "))
            ListAppender.appendList(this, consumeRankUsers, "modeType=, ")
            FieldAppender.appendInt(this, modeType, "ticketModel=, ")
            append(ticketModel)
            append(StringDecoder.decode("giftActionEnabled=, "))
            TextAppender.appendBoolean(this, giftActionEnabled, "melraRaInfo=, ")
            // The last field closes the text with ')' instead of another label.
            append(melraRaInfo).append(')')
        }
    }
}
