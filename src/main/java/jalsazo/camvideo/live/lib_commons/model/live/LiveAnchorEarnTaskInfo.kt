/*
 * Holds the LiveEarnTaskInfo entries read from the "list" key, defaulting to an empty list.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import collections.CollectionAppender
import com.google.gson.annotations.SerializedName
import app.flags.StringAppender

data class LiveAnchorEarnTaskInfo(
    @SerializedName("list")
    val list: List<LiveEarnTaskInfo>? = ArrayList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // split is 28 - 2 = 26; appendSlice gets the bounds 26 to 28 plus the literal's first 26
        // characters as a separate head.
        val split = 28 - 2 % 28
        StringAppender.appendSlice(
            "veAnchorEarnTaskInfo(list=Li",
            split,
            28,
            "veAnchorEarnTaskInfo(list=Li".substring(0, split),
            builder
        )
        return CollectionAppender.finishList(builder, list, ')')
    }

}
