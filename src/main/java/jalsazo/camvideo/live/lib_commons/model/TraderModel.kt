/*
 * Holds Gson-parsed trader entries plus a discount percentage kept as text.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class TraderModel(
    val list: List<TraderInfo>,
    @SerializedName("discount_percentage")
    val discount: String
)
