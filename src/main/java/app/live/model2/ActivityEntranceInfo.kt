/*
 * Gson-mapped entry with nullable content and deeplink strings and an integer rank that defaults
 * to zero.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class ActivityEntranceInfo(
        @SerializedName("content")
        val content: String? = "",

        @SerializedName("deeplink")
        var deeplink: String? = "",

        @SerializedName("rank")
        var rank: Int = 0
)
