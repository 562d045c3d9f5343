/*
 * Holds a sign-in reward payload whose JSON keys Gson maps through the annotations, and hands it
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must stay
 * in step: first a presence flag and count for rewards, then sec, then nextCheckInDay.
 */
package jalsazo.camvideo.live.lib_commons.model.signin

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SignRewardData(
    @SerializedName("rewards")
    var rewards: List<SignInReward>? = null,
    @SerializedName("countdown_sec")
    var sec: Int = 0,
    @SerializedName("next_check_in_day")
    var nextCheckInDay: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignRewardData> = Creator()
    }

    class Creator : Parcelable.Creator<SignRewardData> {
        override fun createFromParcel(parcel: Parcel): SignRewardData {
            // A leading 0 means the list was null. Any other value is followed by the element
            // count and that many SignInReward records, e.g. 1, 2, reward, reward.
            val rewards = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SignInReward>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<SignInReward>().createFromParcel(parcel))
                    }
                }
            }

            // sec and nextCheckInDay are read after the list because writeToParcel writes them
            // last.
            return SignRewardData(
                rewards = rewards,
                sec = parcel.readInt(),
                nextCheckInDay = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignRewardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val rewards = rewards
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 then 0.
        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            rewards.forEach { signInReward ->
                signInReward.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(sec)
        parcel.writeInt(nextCheckInDay)
    }
}
