/*
 * Models a party room's profile for Gson JSON mapping and Parcel transfer, and derives a tip text
 * and a key from the take-mic mode. The parcel constructor mirrors writeToParcel field by field.
 * Lists are written as a count followed by their elements, and the nullable TakeMic list adds a
 * 1/0 flag before its count. Only takeMicWay values 1 and 2 produce a tip or key.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import app.config13.ResourceUtils
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

/**
 * Party profile
 */
data class PartyProfileInfo(

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("cover")
    var cover: String? = "",

    @SerializedName("announcement")
    var announcement: String? = "",

    @SerializedName("rules")
    val rules: String? = "",

    @SerializedName("theme_list")
    val themeList: MutableList<GameInfo> = mutableListOf(),

    @SerializedName("live_room_id")
    private var liveRoomId: String? = "",

    /**
     * 上麦方式列表数据
     */
    @SerializedName("take_mic_way_list")
    val takeMicWayList: MutableList<TakeMic>? = null,

    @SerializedName("take_mic_way")
    var takeMicWay: Int = 0,

    /**
     * 游戏主题
     */
    @SerializedName("theme_id")
    val themeId: String? = "",
) : Parcelable {

    /**
     * Named arguments are evaluated in the order they appear here, not in parameter order, so this
     * listing must keep the writeToParcel order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        themeList = mutableListOf<GameInfo>().apply {
            val count = parcel.readInt()
            repeat(count) {
                // writeParcelable prefixes each element with its class name, so the element is
                // read back with readParcelable and this class's loader.
                this.add(parcel.readParcelable<GameInfo>(PartyProfileInfo::class.java.classLoader)!!)
            }
        },
        liveRoomId = parcel.readString(),
        takeMicWayList = if (parcel.readInt() == 0) null else mutableListOf<TakeMic>().apply {
            val count = parcel.readInt()
            repeat(count) {
                this.add(TakeMic.CREATOR.createFromParcel(parcel))
            }
        },
        takeMicWay = parcel.readInt(),
        themeId = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(cover)
        dest.writeString(announcement)
        dest.writeString(rules)
        dest.writeInt(themeList.size)
        themeList.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(liveRoomId)
        takeMicWayList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { info ->
                info.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(takeMicWay)
        dest.writeString(themeId)
    }

    val takeMicTip: String?
        get() {
            // For example, takeMicWay 1 picks R.string.ren and formats it into R.string.rep; any
            // other mode, or a blank string, gives null.
            val t: String? = when (takeMicWay) {
                1 -> ResourceUtils.getString(R.string.ren)
                2 -> ResourceUtils.getString(R.string.rem)
                else -> null
            }
            return if (t.isNullOrBlank()) {
                null
            } else {
                ResourceUtils.getFormattedString(R.string.rep, t)
            }
        }

    /**
     * Modes other than 1 and 2, including the default 0, give an empty string.
     */
    val takeMicWayKey: String
        get() =
            when (takeMicWay) {
                1 -> "eefr".flip()
                2 -> "plyap".flip()
                else -> ""
            }

    /** Moves the last two characters of the string to the front. */
    private fun String.flip(): String {
        // % binds tighter than -, so length 5 gives split 3 and "abcde" becomes "deabc"; lengths 1
        // and 2 give split equal to length and return the string unchanged.
        val split = length - 2 % length
        return substring(split, length) + substring(0, split)
    }

    val isTakeMicWayTwo: Boolean
        get() = takeMicWay == 2

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyProfileInfo> = object : Parcelable.Creator<PartyProfileInfo> {
            override fun createFromParcel(parcel: Parcel): PartyProfileInfo {
                return PartyProfileInfo(parcel)
            }

            override fun newArray(size: Int): Array<PartyProfileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
