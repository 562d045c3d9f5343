/*
 * Serializable VIP privilege entry holding resource IDs, plus anchor details that are set after
 * construction.
 */
package jalsazo.camvideo.live.lib_commons.model.vip

import java.io.Serializable

data class VipPrivilegeItem(
        val imgId: Int,
        val titleStrId: Int,
        val desStrId: Int,
        val tabIconId: Int,
        val tabStrId: Int
) : Serializable {

    /**
     * These are declared outside the constructor, so the data class's equals, hashCode and copy
     * ignore both anchor fields.
     */
    var anchorAvatarUrl = ""
    var anchorNickname = ""
}
