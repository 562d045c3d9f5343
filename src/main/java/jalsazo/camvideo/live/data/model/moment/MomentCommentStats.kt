package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable

/**
 * A comment's counters, copied from the server's CommentStats. MomentComment reads and updates the
 * reply count through it.
 */
data class MomentCommentStats(
    var replies: Long = 0,
    var likes: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(replies)
        parcel.writeLong(likes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MomentCommentStats> {
        override fun createFromParcel(parcel: Parcel): MomentCommentStats {
            // Same order as writeToParcel.
            return MomentCommentStats(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<MomentCommentStats?> {
            return arrayOfNulls(size)
        }
    }
}
