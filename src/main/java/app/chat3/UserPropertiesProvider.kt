/*
 * Supplier that returns the panel's current userInfo, possibly null, on each call.
 */
package app.chat3

import jalsazo.camvideo.live.lib_commons.model.UserInfo

class UserPropertiesProvider(private val panel: ChatFragment) : () -> UserInfo? {
    override operator fun invoke(): UserInfo? {
        return panel.userInfo
    }
}
