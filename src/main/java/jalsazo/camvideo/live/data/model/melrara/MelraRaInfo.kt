/*
 * Carries one round's identifiers, status and optional timing and result through Android Parcels,
 * and compares instances by value. writeToParcel and the Parcel constructor must agree on field
 * order: two strings, the status name, then for each nullable nested object an int flag (0 absent,
 * 1 present) followed by that object's own parcel data. CREATOR sends unparcelling to the Parcel
 * constructor.
 */
package jalsazo.camvideo.live.data.model.melrara

import android.os.Parcel
import android.os.Parcelable
import melrara.status.MelraRaStatus
import jalsazo.camvideo.live.live.data.MelraRaTimeInfo

class MelraRaInfo(
    private val liveId: String,
    private val roundId: String,
    val status: MelraRaStatus,
    val timeInfo: MelraRaTimeInfo?,
    val result: MelraRaResult?
) : Parcelable {
    /**
     * Placeholder value with blank ids, PICK_ME_STATUS_NONE, and no time info or result.
     */
    constructor() : this("", "", MelraRaStatus.PICK_ME_STATUS_NONE, null, null)

    /**
     * Reads fields in exactly the order writeToParcel writes them; a missing status string fails
     * on !!, and a name with no matching constant makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        MelraRaStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else MelraRaTimeInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MelraRaResult.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(roundId)
        // The status is stored by name, not ordinal, so reordering MelraRaStatus constants does not
        // change how it is read back.
        parcel.writeString(status.name)
        // The flag must come before the nested data so the reader knows whether to call
        // MelraRaTimeInfo.CREATOR; result below follows the same pattern.
        if (timeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeInfo.writeToParcel(parcel, flags)
        }
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MelraRaInfo> {
        override fun createFromParcel(parcel: Parcel): MelraRaInfo {
            return MelraRaInfo(parcel)
        }


        override fun newArray(size: Int): Array<MelraRaInfo?> {
            return arrayOfNulls(size)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelraRaInfo) return false

        if (liveId != other.liveId) return false
        if (roundId != other.roundId) return false
        if (status != other.status) return false
        if (timeInfo != other.timeInfo) return false
        if (result != other.result) return false

        return true
    }

    /**
     * Combines the same five fields as equals with multiplier 31, counting a null nested object as
     * 0, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result1 = liveId.hashCode()
        result1 = 31 * result1 + roundId.hashCode()
        result1 = 31 * result1 + status.hashCode()
        result1 = 31 * result1 + (timeInfo?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "MelraRaInfo(liveId=$liveId, roundId=$roundId, status=$status, timeInfo=$timeInfo, result=$result)"
    }

}
