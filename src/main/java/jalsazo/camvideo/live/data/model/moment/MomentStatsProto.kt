package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable

/**
 * A moment's counters, copied from the server's MomentStats. MomentData reads and updates the view
 * and comment counts through it.
 */
data class MomentStatsProto(
    var views: Long = 0,
    var comments: Long = 0,
    var likes: Long = 0,
    var favorites: Long = 0,
    var shares: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(views)
        parcel.writeLong(comments)
        parcel.writeLong(likes)
        parcel.writeLong(favorites)
        parcel.writeLong(shares)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MomentStatsProto> {
        override fun createFromParcel(parcel: Parcel): MomentStatsProto {
            // Same order as writeToParcel.
            return MomentStatsProto(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<MomentStatsProto?> {
            return arrayOfNulls(size)
        }
    }
}
