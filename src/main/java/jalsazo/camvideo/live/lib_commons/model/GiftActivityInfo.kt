/*
 * Holds a gift activity entry that Gson reads from JSON by the key names shown, and lets Android
 * components pass it around as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the six fields in the same order, because the reader passes values to the constructor by
 * position.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftActivityInfo(

        @SerializedName("type")
        var type: Int = 0,

        @SerializedName("deeplink")
        var deeplink: String? = null,

        @SerializedName("banner_image")
        val bannerImage: String? = null,

        @SerializedName("banner_arrow_image")
        val bannerArrowImage: String? = null,

        @SerializedName("banner_content")
        val bannerContent: String? = null,

        @SerializedName("rank_deeplink")
        var slRankDeeplink: String? = null
) : Parcelable{

    /**
     * True only when both the banner image and the banner content are non-null and non-empty. The
     * arrow image is not checked, so an entry with an image and text but no arrow still counts.
     */
    fun isCustomBanner(): Boolean{
        return bannerImage.isNullOrEmpty().not() && bannerContent.isNullOrEmpty().not()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(deeplink)
        parcel.writeString(bannerImage)
        parcel.writeString(bannerArrowImage)
        parcel.writeString(bannerContent)
        parcel.writeString(slRankDeeplink)
    }

    override fun describeContents(): Int= 0

    /**
     * Only type 1 matches, so the default type 0 is false.
     */
    fun isWeekStar() = type == 1// 周星

    companion object{

        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftActivityInfo> {
            override fun createFromParcel(parcel: Parcel): GiftActivityInfo {
                return GiftActivityInfo(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GiftActivityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
