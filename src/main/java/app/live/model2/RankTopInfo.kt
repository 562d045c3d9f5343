/*
 * Carries daily and weekly string lists plus a daily coin count and a display daily coin count
 * read by Gson. The lists start as empty ArrayLists and, being var, can be reassigned. An explicit
 * JSON null still leaves them null, and the coin counts default to 0.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class RankTopInfo(
    @SerializedName("daily")
    var daily: List<String>? = ArrayList(),
    @SerializedName("weekly")
    var weekly: List<String>? = ArrayList(),
    @SerializedName("daily_coins")
    val dailyCoins: Int = 0,
    @SerializedName("display_daily_coins")
    val displayDailyCoins: Int = 0
) {

    override fun toString(): String {
        return StringDecoder.decode("nsRankTopInfo(daily=Fa") + daily + StringDecoder.decode("weekly=, ") + weekly +
                StringDecoder.decode("dailyCoins=, ") + dailyCoins + StringDecoder.decode("displayDailyCoins=, ") + displayDailyCoins + ')'.toString()
    }
}
