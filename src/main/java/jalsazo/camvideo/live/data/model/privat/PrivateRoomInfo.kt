/*
 * Holds one private room's listing data (owner id, user, title, review count, call ability and
 * theme) and moves it through an Android Parcel. The Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must use the same order: uid, flagged user, title,
 * reviews, flagged status name, flagged theme.
 */
package jalsazo.camvideo.live.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import app.domain.CallAbilityStatus
import jalsazo.camvideo.live.data.model.user.UserInfo

data class PrivateRoomInfo(
    val uid: Long = 0L,
    val userInfo: UserInfo? = null,
    var title: String? = null,
    var positiveReviews: Long = 0L,
    var callAbilityStatus: CallAbilityStatus? = null,
    var useTheme: PrivateRoomThemeInfo? = null,
) : Parcelable {
    /**
     * Each check compares against a single constant, so a null status makes both of them false.
     */
    val isCallAbilityNone get() = callAbilityStatus == CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE
    val isCallAbilityOn get() = callAbilityStatus == CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_ON

    // Nullable entries are preceded by a presence flag (0 = absent).
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { UserInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { CallAbilityStatus.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { PrivateRoomThemeInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)

        parcel.writeInt(userInfo?.let { 1 } ?: 0)
        userInfo?.writeToParcel(parcel, flags)
        // The title needs no flag because writeString and readString carry null themselves.
        parcel.writeString(title)
        parcel.writeLong(positiveReviews)

        parcel.writeInt(callAbilityStatus?.let { 1 } ?: 0)
        // The status is stored by its enum name, so reading it back runs valueOf, which throws if
        // the name is not a current constant.
        callAbilityStatus?.let { parcel.writeString(it.name) }

        parcel.writeInt(useTheme?.let { 1 } ?: 0)
        useTheme?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PrivateRoomInfo> {
        override fun createFromParcel(parcel: Parcel): PrivateRoomInfo {
            return PrivateRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrivateRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
