/*
 * Carries a user ID, follow flag, optional follow status and optional user info.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.UserInfo

data class FollowUpdateEvent(
    val uid: String,
    val isFollow: Boolean,
    val followStatus: String?,
    val targetUser: UserInfo?
)
