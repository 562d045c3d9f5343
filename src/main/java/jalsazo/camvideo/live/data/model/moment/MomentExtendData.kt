/*
 * Holds extra per-moment values: a deeplink, a mutable follow status, a call flag and the author's
 * scene status, and serializes them through a Parcel. isLiveOrParty reduces the scene status to
 * the single flag MomentData uses for isLive and isCallable. The scene status travels as its enum
 * name behind an int presence flag, and the other values are written in declaration order.
 */
package jalsazo.camvideo.live.data.model.moment

import builders.StringFieldAppender
import app.flags.ActivityChecks

import android.os.Parcel
import android.os.Parcelable

import app.user2.UserSceneStatus

import strings.StringDecoder

class MomentExtendData(
    val deeplink: String?,
    var followStatus: String?,
    val canCall: Boolean,
    val liveStatus: UserSceneStatus?
) : Parcelable {
    /**
     * Default with no strings, canCall false and no scene status, so isLiveOrParty is false.
     */
    constructor() : this(null, null, false, null)

    /**
     * Any other status, or null, gives false.
     */
    val isLiveOrParty: Boolean
        get() = liveStatus == UserSceneStatus.USER_SCENE_STATUS_LIVE || liveStatus == UserSceneStatus.USER_SCENE_STATUS_PARTY

    class MomentExtendDataCreator : Parcelable.Creator<MomentExtendData> {
        /**
         * canCall is true for any non-zero int. The scene status is rebuilt with valueOf, which
         * throws IllegalArgumentException if the stored name is not a current enum constant.
         */
        override fun createFromParcel(source: Parcel): MomentExtendData = MomentExtendData(
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            if (source.readInt() == 0) null else UserSceneStatus.valueOf(source.readString() as String)
        )

        override fun newArray(size: Int): Array<MomentExtendData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * writeString accepts null, so the two strings need no presence flag, unlike liveStatus.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplink)
        dest.writeString(followStatus)
        dest.writeInt(if(canCall) 1 else 0)
        if(liveStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stores the name rather than the ordinal, so reordering enum constants keeps existing
            // parcels readable, while renaming one does not.
            dest.writeString(liveStatus.name)
        }
    }

    /**
     * The helper calls receive each value together with the label argument beside it, and
     * liveStatus is appended directly, printing null when absent.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("mentExtendData(deeplink=Mo"))
        StringFieldAppender.appendString(builder, deeplink, "followStatus=, ")
        StringFieldAppender.appendString(builder, followStatus, "canCall=, ")
        ActivityChecks.appendBoolean(builder, canCall, "liveStatus=, ")
        return builder.append(liveStatus).append(')').toString()
    }

    /**
     * followStatus is a var that MomentData sets, so equality and the hash follow its current
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentExtendData) return false

        if (deeplink != other.deeplink) return false
        if (followStatus != other.followStatus) return false
        if (canCall != other.canCall) return false
        if (liveStatus != other.liveStatus) return false
        return true
    }

    override fun hashCode(): Int {
        var result = deeplink?.hashCode() ?: 0
        result = 31 * result + (followStatus?.hashCode() ?: 0)
        result = 31 * result + canCall.hashCode()
        result = 31 * result + (liveStatus?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = MomentExtendDataCreator()
    }
}
