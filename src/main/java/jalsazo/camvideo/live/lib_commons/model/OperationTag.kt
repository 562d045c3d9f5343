/*
 * Gson-mapped operation tag holding a numeric id, a URL string and optional tag text.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class OperationTag(
    @SerializedName("oper_id")
    val operId: Int = 0,
    @SerializedName("tag_url")
    val tagUrl: String = "",
    @SerializedName("oper_tag")
    val operTag: String? = null
)
