/*
 * Wraps one page of private room listings, made of optional paging data plus the rooms on that
 * page, and compares and hashes both structurally.
 */
package app.domain

import app.collections.CollectionAppender
import app.flags.StringAppender
import app.paging.Page2
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo

class PrivateRoomListRsp(
    val page: Page2?,
    val roomInfoList: List<PrivateRoomInfo>,
) {
    /**
     * The default instance has no paging data and a fresh empty ArrayList, so it hashes to 0 * 31
     * + 1 = 1, which is the hash of an empty list.
     */
    constructor() : this(null, ArrayList())
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomListRsp) return false
        if (page != other.page) return false
        if (roomInfoList != other.roomInfoList) return false
        return true
    }

    override fun hashCode(): Int = (page?.hashCode() ?: 0) * 31 + roomInfoList.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        // index at which the stored label is split
        val split = 13 - 2 % 13
        StringAppender.appendSplit("stRsp(page=Li", split, 13, "stRsp(page=Li".substring(0, split), builder)
        builder.append(page)
        // 2 % 15 is 2, so listSplit is 13 and the prefix handed over is the label's first 13
        // characters.
        val listSplit = 15 - 2 % 15
        StringAppender.appendSplit("roomInfoList=, ", listSplit, 15, "roomInfoList=, ".substring(0, listSplit), builder)
        return CollectionAppender.appendListAndChar(builder, roomInfoList, ')')
    }
}
