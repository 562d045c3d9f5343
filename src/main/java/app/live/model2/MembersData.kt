/*
 * Gson model of fans members: a total count and a mutable list.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class MembersData(
    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("list")
    var list: List<FansMember>? = null
)
