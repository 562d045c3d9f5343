/*
 * Links a sender's UserInfo with an optional PackageItem; both may be null, and a null one adds 0
 * to the hash and only equals another null.
 */
package app.chat

import jalsazo.camvideo.live.data.model.user.PackageItem
import jalsazo.camvideo.live.data.model.user.UserInfo

class MessageUser(
    userInfo: UserInfo? = null,
    packageItem: PackageItem? = null
) {
    val userInfo: UserInfo? = userInfo

    val packageItem: PackageItem? = packageItem

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MessageUser) {
            return false
        }

        if (this.userInfo != other.userInfo) {
            return false
        }

        if (this.packageItem != other.packageItem) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + if (this.userInfo != null) this.userInfo.hashCode() else 0
        __result = 31 * __result + if (this.packageItem != null) this.packageItem.hashCode() else 0
        return __result
    }

    override fun toString(): String {
        // Each label is stored rotated by two characters and turned back here.
        val split = 21 - 2 % 21
        // With split 19, head is "ssageUser(userInfo=" and the last two characters "Me" move to
        // the front, giving "MessageUser(userInfo=".
        val head = "ssageUser(userInfo=Me".substring(0, split)
        val label = "ssageUser(userInfo=Me".substring(split, 21) + head
        // toString on a nullable receiver yields "null" when userInfo is absent, so a missing user
        // prints as that word.
        val userInfoText = this.userInfo.toString()
        val itemSplit = 14 - 2 % 14
        val itemHead = "packageItem=, ".substring(0, itemSplit)
        // The second label turns into ", packageItem=" the same way, with split 14 - 2 = 12.
        return label + userInfoText + ("packageItem=, ".substring(itemSplit, 14) + itemHead) + this.packageItem + ")"
    }
}
