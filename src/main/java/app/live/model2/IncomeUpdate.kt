/*
 * Pairs a live id with an optional list of income entries parsed from JSON.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class IncomeUpdate(
        @SerializedName("live_id") val liveId: String? = null,
        @SerializedName("data") val incomeList: List<IncomeInfo2>? = null
)
