/*
 * Pairs an optional UserInfo with an ActivityType scene status and a trader flag, and prints them
 * through toString.
 */
package app.reserved

import jalsazo.camvideo.live.data.model.user.UserInfo
import strings.StringCodec

/**
 * 用户详情
 *
 */
data class UserListDetail(
    val userInfo: UserInfo?,
    val sceneStatus: ActivityType,
    val isTrader: Boolean
) {
    override fun toString(): String {
        // A null userInfo prints as null.
        return StringCodec.decode("erListDetail(userInfo=Us") + userInfo +
            StringCodec.decode("sceneStatus=, ") + sceneStatus +
            StringCodec.decode("isTrader=, ") + isTrader + ")"
    }
}
