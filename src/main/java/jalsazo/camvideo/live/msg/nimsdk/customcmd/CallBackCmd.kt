package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import java.io.Serializable

/**
 * Call-back notice: the user named here is to be called back from the call-back screen. It is
 * passed to that screen as an intent extra, with its scene.
 */
class CallBackCmd(
    var uid: String? = null,
    @SerializedName("nickname")
    var nickName: String? = null,
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    var gender: String? = null,
    var age: Int? = null,
    var country: String? = null,
    var state: String? = null,
    var city: String? = null,
    var scene: String = "",
) : NotificationCmd(), Serializable {

    /**
     * Copies the profile fields into a UserInfo; a missing uid becomes "" and a missing age 0.
     */
    fun toUserInfo(): UserInfo {
        val info = UserInfo()
        info.uid = uid ?: ""
        info.nickName = nickName
        info.avatarUrl = avatarUrl
        info.gender = gender
        info.age = age ?: 0
        info.country = country
        info.state = state
        info.city = city
        return info
    }
}
