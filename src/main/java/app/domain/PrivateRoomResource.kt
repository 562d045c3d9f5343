/*
 * Holds the list of private room theme entries, and delegates equality and hashing entirely to
 * that list. Two resources with the same themes in the same order are therefore equal.
 */
package app.domain

import app.flags.StringAppender
import app.collections.CollectionAppender
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo

class PrivateRoomResource(
    val themeInfoList: List<PrivateRoomThemeInfo>,
) {
    constructor() : this(emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomResource) return false
        if (themeInfoList != other.themeInfoList) return false
        return true
    }

    override fun hashCode(): Int = themeInfoList.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        // index at which the stored label is split
        val split = 34 - 2 % 34
        // Here split = 34 - 2 = 32, because % is applied before the subtraction.
        StringAppender.appendSplit(
            "ivateRoomResource(themeInfoList=Pr",
            split,
            34,
            "ivateRoomResource(themeInfoList=Pr".substring(0, split),
            builder,
        )
        return CollectionAppender.appendListAndChar(builder, themeInfoList, ')')
    }
}
