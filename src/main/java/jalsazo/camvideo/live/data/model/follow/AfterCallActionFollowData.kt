/*
 * Holds an anchor uid, nickname and avatar, an agent uid, a numeric uid and a transfer flag, and
 * parcels them. The primary constructor is private, so callers use the public six-argument
 * constructor, whose parameter order differs from the property order. writeToParcel writes in
 * property order. The creator reads in that same order, then rearranges the values for the public
 * constructor.
 */
package jalsazo.camvideo.live.data.model.follow

import android.os.Parcel
import android.os.Parcelable

// Property order drives toString/equals/hashCode; the public constructor keeps its own parameter order.
data class AfterCallActionFollowData private constructor(
    val uid: Long,
    val anchorUid:String,
    val anchorNickname:String,
    val anchorAvatar:String,
    val isTransfer:Boolean,
    val agentUid:String
): Parcelable {
    /**
     * Maps its arguments onto the private primary constructor; for example, uid is passed fifth
     * here but lands first there.
     */
    constructor(
        anchorUid: String,
        anchorNickname: String,
        anchorAvatar: String,
        agentUid: String,
        uid: Long,
        isTransfer: Boolean
    ) : this(uid, anchorUid, anchorNickname, anchorAvatar, isTransfer, agentUid)
    /**
     * Defaults are empty strings, uid 0L and isTransfer false.
     */
    constructor() : this("", "", "", "",0L, false)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(anchorUid)
        dest.writeString(anchorNickname)
        dest.writeString(anchorAvatar)
        // Written as 1 or 0; the creator reads any non-zero Int as true.
        dest.writeInt(if(isTransfer) 1 else 0)
        dest.writeString(agentUid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AfterCallActionFollowData> =
            AfterCallActionFollowDataCreator()
    }

    class AfterCallActionFollowDataCreator : Parcelable.Creator<AfterCallActionFollowData> {
        /**
         * Reads into locals in write order first, because the public constructor expects a
         * different order and reading inline into the call would not match its parameters.
         */
        override fun createFromParcel(source: Parcel): AfterCallActionFollowData {
            val uid = source.readLong()
            val anchorUid = source.readString()!!
            val anchorNickname = source.readString()!!
            val anchorAvatar = source.readString()!!
            val isTransfer = source.readInt() != 0
            val agentUid = source.readString()!!
            return AfterCallActionFollowData(anchorUid, anchorNickname, anchorAvatar, agentUid, uid, isTransfer)
        }

        override fun newArray(size: Int): Array<AfterCallActionFollowData?> {
            return arrayOfNulls(size)
        }

    }
}
