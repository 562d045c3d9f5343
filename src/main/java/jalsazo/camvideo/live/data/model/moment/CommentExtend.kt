/*
 * Bundles an optional user info and an optional package item for a comment and parcels them as two
 * flag-prefixed sections, with user info first.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import jalsazo.camvideo.live.data.model.user.PackageItem
import jalsazo.camvideo.live.data.model.user.UserInfo

data class CommentExtend(var userInfo: UserInfo?, var packageItem: PackageItem?) : Parcelable {

    constructor() : this(null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field writes 0 when null, or 1 followed by the object's own parcel data; the reader
        // uses this flag to decide whether to call the matching CREATOR.
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo!!.writeToParcel(parcel, flags)
        }
        if (packageItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageItem!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentExtend> {
        override fun createFromParcel(parcel: Parcel): CommentExtend {
            // Flags are read in write order: the first one governs UserInfo and the second
            // PackageItem, so swapping the writes would misread the whole stream.
            return CommentExtend(
                parcel.readInt().let { hasVipInfo ->
                    if (hasVipInfo == 0) null else UserInfo.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { hasParcelableUserInfo ->
                    if (hasParcelableUserInfo == 0) null else PackageItem.CREATOR.createFromParcel(
                        parcel
                    )
                })
        }

        override fun newArray(size: Int): Array<CommentExtend?> {
            return arrayOfNulls(size)
        }
    }
}
