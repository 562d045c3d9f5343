/*
 * Parcelable pair of an image URL and a text. writeToParcel and the nested creator must use the
 * same field order: imageUrl first, then text.
 */
package jalsazo.camvideo.live.adapter

import android.os.Parcel
import android.os.Parcelable

data class CampaignRewardItem(
    val imageUrl: String,
    val text:String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRewardItem> = CampaignRewardItemCreator()
    }

    class CampaignRewardItemCreator : Parcelable.Creator<CampaignRewardItem> {
        /**
         * Reads both strings in the order writeToParcel wrote them; a null string here makes the
         * !! throw.
         */
        override fun createFromParcel(source: Parcel): CampaignRewardItem {
            return CampaignRewardItem(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CampaignRewardItem?> {
            return arrayOfNulls(size)
        }

    }
}
