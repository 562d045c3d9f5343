/*
 * Maps one income ranking entry from JSON, with a selection flag and a formatted count.
 */
package app.live.model2

import app.analytics.NumberFormatter
import com.google.gson.annotations.SerializedName

data class IncomeInfo2(
        @SerializedName("uid") var uid: String? = null,
        @SerializedName("num") var num: Long = 0L,
        @SerializedName("type") var type: Int = 0,
        @SerializedName("rank") var rank: Int = 0
) {
    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it.
     */
    var selected = false
    val numText: String
    get() = NumberFormatter.formatCount(num)
}
