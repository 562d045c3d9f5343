/*
 * Describes one media item of a published moment record by id, URL and time. Each field is
 * parcelled in turn, so PublishMomentRecordContent can nest a list of these inside its own Parcel.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class PublishMomentRecordContentInfo(val id: Int = 0,var itemUrl : String? = null , var ctime : Long = 0) : Parcelable {
    /**
     * Reads id, itemUrl and then ctime, in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(itemUrl)
        parcel.writeLong(ctime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishMomentRecordContentInfo> {
        override fun createFromParcel(parcel: Parcel): PublishMomentRecordContentInfo {
            return PublishMomentRecordContentInfo(parcel)
        }

        override fun newArray(size: Int): Array<PublishMomentRecordContentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
