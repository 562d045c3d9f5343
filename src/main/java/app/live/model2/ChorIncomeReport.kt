package app.live.model2

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The room host's weekly income report: the week, the party beans earned, the commission and its
 * weekly rate, the valid days and the time spent in parties.
 */
data class ChorIncomeReport(
    @SerializedName("week_date")
    val weekDate: String? = null,
    @SerializedName("party_beans")
    val partyBeans: Long = 0L,
    @SerializedName("my_commission")
    val myCommission: Long = 0L,
    @SerializedName("valid_days")
    val validDays: Int = 0,
    /** Time spent in parties, in seconds. */
    @SerializedName("party_time")
    val partyTime: Long = 0L,
    @SerializedName("weekly_commission_rate")
    val weeklyCommissionRate: String? = null,
) {
    /** The party time as hours:minutes:seconds, for example 3725 s gives "01:02:05". */
    fun formatPartyTime(): String {
        val seconds = if (partyTime > 0) partyTime else 0L
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
