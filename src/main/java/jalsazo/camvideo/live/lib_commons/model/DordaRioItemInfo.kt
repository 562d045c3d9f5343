/*
 * Wraps a UserInfo as one list entry and reports its view type through ItemTypeProvider; roomType
 * 1 marks game live and 2 party live.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.adapter.ItemTypeProvider

class DordaRioItemInfo(
    var isCmsBanner: Boolean = false,
    var userInfo: UserInfo = UserInfo()
) : ItemTypeProvider {
    
    var operationPos: OperationPos? = null
    
    var tagWidth = 0

    fun isGameLive() = userInfo.roomType == 1

    fun isPartyLive() = userInfo.roomType == 2

    /**
     * Checks run in order, so an entry with operationPos set and isCmsBanner true reports
     * TYPE_OPERATION_POS.
     */
    override fun getItemType(): Int {
        return if (null != operationPos) {
            TYPE_OPERATION_POS
        } else if (isCmsBanner) {
            TYPE_CMS_BANNER
        } else {
            TYPE_NORMAL
        }
    }

    companion object {
        const val TYPE_NORMAL = 0

        const val TYPE_CMS_BANNER = 1

        const val TYPE_OPERATION_POS = 2
    }
}
