/*
 * Notification command inviting toUid to a live room, with optional GuideData and a source string.
 * It is Parcelable: writeToParcel writes toUid, guideData and source, and the creator reads them
 * back in the same order.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.GuideData

data class InviteLiveRoomCmd(
    @SerializedName("to_uid")
    val toUid: String,
    @SerializedName("guide_data")
    val guideData: GuideData?,
    val source: String
) : NotificationCmd(), Parcelable {
    /**
     * Builds an instance with empty strings and no guide data.
     */
    constructor() : this("", null, "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.toUid)
        parcel.writeParcelable(this.guideData, flags)
        parcel.writeString(this.source)
    }

    class InviteLiveRoomCmdCreator : Parcelable.Creator<InviteLiveRoomCmd> {
        override fun createFromParcel(parcel: Parcel): InviteLiveRoomCmd {
            // The class loader lets GuideData be instantiated; the !! throws if a null string had
            // been written.
            return InviteLiveRoomCmd(parcel.readString()!!, parcel.readParcelable<GuideData>(InviteLiveRoomCmd::class.java.classLoader), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InviteLiveRoomCmd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static field is required for Android to find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InviteLiveRoomCmd> = InviteLiveRoomCmdCreator()
    }
}
