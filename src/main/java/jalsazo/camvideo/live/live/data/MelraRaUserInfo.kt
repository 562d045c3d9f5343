/*
 * Describes one user (id, nickname, avatar URL and score) mapped from JSON by Gson and written
 * flat to a Parcel as three strings then one int, the order the parcel constructor reads back.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MelraRaUserInfo(

    @SerializedName("uid")
    private val uid: String? = "",

    @SerializedName("nickname")
    private val nickName: String? = "",

    @SerializedName("avatar_url")
    private val avatarUrl: String? = "",

    @SerializedName("score")
    private val score: Int = 0
) :
    Parcelable {

    /**
     * A string written as null reads back as null, which the String? fields accept; score has no
     * null form.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Changing this order or the field types breaks every parcel read by the constructor above,
     * including those nested in MelraRaResultInfo.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(nickName)
        dest.writeString(avatarUrl)
        dest.writeInt(score)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelraRaUserInfo> = object : Parcelable.Creator<MelraRaUserInfo> {
            override fun createFromParcel(parcel: Parcel): MelraRaUserInfo {
                return MelraRaUserInfo(parcel)
            }

            override fun newArray(size: Int): Array<MelraRaUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
