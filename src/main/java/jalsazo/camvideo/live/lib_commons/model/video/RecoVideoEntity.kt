/*
 * Holds one video entry that Gson fills from JSON through the @SerializedName keys, while the
 * unannotated playState and hls keep their property names. Identity rests on videoUrl alone:
 * equals and hashCode ignore every other field, so set or list operations treat entries with the
 * same URL as one. The numeric userStatus is read through userOnlineStatus, and isLivingStatus
 * builds on that mapping.
 */
package jalsazo.camvideo.live.lib_commons.model.video

import callbacks.DispatcherProvider
import app.config11.UserStatus2
import app.flags.StringAppender
import strings.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.appendIntAndDecoded
import unnamed.appendStringChar

data class RecoVideoEntity(
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("cover_url") var coverUrl: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("income_level") val incomeLevel: Int = -1,
    @SerializedName("specie_level") val specieLevel: Int = -1,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("video_call_price") val videoCallPrice: Int = 0,
    @SerializedName("item_id") var itemId: String? = null,
    @SerializedName("age") var age: Int = 0,
    @SerializedName("country") var country: String? = "",
    @SerializedName("greeting_status") var greetingStatus: Int = 0,
    @SerializedName("language") var language: String? = "",
    @SerializedName("user_status") var userStatus: Int = 0,
    @SerializedName("follow_status") var followStatus:String? = null,
    @SerializedName("is_real") var isReal:Boolean = false,
    @SerializedName("can_experience_call") var canExperienceCall: Boolean = false,
    var playState: VideoPlayState? = VideoPlayState(),  // 视频播放状态
    var hls: String? = null
) : Serializable {
    /**
     * Recomputed on every read from userStatus: 1 is Online, 2 Offline, 3 Busy, 4 Live and 5
     * Party, and any other value, including the default 0, reads as Offline.
     */
    val userOnlineStatus: UserStatus2
        get() = when (userStatus) {
            1 -> UserStatus2.Online
            2 -> UserStatus2.Offline
            3 -> UserStatus2.Busy
            4 -> UserStatus2.Live
            5 -> UserStatus2.Party
            else -> UserStatus2.Offline
        }

    /**
     * Only videoUrl is compared, so two entries with the same URL but different uid or playState
     * are equal, and two with null URLs are equal as well; any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        val that = other as? RecoVideoEntity ?: return false
        return this.videoUrl == that.videoUrl
    }

    /**
     * Matches equals by hashing videoUrl only, giving 0 for null; because videoUrl is a var, leave
     * it unchanged while the entity sits in a hash-based set or map.
     */
    override fun hashCode(): Int {
        return videoUrl?.hashCode() ?: 0
    }

    val isLivingStatus: Boolean
        get() = userOnlineStatus == UserStatus2.Live

    /**
     * Each helper call gets one field's value together with the text for the field after it, so
     * adding or moving a field means moving that paired text too.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("coVideoEntity(videoUrl=Re"))
        DispatcherProvider.appendStringAndDecoded(builder, videoUrl, "coverUrl=, ")
        DispatcherProvider.appendStringAndDecoded(builder, coverUrl, "avatarUrl=, ")
        DispatcherProvider.appendStringAndDecoded(builder, avatarUrl, "incomeLevel=, ")
        appendIntAndDecoded(builder, incomeLevel, "specieLevel=, ")
        appendIntAndDecoded(builder, specieLevel, "nickname=, ")
        DispatcherProvider.appendStringAndDecoded(builder, nickname, "uid=, ")
        DispatcherProvider.appendStringAndDecoded(builder, uid, "videoCallPrice=, ")
        appendIntAndDecoded(builder, videoCallPrice, "itemId=, ")
        DispatcherProvider.appendStringAndDecoded(builder, itemId, "age=, ")
        appendIntAndDecoded(builder, age, "country=, ")
        DispatcherProvider.appendStringAndDecoded(builder, country, "greetingStatus=, ")
        appendIntAndDecoded(builder, greetingStatus, "language=, ")
        DispatcherProvider.appendStringAndDecoded(builder, language, "userStatus=, ")
        appendIntAndDecoded(builder, userStatus, "followStatus=, ")
        DispatcherProvider.appendStringAndDecoded(builder, followStatus, "isReal=, ")
        StringAppender.appendBooleanAndDecoded(builder, isReal, "canExperienceCall=, ")
        StringAppender.appendBooleanAndDecoded(builder, canExperienceCall, "playState=, ")
        // playState goes through StringBuilder.append(Any?), so its own toString is used and null
        // prints as null; hls and the closing ')' come last.
        return appendStringChar(builder.append(playState).append(StringDecoder.decode("hls=, ")), hls, ')')
    }
}
