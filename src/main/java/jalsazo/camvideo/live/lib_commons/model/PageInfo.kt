/*
 * Paging window given as offset and limit. The defaults start at offset 0 and ask for 20 items.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PageInfo(

    @SerializedName("offset")
    val offset: Int = 0,

    @SerializedName("limit")
    val limit: Int = 20
)
