/*
 * Gson model pairing a union id with its name.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class Union(
    @SerializedName("union_id")
    val unionId: String,
    @SerializedName("union_name")
    val unionName: String
)
