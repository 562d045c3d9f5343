/*
 * Carries a notification command that names a target user and optional guide data, and makes it
 * Parcelable for Android Bundles and Intents. Gson maps the JSON keys "to_uid" and "guide_data"
 * onto the two properties. equals and hashCode both use those two properties. writeToParcel and
 * the nested creator must keep the same field order: the string first, then the parcelable.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jalsazo.camvideo.live.lib_commons.model.GuideData
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class CallEndToLiveRoomCmd (

    @SerializedName("to_uid") val toUid: String? = "",
    @SerializedName("guide_data") val guideData: GuideData? = null

) : NotificationCmd(), Parcelable
{
    companion object
    {
        // Android finds this static field by name when it reads the parcel, and @JvmField exposes
        // it as a plain Java field rather than a companion getter.
        @JvmField val CREATOR: Parcelable.Creator<CallEndToLiveRoomCmd> = CallEndToLiveRoomCmdCreator()
    }

    // #################### Override Functions ####################

    override fun toString() =
        "llEndToLiveRoomCmd(toUid=Ca".substring(27 - 2 % 27, 27) +
        "llEndToLiveRoomCmd(toUid=Ca".substring(0, 27 - 2 % 27).let{ str -> str + toUid } +
        "guideData=, ".substring(12 - 2 % 12, 12) +
        "guideData=, ".substring(0, 12 - 2 % 12).let{ str -> str + guideData } +
        ")"

    // Two commands are equal only when both toUid and guideData are equal, which matches the
    // fields hashCode uses.
    override fun equals(other: Any?): Boolean
    {
        // If the other object is reference of this
        if (this === other) return true
        // Creates safe type cast
        if (other !is CallEndToLiveRoomCmd) return false
        // Start checking variables
        if (toUid != other.toUid) return false
        if (guideData != other.guideData) return false
        return true
    }

    // Null properties hash as 0, so a command with both properties null hashes to 0, and toUid's
    // hash is multiplied by 31 before guideData's is added.
    override fun hashCode() =
        (toUid?.hashCode()?: 0) * 31 + (guideData?.hashCode()?: 0)

    // #################### Parcelable Functions ####################

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(toUid)
        // This order must match createFromParcel, which reads toUid first and then guideData.
        dest.writeParcelable(guideData, flags)
    }

    // #################### Nested Class ####################

    class CallEndToLiveRoomCmdCreator : Parcelable.Creator<CallEndToLiveRoomCmd>
    {
        /**
         * Reads with this class's loader so the GuideData creator can be found. A null string from
         * the parcel stays null, because the empty-string default applies only when the argument
         * is left out.
         */
        override fun createFromParcel(source: Parcel): CallEndToLiveRoomCmd = CallEndToLiveRoomCmd(
            source.readString(),
            source.readParcelable(CallEndToLiveRoomCmd::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<CallEndToLiveRoomCmd?> = arrayOfNulls(size)
    }
}
