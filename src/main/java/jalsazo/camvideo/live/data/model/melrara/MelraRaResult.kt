/*
 * Holds the optional top sending user and top receiving user of a result, and moves them through a
 * Parcel. Each user is written as an int flag, either 0 for null or 1 followed by that user's own
 * parcel data. The Parcel constructor reads the two flags and users back in the same order, and
 * equality and hashing cover both users.
 */
package jalsazo.camvideo.live.data.model.melrara

import android.os.Parcel
import android.os.Parcelable

class MelraRaResult(
    val topSendUser: MelraRaUserInfo?,
    val topReceiveUser: MelraRaUserInfo?,
) : Parcelable {
    constructor() : this(
        null,
        null
    )

    /**
     * Argument order matters here: the first flag and user belong to topSendUser and the second to
     * topReceiveUser, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MelraRaUserInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MelraRaUserInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (topSendUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topSendUser.writeToParcel(parcel, flags)
        }
        if (topReceiveUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topReceiveUser.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MelraRaResult> {
        override fun createFromParcel(parcel: Parcel): MelraRaResult {
            return MelraRaResult(parcel)
        }

        override fun newArray(size: Int): Array<MelraRaResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MelraRaResult(topSendUser=$topSendUser, topReceiveUser=$topReceiveUser)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelraRaResult) return false

        if (topSendUser != other.topSendUser) return false
        if (topReceiveUser != other.topReceiveUser) return false

        return true
    }

    /**
     * Null users contribute 0, so a result with both users null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = topSendUser?.hashCode() ?: 0
        result = 31 * result + (topReceiveUser?.hashCode() ?: 0)
        return result
    }

}
