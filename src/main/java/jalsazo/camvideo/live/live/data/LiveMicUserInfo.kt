/*
 * Observable, Gson-mapped state of one mic seat that data-binding layouts observe. copyFrom merges
 * a fresh server copy into an existing instance field by field, reassigning only values that
 * differ so bound views refresh just for real changes. Some setters raise their own change
 * notifications, while for plain fields copyFrom raises them itself. Parcelling carries only the
 * uid.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import io.agora.rtc2.IRtcEngineEventHandler
import app.live.model2.EmojiItem
import app.live.model2.IncomeInfo2
import app.live.model2.SeatUserInfo
import logging.ComboLogger
import jalsazo.camvideo.live.live.BR
import strings.TextCodec
import utils.LogTags

class LiveMicUserInfo(uid: String? = "") : Parcelable, BaseObservable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveMicUserInfo> = object : Parcelable.Creator<LiveMicUserInfo> {
            override fun createFromParcel(parcel: Parcel): LiveMicUserInfo {
                // Only the uid is read back, mirroring writeToParcel, so every other field returns
                // to its default (micId -1, displayLevel 0).
                return LiveMicUserInfo(parcel.readString())
            }

            override fun newArray(size: Int): Array<LiveMicUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 麦位信息
     */
    @SerializedName("id")
    @get:Bindable
    var micId: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.micId)
        }

    //麦位用户信息
    @SerializedName("user_info")
    @get:Bindable
    var micSeatUserInfo: SeatUserInfo? = null

    //麦位状态 taken
    @SerializedName("mic_status")
    @get:Bindable
    var micStatus: String = TextCodec.decode("ptyem")

    //麦位上麦声音状态 on
    @SerializedName("sound_status")
    @get:Bindable
    var soundStatus: String = TextCodec.decode("on")
        set(value) {
            // The old value, the new value and micId are logged before assignment, on every set,
            // even when the value is unchanged.
            val defaultTag = LogTags.defaultTag
            val tag = TextCodec.decode("veMicUserInfoLi")
            ComboLogger.appendAndLog(
                StringBuilder().append(TextCodec.decode("eld=fi")).append(field)
                    .append(TextCodec.decode("value=, ")).append(value).append(TextCodec.decode("icId= m")),
                micId,
                tag
            )
            field = value
            notifyPropertyChanged(BR.soundStatus)
        }

    /**
     * uid
     */
    @get:Bindable
    @SerializedName("uid")
    var uid: String? = uid

    /**
     * role 角色
     * owner  : 房主
     */
    @SerializedName("role_v2")
    @get:Bindable
    var role: String? = TextCodec.decode("")

    /**
     * 大表情信息
     */
    @SerializedName("big_emoji_info")
    @get:Bindable
    var bigEmojiInfo: EmojiItem? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.bigEmojiInfo)
        }

    /**
     * 等级
     */
    @SerializedName("display_level")
    @get:Bindable
    var displayLevel: Int = 0

    @get:Bindable
    @SerializedName("utype")
    var uType: String? = null

    @SerializedName("video_status")
    var videoStatus: String? = null

    /**
     * 声音大小信息
     */
    @get:Bindable
    var volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.volumeInfo)
        }


    @get:Bindable
    @SerializedName("income_info")
    var micIncomeInfo: IncomeInfo2? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.micIncomeInfo)
        }


    /**
     * Returns 0 when uid is null, non-numeric or outside Int range; for example, "3000000000"
     * throws NumberFormatException and yields 0.
     */
    fun getUidNumber(): Int {
        return try {
            uid?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun copyFrom(info: LiveMicUserInfo) {
        // Fields whose setters already notify (soundStatus, volumeInfo, micIncomeInfo, micId,
        // bigEmojiInfo) are only assigned here. micSeatUserInfo, micStatus, role, displayLevel and
        // uType get an explicit notifyPropertyChanged. uid and videoStatus change with no
        // notification.
        if (soundStatus != info.soundStatus) {
            soundStatus = info.soundStatus
        }
        if (volumeInfo != info.volumeInfo) {
            volumeInfo = info.volumeInfo
        }
        // The comparison uses SeatUserInfo equals, so an equal but distinct object is not copied
        // in.
        if (micSeatUserInfo != info.micSeatUserInfo) {
            micSeatUserInfo = info.micSeatUserInfo
            notifyPropertyChanged(BR.micSeatUserInfo)
        }
        // Income is compared only by num and type, so a new object with the same pair keeps the
        // old reference. Two nulls count as equal.
        if (micIncomeInfo?.num != info.micIncomeInfo?.num || micIncomeInfo?.type != info.micIncomeInfo?.type) {
            micIncomeInfo = info.micIncomeInfo
        }
        if (micStatus != info.micStatus) {
            micStatus = info.micStatus
            notifyPropertyChanged(BR.micStatus)
        }
        if (uid != info.uid) {
            uid = info.uid
        }
        if (role != info.role) {
            role = info.role
            notifyPropertyChanged(BR.role)
        }
        if (micId != info.micId) {
            micId = info.micId
        }
        if (bigEmojiInfo != info.bigEmojiInfo) {
            bigEmojiInfo = info.bigEmojiInfo
        }
        if (displayLevel != info.displayLevel) {
            displayLevel = info.displayLevel
            notifyPropertyChanged(BR.displayLevel)
        }
        if (uType != info.uType) {
            uType = info.uType
            notifyPropertyChanged(BR.uType)
        }
        if (videoStatus != info.videoStatus) {
            videoStatus = info.videoStatus
        }
    }

    /**
     * These compare against fixed literals, so a null or unknown value gives false.
     */
    fun isOwner() = role == "owner"
    fun isTaken() = micStatus == "taken"
    fun isSoundOn() = soundStatus == "on"


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only uid is written, matching createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
    }
}
