package jalsazo.camvideo.live.msg.nimsdk.customcmd

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One reward of a common campaign dialog: its image and the amount text shown under it.
 * Parcelled with its command in field order (img, amountLabel).
 */
data class CampaignReward(
    @SerializedName("img")
    val img: String?,
    @SerializedName("amount_label")
    val amountLabel: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.img)
        parcel.writeString(this.amountLabel)
    }

    class CampaignRewardCreator : Parcelable.Creator<CampaignReward> {
        override fun createFromParcel(parcel: Parcel): CampaignReward {
            return CampaignReward(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CampaignReward?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignReward> = CampaignRewardCreator()
    }
}
