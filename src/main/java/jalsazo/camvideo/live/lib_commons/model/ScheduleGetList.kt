/*
 * Carries an index, a list of ItemList entries and a status, and implements Parcelable by hand.
 * writeToParcel writes the double index, then the item count, then each item in order, then the
 * int status. Creator.createFromParcel reads those fields back in exactly that order, so the two
 * methods must change together.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScheduleGetList(
    val index: Double,
    @SerializedName("item_list")
    val itemList: List<ItemList>,
    val status: Int
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleGetList> = Creator()
    }

    class Creator : Parcelable.Creator<ScheduleGetList> {
        override fun createFromParcel(parcel: Parcel): ScheduleGetList {
            val index = parcel.readDouble()
            // items are written as a count followed by each item without null markers
            val size = parcel.readInt()
            // The count sizes the list; a count of 0 skips the loop and yields an empty list.
            val list = ArrayList<ItemList>(size)
            for (i in 0 until size) {
                list.add(ItemList.CREATOR.createFromParcel(parcel))
            }
            return ScheduleGetList(
                index,
                list,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ScheduleGetList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            parcel.writeDouble(index)
            // With three items, this writes 3 and then three item records, in list order.
            writeInt(itemList.size)
            for (item in itemList) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(status)
        }
    }
}
