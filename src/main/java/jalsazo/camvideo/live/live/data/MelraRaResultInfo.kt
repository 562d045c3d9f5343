/*
 * Holds the top sending and top receiving user of a round, each optional, and is parcelled inline
 * inside MelraRaDetailInfo. Each user is preceded by a 1/0 flag, and the parcel constructor reads
 * the sender before the receiver, matching the write order.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MelraRaResultInfo(

    @SerializedName("top_send_user")
    private val topSendUser: MelraRaUserInfo? = null,

    @SerializedName("top_receive_user")
    private val topReceiveUser: MelraRaUserInfo? = null
) : Parcelable {

    /**
     * A 0 flag yields null and consumes nothing more, so a null sender leaves the parcel at the
     * receiver's flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MelraRaUserInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MelraRaUserInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * Users are written inline without a class header, so the reader must use
     * MelraRaUserInfo.CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        topSendUser?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // Written after the sender; swapping these blocks without swapping the constructor's reads
        // would put each user in the other's field.
        topReceiveUser?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelraRaResultInfo> = object : Parcelable.Creator<MelraRaResultInfo> {
            override fun createFromParcel(parcel: Parcel): MelraRaResultInfo {
                return MelraRaResultInfo(parcel)
            }

            override fun newArray(size: Int): Array<MelraRaResultInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
