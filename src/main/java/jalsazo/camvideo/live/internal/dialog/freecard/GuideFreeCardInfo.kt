/*
 * Carries a flag and an optional title/content pair across a Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: an int for the flag, then an int
 * presence marker, then the nested CustomDisplayInfo strings only when that marker is 1.
 */
package jalsazo.camvideo.live.internal.dialog.freecard

import android.os.Parcel
import android.os.Parcelable

// 免播卡信息
data class GuideFreeCardInfo(
    val checkFreeCardInfo: Boolean,
    val customDisplayInfo: CustomDisplayInfo?
) : Parcelable {

    companion object {
        const val KEY = "guide_free_card_info"
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideFreeCardInfo> {
            // Reads in write order. A nonzero int gives true, and a marker of 0 yields null
            // without reading any nested strings.
            override fun createFromParcel(parcel: Parcel) = GuideFreeCardInfo(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CustomDisplayInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<GuideFreeCardInfo>(size)
        }
    }

    /**
     * The two strings are written and read in title-then-content order, and a null string stays
     * null through the round trip.
     */
    data class CustomDisplayInfo(
        val title: String?,
        val content: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomDisplayInfo> {
                override fun createFromParcel(parcel: Parcel) =
                    CustomDisplayInfo(parcel.readString(), parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<CustomDisplayInfo?>(size)

            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(p: Parcel, flags: Int) {
            p.writeString(title)
            p.writeString(content)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(if (checkFreeCardInfo) 1 else 0)
        // Example: a true flag with no display info writes 1 then 0; with display info it writes
        // 1, 1, title, content.
        if (customDisplayInfo == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            customDisplayInfo.writeToParcel(p, flags)
        }
    }

}
