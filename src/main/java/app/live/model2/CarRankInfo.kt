package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * The rank that an entering user's car holds, shown in the entry banner as "date rank-name rank".
 */
data class CarRankInfo(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("rank_name")
    val rankName: String? = null,
    @SerializedName("rank")
    val rank: Int = 0,
)
