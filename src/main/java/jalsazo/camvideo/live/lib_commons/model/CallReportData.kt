/*
 * Holds a call report's coin balances, maximum call length and server time, which Gson maps from
 * the SerializedName keys. The three Int fields may be null, while servTime is always present.
 */
package jalsazo.camvideo.live.lib_commons.model

import codec.StringDecoder
import com.google.gson.annotations.SerializedName
import app.dispatch.StringHelper
import unnamed.LongAppends

data class CallReportData(
    @SerializedName("remain_coins") val remainCoins: Int?,
    @SerializedName("display_remain_coins") val displayRemainCoins: Int?,
    @SerializedName("max_call_seconds") val maxCallSecond: Int?,
    @SerializedName("serv_time") val servTime: Long
) {
    /**
     * Each helper call appends one value plus the next decoded label. The last call appends
     * servTime and ')' and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("llReportData(remainCoins=Ca"))
        StringHelper.appendInteger(builder, remainCoins, "displayRemainCoins=, ")
        StringHelper.appendInteger(builder, displayRemainCoins, "maxCallSecond=, ")
        StringHelper.appendInteger(builder, maxCallSecond, "servTime=, ")
        return LongAppends.appendLongChar(builder, servTime, ')')
    }
}
