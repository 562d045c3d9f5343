/*
 * Carries a user ID, a follow flag and optional target UserInfo, with no status field.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.UserInfo

data class LiveFollowUpdateEvent(
    val uid: String,
    val isFollow: Boolean,
    val targetUser: UserInfo?
)
