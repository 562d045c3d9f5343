/*
 * Wraps an optional user in a follow-tab list item. Its type constant picks the row kind, and
 * helpers read the user's room type and tell whether the row reacts to clicks.
 */
package jalsazo.camvideo.live.lib_commons.model.followtab

import jalsazo.camvideo.live.lib_commons.model.UserInfo

class FollowItemInfo(
    var type: Int = TYPE_NORMAL,
    var userInfo: UserInfo? = null
) {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_MAY_LIKE_TITLE = 1
        const val TYPE_MAY_LIKE = 2
        const val TYPE_EMPTY = 4
        const val TYPE_LOADING = 5
    }

    /**
     * Each room-type check returns false when userInfo is null.
     */
    fun isGameLive() = userInfo?.roomType == 1

    fun isPartyLive() = userInfo?.roomType == 2

    fun isShowLive() = userInfo?.roomType == 0

    /**
     * Title, loading and empty rows are not clickable; TYPE_NORMAL, TYPE_MAY_LIKE and any other
     * type value are.
     */
    fun canClick(): Boolean {
        return type != TYPE_MAY_LIKE_TITLE && type != TYPE_LOADING && type != TYPE_EMPTY
    }
}
