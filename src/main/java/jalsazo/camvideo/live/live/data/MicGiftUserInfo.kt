/*
 * Observable, parcelable user entry carrying a position, identity fields and a selection flag. It
 * can be built from a seat, where position becomes micId, or from a plain UserInfo, where position
 * is 1 and role is null.
 */
package jalsazo.camvideo.live.live.data

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.parcelize.Parcelize
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.live.BR

@Parcelize
data class MicGiftUserInfo(
    var position: Int = 1,
    var uid: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var role: String? = null
) : Parcelable, BaseObservable() {

    /**
     * Because isSelect is declared in the body, Parcelize does not write it, and the data-class
     * equals, hashCode and copy ignore it. Restored or copied entries therefore start unselected.
     */
    @get:Bindable
    var isSelect: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }

    /**
     * micId can still be -1 here when the seat id was never set.
     */
    constructor(userInfo: LiveMicUserInfo) : this(
        userInfo.micId,
        userInfo.uid,
        userInfo.micSeatUserInfo?.getNickname(),
        userInfo.micSeatUserInfo?.getAvatarUrl(),
        userInfo.role
    )

    constructor(userInfo: UserInfo) : this(
        1,
        userInfo.uid,
        userInfo.nickName,
        userInfo.avatarUrl,
    )

    fun isOwner() = role == "owner"

    fun resetPosition() {
        position = 1
    }
}
