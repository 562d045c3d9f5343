/*
 * Party wall list item whose type picks the adapter row through getItemType. isPartyType is true
 * only for TYPE_NORMAL and TYPE_MAY_LIKE, not for banner, empty or title rows.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.adapter.ItemTypeProvider

class PartyWallItemInfo(
    var type: Int = TYPE_NORMAL,
    var userInfo: UserInfo? = null
) : ItemTypeProvider {

    /**
     * Starts at 0 and is only stored on this item.
     */
    var tagWidth: Int = 0

    fun isPartyType() :Boolean {
        return type == TYPE_NORMAL || type == TYPE_MAY_LIKE
    }

    override fun getItemType(): Int {
        return type
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_CMS_BANNER = 1
        const val TYPE_EMPTY = 2
        const val TYPE_MAY_LIKE = 3
        const val TYPE_MAY_LIKE_TITLE = 4
    }

}
