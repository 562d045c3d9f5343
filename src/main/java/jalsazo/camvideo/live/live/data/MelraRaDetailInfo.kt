/*
 * Carries one round's details (ids, a status code, optional timing and result) mapped from JSON by
 * Gson's serialized names and passed between components as a Parcelable. The parcel constructor
 * reads fields in the same order that writeToParcel writes them, and each nested object sits
 * behind a 1/0 presence flag.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import melrara.status.MelraRaStatus

data class MelraRaDetailInfo(

    @SerializedName("round_id")
    private val roundId: String? = "",

    @SerializedName("live_id")
    private val liveId: String? = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("time_info")
    val timeInfo: MelraRaTimeInfo? = null,

    @SerializedName("result")
    private val result: MelraRaResultInfo? = null
) : Parcelable {

    /**
     * After the two strings and the status, each nested object is read as an int flag: 0 gives
     * null, and any other value means that object's fields follow inline for its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else MelraRaTimeInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MelraRaResultInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * Compares against the two MelraRaStatus values; status is a var, so the answer can change
     * after construction.
     */
    fun isProcessingOrResult(): Boolean {
        return status == MelraRaStatus.PICK_ME_STATUS_PROCESSING.value || status == MelraRaStatus.PICK_ME_STATUS_RESULT.value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roundId)
        dest.writeString(liveId)
        dest.writeInt(status)
        // let yields Unit for a non-null value, so the elvis writes the lone 0 only when timeInfo
        // is null.
        timeInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        result?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelraRaDetailInfo> = object : Parcelable.Creator<MelraRaDetailInfo> {
            override fun createFromParcel(parcel: Parcel): MelraRaDetailInfo {
                return MelraRaDetailInfo(parcel)
            }

            override fun newArray(size: Int): Array<MelraRaDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
