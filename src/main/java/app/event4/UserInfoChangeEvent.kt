/*
 * Carries a UserInfo; two events are equal exactly when their UserInfo values are equal under
 * UserInfo's own equals, and they hash through it likewise.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * 用户信息变更
 */
class UserInfoChangeEvent(val userInfo: UserInfo) {
    override fun toString(): String {
        return "UserInfoChangeEvent(userInfo=$userInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoChangeEvent) return false

        if (userInfo != other.userInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return userInfo.hashCode()
    }
}
