/*
 * Packs the gift list and popup settings for a promote dialog into a Parcel and rebuilds them by
 * reading the fields in the same order.
 */
package jalsazo.camvideo.live.internal.dialog.gift

import android.os.Parcel
import android.os.Parcelable
import jalsazo.camvideo.live.lib_commons.model.gift.PromoteActivityGiftItemData

data class PromoteActivityDialogParams(val items: List<PromoteActivityGiftItemData>,
                                       val taskId: String,
                                       val roomType: Int,
                                       val popContent: String,
                                       val popTitle: String = "",
                                       val giftBagType: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many item records follow: two items give
        // the int 2, then two records, then taskId.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(taskId)
        parcel.writeInt(roomType)
        parcel.writeString(popContent)
        // Both defaulted fields are always written, so the reader reads them without any check.
        parcel.writeString(popTitle)
        parcel.writeInt(giftBagType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoteActivityDialogParams> {
        override fun createFromParcel(parcel: Parcel): PromoteActivityDialogParams {
            val count = parcel.readInt()
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            val items = ArrayList<PromoteActivityGiftItemData>(count).apply {
                repeat(count) {
                    add(PromoteActivityGiftItemData.CREATOR.createFromParcel(parcel))
                }
            }
            return PromoteActivityDialogParams(
                items,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PromoteActivityDialogParams?> {
            return arrayOfNulls(size)
        }
    }
}
