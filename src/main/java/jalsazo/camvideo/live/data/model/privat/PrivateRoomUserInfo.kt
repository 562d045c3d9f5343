/*
 * Pairs a user with a package item and moves both through a Parcel. Each one is preceded by an int
 * flag, 1 when present and 0 when null, and the constructor reads flag then object in the same
 * order writeToParcel writes them.
 */
package jalsazo.camvideo.live.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import jalsazo.camvideo.live.data.model.user.PackageItem
import jalsazo.camvideo.live.data.model.user.UserInfo

data class PrivateRoomUserInfo(
    val userInfo: UserInfo? = null,
    val packageItem: PackageItem? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            UserInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            PackageItem.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userInfo?.let { 1 } ?: 0)
        userInfo?.writeToParcel(parcel, flags)

        // The package item's flag comes after all of the user's data, so the user must be fully
        // written or read first.
        parcel.writeInt(packageItem?.let { 1 } ?: 0)
        packageItem?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivateRoomUserInfo> {
        override fun createFromParcel(parcel: Parcel): PrivateRoomUserInfo {
            return PrivateRoomUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrivateRoomUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
