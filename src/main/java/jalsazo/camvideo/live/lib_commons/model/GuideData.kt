/*
 * Carries one guide entry that Gson maps from snake_case JSON keys, and that Android components
 * pass to each other as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * thirteen fields in the same order and with the same types. CREATOR rebuilds instances through
 * that constructor. getLiveChannelInfo turns the entry into a LiveChannelInfo and uses getUidInt
 * for the numeric owner id.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo

data class GuideData(
    @SerializedName("live_id")
    val liveID: String? = null,

    @SerializedName("owner_avatar")
    val ownerAvatar: String = "",

    @SerializedName("owner_nickname")
    val ownerNickname: String = "",

    @SerializedName("room_id")
    val roomID: String = "",

    @SerializedName("room_type")
    val roomType: Int,

    @SerializedName("template_id")
    val templateID: Int,

    @SerializedName("template_name")
    val templateName: String? = "",

    val title: String = "",
    var token: String = "",

    @SerializedName("owner_uid")
    val ownerUid: String = "",

    @SerializedName("room_game_id")
    val roomGameId: String? = "",

    @SerializedName("source")
    val source: String? = "",

    @SerializedName("report_ext")
    val reportExt: String? = ""
) : Parcelable {

    /**
     * True only when roomType equals 2.
     */
    fun isEvbeRo(): Boolean {
        return roomType == 2
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. liveID stays nullable, but
     * every other string is wrapped in a string template, which always gives a non-null String, so
     * a null written from a nullable field comes back as the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        parcel.readInt(),
        parcel.readInt(),
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
        "${parcel.readString()}",
    ) {

    }

    /**
     * ownerUid goes in twice: as the string realAnchorUid, and as the Int anchorUid parsed by
     * getUidInt, which is 0 whenever ownerUid is not a valid Int.
     */
    fun getLiveChannelInfo(): LiveChannelInfo {
        val liveChannelInfo = LiveChannelInfo(liveId = liveID, roomId = roomID, token = token, roomType = roomType, realAnchorUid = ownerUid)
        liveChannelInfo.anchorUid = getUidInt()
        return liveChannelInfo
    }

    /**
     * Parses ownerUid, so "12345" gives 12345. The empty default, text with non-digits, or a value
     * past Int range such as "3000000000" prints the stack trace and returns 0.
     */
    fun getUidInt(): Int {
        try {
            return Integer.parseInt(ownerUid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun isFromCallEnd(): Boolean {
        return source == "from_call_end"
    }

    /**
     * Replaces the data-class default and prints only these four fields, leaving out token and the
     * others.
     */
    override fun toString(): String {
        return "GuideData(roomID='$roomID', roomType=$roomType, templateID=$templateID, ownerUid='$ownerUid')"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveID)
        parcel.writeString(ownerAvatar)
        parcel.writeString(ownerNickname)
        parcel.writeString(roomID)
        parcel.writeInt(roomType)
        parcel.writeInt(templateID)
        parcel.writeString(templateName)
        parcel.writeString(title)
        parcel.writeString(token)
        parcel.writeString(ownerUid)
        parcel.writeString(roomGameId)
        parcel.writeString(source)
        parcel.writeString(reportExt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through this static field named CREATOR, so the name must stay.
     * newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<GuideData> {
        override fun createFromParcel(parcel: Parcel): GuideData {
            return GuideData(parcel)
        }

        override fun newArray(size: Int): Array<GuideData?> {
            return arrayOfNulls(size)
        }
    }

}
